/*
 * Links a keyword record to a ConstituentTypeSummary and holds the creating and updating user,
 * time and location; unlike its neighbours it has no inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class KeywordConstituentType {
    public int Id;
    public String Description;
    public ConstituentTypeSummary ConstituentType;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public String CreateLocation;
}
