/*
 * Holds one price layer of a performance with its layer type, default account ids, template id and
 * audit fields. Its PerformancePriceTypes list nests price types, each of which carries its own
 * price list.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.PriceLayerTypeSummary;

import java.util.Date;

public class PerformancePriceLayer {
	public int DefaultDesignationCodeId;
	public int DefaultGlAccountId;
	public int DefaultResaleAccountId;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public String UpdatedBy;
	public Date UpdatedDateTime;
	public String Description;
	public Date EffectiveDateTime;
	public int Id;
	public int PerformanceId;
	public PriceLayerTypeSummary PriceLayerType;
	public int TemplateId;
	public PerformancePriceTypes PerformancePriceTypes;
}
