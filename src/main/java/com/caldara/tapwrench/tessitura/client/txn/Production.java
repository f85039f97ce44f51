/*
 * Describes a production with its language, text fields, number of acts, duration, cost, full-text
 * request and completion times, title and created and updated audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.LanguageSummary;

import java.math.BigDecimal;
import java.util.Date;

public class Production {
	public int Id;
	public String InventoryType;
	public LanguageSummary Language;
	public String Description;
	public String Synopsis;
	/**
	 * NumberOfActs is a boxed Short that can be null, unlike Duration, an int that defaults to 0.
	 */
	public Short NumberOfActs;
	public int Duration;
	public BigDecimal Cost;
	public String Text1;
	public String Text2;
	public String Text3;
	public String Text4;
	public Date FulltextRequestDateTime;
	public String Fulltext;
	public Date FulltextCompleteDateTime;
	public String ShortName;
	public TitleSummary Title;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public String UpdatedBy;
	public Date UpdatedDateTime;
}
