package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.AliasTypeSummary;

import java.util.Date;

/**
 * An alternate name for Constituent, which is an Entity reference carrying only its Id.
 */
public class Alias {

    public int Id;  // Unique identifier for the alias record.
    public Entity Constituent;  // Unique identifier for the constituent record.
    public AliasTypeSummary AliasType;  // The type of alternate name as defined to describe how the name is expected to be used by the constituent. Select this key from the alias table.
    /**
     * This field may be blank, so check for an empty value as well as null before use.
     */
    public String AliasFirstName;  // First name for use in labeling, copy and other communication. If <ReplaceBlanksWithConstituent> is requested, blanks are allowed.
    public String AliasLastName;  // Last name for use in labeling, copy and other communication.
    /**
     * Defaults to false until assigned.
     */
    public boolean EditIndicator;
    public String CreatedBy;  // The name of the operator who created this address record.
    public Date CreatedDateTime;  // The date this alias record was created.
    public String CreateLocation;  // The workstation ID of the device that created this alias record.
    public String UpdatedBy;  // The name of last operator who modified this alias record.
    public Date UpdatedDateTime;  // The date and time this alias record was last modified.

}
