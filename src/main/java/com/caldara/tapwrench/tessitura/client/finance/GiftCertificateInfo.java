/*
 * Snapshot of one gift certificate with its original value, remaining balance, amount used, print
 * history, session key and batch id.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import java.math.BigDecimal;
import java.util.Date;

public class GiftCertificateInfo {

    public String GiftCertificateNumber;
    public BigDecimal OriginalAmount;
    public Date OriginalDate;
    /**
     * Balance and UsedAmount are stored separately, and nothing here derives one from the other.
     */
    public BigDecimal Balance;
    public BigDecimal UsedAmount;
    public int PrintCount;
    public Date LastPrintDate;
    public String SessionKey;
    public int BatchId;
}
