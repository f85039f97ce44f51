package com.caldara.tapwrench.tessitura.client.admin;

import com.caldara.tapwrench.tessitura.client.referencedata.UpgradeCategorySummary;

import java.util.Date;

/**
 * One upgrade history record. HotFixNumber, ScriptId and Id are primitive ints, so an unset value
 * reads as 0, while the Date fields stay null.
 */
public class UpgradeLog {

    public UpgradeCategorySummary UpgradeCategorySummary;  // An indicator of where the upgrade was implemented
    public int HotFixNumber;  // Cumulative hot fix number
    public String Version;  // Version of Tessitura
    public String ReleaseDescription;  // A quick description of the reason for the upgrade
    public int ScriptId;  // Id of upgrade script implemented
    public String CreatedBy;  // User name of person who implemented upgrade
    public String CreateLocation;  // Name of workstation from which upgrade was implemented
    public Date CreatedDateTime;  // Date and time upgrade was implemented
    public String UpdatedBy;  // (Not used)
    public Date UpdatedDateTime;  // (Not used)
    public int Id;  // Upgrade history record number
}
