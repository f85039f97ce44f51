/*
 * Links a production to a season and adds a description, short name, four free text fields,
 * premiere and contact permission type, first and last performance dates, full-text timestamps and
 * audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PremiereSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

import java.util.Date;

public class ProductionSeason {
	public int Id;
	public String InventoryType;
	/**
	 * Production here is the slim ProductionSummary, holding only Id and Description, not the full
	 * Production record.
	 */
	public ProductionSummary Production;
	public SeasonSummary Season;
	public String Description;
	public String ShortName;
	public String Text1;
	public String Text2;
	public String Text3;
	public String Text4;
	public PremiereSummary Premiere;
	public ContactPermissionTypeSummary ContactPermissionType;
	public Date FirstPerformanceDate;
	public Date LastPerformanceDate;
	public Date FulltextRequestDateTime;
	public String Fulltext;
	public Date FulltextCompleteDateTime;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public String UpdatedBy;
	public Date UpdatedDateTime;
}
