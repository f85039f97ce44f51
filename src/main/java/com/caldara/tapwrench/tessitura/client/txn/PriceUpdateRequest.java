/*
 * Public-field request to change a price for one price layer type, price type and zone across the
 * performances named in one String.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

/**
 *
 PriceUpdateRequest
 Details about a price update
 */
public class PriceUpdateRequest {
    public String PerformanceIds;
    public int PriceLayerTypeId;
    public int PriceTypeId;
    public int ZoneId;
    public BigDecimal Price;
    public BigDecimal MinPrice;
    public Date EffectiveDateTime;
    public boolean Enabled;
    public boolean Editable;
}
