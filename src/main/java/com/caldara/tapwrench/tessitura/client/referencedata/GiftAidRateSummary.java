/*
 * Holds one rate entry: an id, start and end times, and a BigDecimal rate.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.math.BigDecimal;
import java.util.Date;

public class GiftAidRateSummary {
    public int Id;
    public Date StartDateTime;
    public Date EndDateTime;
    public BigDecimal Rate;
}
