/*
 * Stores a payment's signature as raw bytes, keyed by its own Id and the PaymentId, with audit
 * fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PaymentSignature {
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public int Id;
    public int PaymentId;
    public byte[] Signature;
    public String UpdatedBy;
    public Date UpdatedDateTime;
}
