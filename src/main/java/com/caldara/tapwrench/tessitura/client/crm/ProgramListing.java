/*
 * Data holder for a constituent's program listing: program name, sort name, ProgramType,
 * DonationLevelSummary, an edit flag and created/updated audit fields; it has no behavior.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.DonationLevelSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ProgramType;

import java.util.Date;

public class ProgramListing 
{
    public int Id;
    public String ProgramName;
    public Entity Constituent;
    public ProgramType ProgramType;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String CreateLocation;
    public boolean EditIndicator;
    /**
     * SortName is stored apart from ProgramName, and nothing here derives one from the other.
     */
    public String SortName;
    public DonationLevelSummary DonationLevel;
}
