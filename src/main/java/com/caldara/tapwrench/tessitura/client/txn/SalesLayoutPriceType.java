/*
 * Places one price type on a sales layout at Xpos and Ypos with int colors, plus created and
 * updated audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class SalesLayoutPriceType {
	public int Id;
	public PriceTypeSummary PriceType;
	public int Xpos;
	public int Ypos;
	public int ForegroundColor;
	public int BackgroundColor;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public String UpdatedBy;
	public Date UpdatedDateTime;
}
