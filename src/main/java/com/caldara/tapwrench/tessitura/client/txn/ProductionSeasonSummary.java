/*
 * Identifies a production season by ID and description and points to its production and season
 * summaries.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

public class ProductionSeasonSummary {
	public int Id;
	public ProductionSummary Production;
	public SeasonSummary Season;
	public String Description;
}
