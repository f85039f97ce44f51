/*
 * Describes a sales layout grid of Columns by Rows tied to a control group, holding its buttons,
 * price types and payment methods as list fields, plus inactive and primary flags and audit
 * fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

import java.util.Date;

public class SalesLayout {
	public int Id;
	public String Description;
	public int Columns;
	public int Rows;
	public ControlGroupSummary ControlGroup;
	public boolean Inactive;
	public SalesLayoutButtons SalesLayoutButtons;
	public SalesLayoutPriceTypes PriceTypes;
	public SalesLayoutPaymentMethods PaymentMethods;
	public boolean PrimaryIndicator;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public String UpdatedBy;
	public Date UpdatedDateTime;
}
