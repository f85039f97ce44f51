package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.AssociationTypeSummary;

import java.util.Date;

/**
 * Links Constituent to AssociatedConstituent. ReciprocalAssociation is an Entity that holds only
 * the Id of the reciprocal record.
 */
public class Association {

    public int Id;  // Unique identifier for the association record.
    public Entity Constituent;  // Unique identifier of individual with the association.
    public AssociationTypeSummary AssociationType;  // The type of association.
    public Entity AssociatedConstituent;  // Unique identifier of individual whose name is connected to the association.
    public String AssociatedName;  // The full name of the associated constituent.
    public boolean IsIncludedInSearchResults;  // If True, then you can access this constituent at any point during the operator's session.
    public Entity ReciprocalAssociation;  // The unique identifier of the reciprocal association.
    public String Gender;  // Gender.
    /**
     * A Date, so it stays null when the birth date is unset.
     */
    public Date BirthDate;  // Birth date.
    public String Note;
    /**
     * Inactive and EditIndicator both default to false.
     */
    public boolean Inactive;
    public Date StartDate;  // Beginning date for association
    public Date EndDate;  // Ending date for association
    public boolean EditIndicator;
    public Date UpdatedDateTime;
    public String UpdatedBy;  // Login name of operator who last revised in record.
    public String CreateLocation;  // Workstation ID of device from which the record was created.
    public String CreatedBy;  // Login name of operator who created record.
    public Date CreatedDateTime;  // Date and time that the record was created.
    
}
