/*
 * Search filters kept as Strings; the class parses or checks none of them.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PerformancePriceLayerSearchRequest {
	public String AsOfDateTime;
	public String AsOfRelativeDate;
	public String PerformanceIds;
}
