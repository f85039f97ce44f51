/*
 * Summarizes a price layer, keeping both a LayerType summary object and a boxed PriceLayerTypeId
 * that may be null. Its price types use the summary list type rather than full
 * PerformancePriceType objects.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.PriceLayerTypeSummary;

import java.util.Date;

public class PerformancePriceLayerSummary {
	public int DefaultDesignationCodeId;
	public int DefaultGlAccountId;
	public int DefaultResaleAccountId;
	public String Description;
	public Date EffectiveDateTime;
	public int Id;
	public PriceLayerTypeSummary LayerType;
	public int PerformanceId;
	public Short PriceLayerTypeId;
	public int TemplateId;
	public PerformancePriceTypeSummaries PerformancePriceTypes;
}
