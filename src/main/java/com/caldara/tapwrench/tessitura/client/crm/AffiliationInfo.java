package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.referencedata.AffiliationTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PrefixSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SuffixSummary;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The related constituent's name, type and status are flattened into fields here instead of being
 * nested as in Affiliation.
 */
public class AffiliationInfo {

    public int Id;  // Unique identifier for the affiliated constituent record.
    public int ConstituentId;
    /**
     * ConstituentId and RelatedConstituentId are plain ints here, not Entity references as in
     * Affiliation.
     */
    public int RelatedConstituentId;
    public String RelatedConstituentLastName;  // Last name of individual or full name of group. If includeAffiliationsToConstituentInfo is true, Constituent and RelatedConstituent data will be moved into a separate request AllAffiliatedConstituents to dramatically improve performance.
    public String RelatedConstituentFirstName;  // First name, empty if group record.
    public String RelatedConstituentSortName;  // Sort name, short form of last, first name for individuals and full name for groups.
    public String RelatedConstituentMiddleName;
    public PrefixSummary RelatedConstituentPrefix;  // Name prefix of individual.
    public SuffixSummary RelatedConstituentSuffix;  // Name suffix of individual.
    public String RelatedConstituentGender;  // Gender of individual.
    public ConstituentTypeSummary RelatedConstituentType;  // Type of constituent account.
    /**
     * An int status id. Its text form is held in RelatedConstituentNameStatusDescription.
     */
    public int RelatedConstituentNameStatusId;  // True if name is activated, false if name is deactivated.
    public String RelatedConstituentNameStatusDescription;  // Name status description as defined by Name table, Status field.
    public boolean RelatedConstituentInactive;  // (not used)
    public AffiliationTypeSummary AffiliationType;  // Type of relationship between individual and group.
    public boolean PrimaryIndicator;  // Set to True if primary affiliation.
    /**
     * A primitive int, so it reads 0 when no rank is set.
     */
    public int Rank;  // Ranking order (used only when ConstituentType = 1).
    public Date StartDate;  // Date the constituent record was created.
    public Date EndDate;  // Date the individual ended the relationship with the organization.
    /**
     * An int, where only the value 1 has a described meaning.
     */
    public int NameIndicator;  // If 1, display the name of the group details.
    public boolean IsAllowedToTransact;  // If True, allow this person to represent the group record.
    public boolean EditIndicator;
    /**
     * A BigDecimal, so it stays null rather than zero when unset.
     */
    public BigDecimal Salary;  // Annual salary of individual.
    public String Title;  // Title held by individual at group. Only valid if defined IsAllowedToTransact.
    public String Note;
    public boolean IsIncludedInSearchResults;  // Is this constituent included in search results?
    public boolean Inactive;
}
