/*
 * One price entry linking a template price type and a zone to a Price and MinPrice, with edit and
 * enabled flags and audit fields; TemplatePrices holds lists of these.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class TemplatePrice {
    public int Id;
    public TemplatePriceTypeSummary TemplatePriceType;
    public ZoneSummary Zone;
    public BigDecimal Price; //decimal
    public BigDecimal MinPrice; //decimal
    public boolean EditIndicator;
    public boolean Enabled;
    public Date CreatedDateTime; //date
    public Date UpdatedDateTime; //date
    public String CreatedBy; //string
    public String UpdatedBy; //string
    public String CreateLocation; //string
}
