/*
 * Public-field link between a price type, held only by its int id, and a full PriceTypeReason
 * object, plus an inactive flag and audit stamps.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeReason;

import java.util.Date;

/**
 *
 PriceTypeReasonMap
 Detailed information about a price type reason map
 */
public class PriceTypeReasonMap {
    public int Id;
    public int PriceTypeId;
    public PriceTypeReason PriceTypeReason;
    public boolean Inactive;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
}
