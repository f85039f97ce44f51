/*
 * Public-field record of a price template: identity and audit fields, its price types, and summary
 * references to category, zone map, default accounts, control group, price layer type and
 * designation code. No logic runs here, and nested references stay null until filled.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.DesignationCodeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.GlAccountSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceCategorySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceLayerTypeSummary;

import java.util.Date;

/**
 *
 PriceTemplate
 Data object containing price template info.
 */
public class PriceTemplate {
    public int Id;
    public String Name;
    public String Description;
    public boolean EditIndicator;
    public boolean Inactive;
    /**
     * The Created and Updated fields are audit stamps; their Date values are null when absent.
     */
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public TemplatePriceTypes TemplatePriceTypes;
    public PriceCategorySummary PriceCategory;
    public ZoneMapSummary ZoneMap;
    public GlAccountSummary DefaultGlAccount;
    public GlAccountSummary DefaultResaleAccount;
    public ControlGroupSummary ControlGroup;
    public PriceLayerTypeSummary DefaultPriceLayerType;
    public DesignationCodeSummary DefaultDesignationCode;
}
