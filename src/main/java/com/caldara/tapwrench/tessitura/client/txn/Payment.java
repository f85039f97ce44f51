/*
 * Record of one payment: amounts paid and tendered as BigDecimal, method, constituent, and dates
 * for payment, refund and card expiry. It also holds card and check references, batch and
 * transaction ids, and a signature id. It only holds data; no field is checked or derived.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.Entity;

import java.math.BigDecimal;
import java.util.Date;

public class Payment {
    public String AccountNumber;
    public String AuthorizationIndicator;
    public String AuthorizationNumber;
    public int BatchId;
    public String CCIssueNumber;
    public String CCReferenceNumber;
    public String CCStartDateTime;
    public Date CardExpiryDateTime;
    public String CheckName;
    public String CheckNumber;
    public Entity Constituent;
    public String CreatedBy;
    public Date CreatedDateTime;
    public GiftCertificateSummary GiftCertificate;
    public int Id;
    public boolean IsMirrorRecord;
    public String Notes;
    public BigDecimal PaymentAmount;
    public Date PaymentDateTime;
    public PaymentMethod PaymentMethod;
    public int PaymentSignatureId;
    public Date RefundDateTime;
    public BigDecimal TenderedAmount;
    public int TransactionId;
}
