package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.AffiliationTypeSummary;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Links an individual constituent to a group constituent. Both sides are Entity references that
 * carry only an Id.
 */
public class Affiliation {

    public int Id;  // Unique identifier for the affiliated constituent record.
    public Entity IndividualConstituent;  // Unique identiﬁer for individual constituent.
    public AffiliationTypeSummary AffiliationType;  // Type of relationship between individual and group.
    public boolean PrimaryIndicator;  // Set to True if primary affiliation.
    public Entity GroupConstituent;  // Unique identiﬁer for group constituent.
    public Date StartDate;  // Date the constituent record was created.
    public Date EndDate;  // Date the individual ended the relationship with the organization.
    /**
     * This is an int, not a boolean. Only the value 1 has a described meaning, and an unset value
     * reads as 0.
     */
    public int NameIndicator;  // If 1, display the name of the group details.
    public String IndividualConstituentName;  // Name of individual.
    public String GroupConstituentName;  // Full name of group.
    public boolean IsAllowedToTransact;  // If True, allow this person to represent the group record.
    public boolean EditIndicator;
    /**
     * A BigDecimal, so it stays null rather than zero when unset.
     */
    public BigDecimal Salary;  // Annual salary of individual.
    public String AffiliatedName;  // Full name of affiliated constituent group.
    public String Title;  // Title held by individual at group. Only valid if defined IsAllowedToTransact.
    public String Note;
    public boolean IsIncludedInSearchResults;  // Is this constituent included in search results?
    public Date UpdatedDateTime;
    public String UpdatedBy;  // Login name of operator who last revised in record.
    public String CreateLocation;  // Workstation ID of device from which the record was created.
    public String CreatedBy;  // Login name of operator who created record.
    public Date CreatedDateTime;  // Date and time that the record was created.
    public boolean Inactive;
    /**
     * ElectronicAddressId, SalutationId and AddressId are primitive ints that read 0 when unset.
     */
    public int ElectronicAddressId;
    public int SalutationId;
    public int AddressId;

}
