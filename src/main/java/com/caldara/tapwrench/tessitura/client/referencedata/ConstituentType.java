/*
 * Holds a constituent type record with audit fields, Description, Inactive, related-type Ids and
 * two indicator flags.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ConstituentType {
    public int Id;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String Description;
    public boolean Inactive;
    /**
     * Related records are referenced by bare int Ids that read 0 when unset; only ConstituentGroup
     * is an embedded object.
     */
    public int LoginTypeId;
    public int AddressTypeId;
    public int ElectronicAddressTypeId;
    public int DefaultAffiliationTypeId;
    public int DefaultAffiliatedConstituentTypeId;
    public int DefaultSalutationId;
    public ConstituentGroupSummary ConstituentGroup;
    public boolean DefaultIndicator;
    public boolean GiftAidIndicator;
}
