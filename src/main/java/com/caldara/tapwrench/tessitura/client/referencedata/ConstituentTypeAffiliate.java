/*
 * Holds one pairing of a constituent type with an affiliation type, plus flags, Rank and audit
 * fields. Both sides are summary objects that stay null until set.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ConstituentTypeAffiliate {
    public int Id;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public ConstituentTypeSummary ConstituentType;
    public AffiliationTypeSummary AffiliationType;
    public boolean HouseholdPrimary;
    public boolean ShowWithGroup;
    public int Rank;
}
