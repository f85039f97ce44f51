/*
 * One movement on a gift certificate with its amount, date, payment id and action text.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import java.math.BigDecimal;
import java.util.Date;

public class GiftCertificateTransaction {
    public BigDecimal Amount;
    public Date TransactionDate;
    public int PaymentId;
    public String Action;
}
