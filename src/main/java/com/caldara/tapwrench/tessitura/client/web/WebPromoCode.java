/*
 * Promotion code record tied to a mode of sale and a SourceSummary, with a promotion date, a rank
 * override indicator and six free text slots.
 */
package com.caldara.tapwrench.tessitura.client.web;

import com.caldara.tapwrench.tessitura.client.finance.SourceSummary;

import java.util.Date;

public class WebPromoCode {

    public int ModeOfSaleId;
    public String OverrideRankIndicator;
    public Date PromotionDate;
    public SourceSummary Source;
    public String PromoCode;
    public String Text1;
    public String Text2;
    public String Text3;
    public String Text4;
    public String Text5;
    public String Text6;
}
