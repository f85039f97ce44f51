/*
 * Links a price template and price type to GL and resale accounts, a designation code and a ticket
 * design, plus audit fields. Its TemplatePrices field nests one TemplatePrice per zone entry, so
 * one instance carries its whole price table.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.DesignationCodeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.GlAccountSummary;

import java.util.Date;

public class TemplatePriceType {
    public int Id;
    public PriceTemplateSummary PriceTemplate;
    public PriceTypeSummary PriceType;
    public GlAccountSummary GlAccount;
    public DesignationCodeSummary DesignationCode;
    public GlAccountSummary ResaleAccount;
    public TemplatePrices TemplatePrices;
    public TicketDesign TicketDesign;
    public Date CreatedDateTime; //date
    public Date UpdatedDateTime; //date
    public String CreatedBy; //string
    public String UpdatedBy; //string
    public String CreateLocation; //string
}
