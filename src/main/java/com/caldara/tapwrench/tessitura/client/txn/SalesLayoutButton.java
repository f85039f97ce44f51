/*
 * Describes one button placed at Xpos and Ypos on a sales layout, with the item it points to, a
 * button type, an amount, four captions, int colors, and product and zone settings.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.SalesLayoutButtonTypeSummary;

import java.math.BigDecimal;
import java.util.Date;

public class SalesLayoutButton {
	public int Id;
	public int Xpos;
	public int Ypos;
	public int ItemId;
	public int ItemParentId;
	public int ItemSubId;
	public int ItemOtherId;
	public int ItemBusinessUnit;
	public String ItemDescription;
	public String ItemEditIndicator;
	public SalesLayoutButtonTypeSummary ButtonType;
	public BigDecimal ItemAmount;
	public String Caption1;
	public String Caption2;
	public String Caption3;
	public String Caption4;
	public int ForegroundColor;
	public int BackgroundColor;
	public boolean Inactive;
	public int ProductStartMode;
	public int ProductEndMode;
	public int ZoneMode;
	/**
	 * The start and end bounds each carry an int day offset and an explicit Date side by side, and
	 * this class holds both without choosing between them.
	 */
	public int ProductStartDayAdd;
	public Date ProductStartDateTime;
	public int ProductEndDayAdd;
	public Date ProductEndDateTime;
	public int ProductSequence;
	public int ZoneSequence;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public String UpdatedBy;
	public Date UpdatedDateTime;
}
