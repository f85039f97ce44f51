/*
 * Single-field reply carrying a PaymentId; as an int it reads 0 when unset.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PaymentReserveIdResponse {
    public int PaymentId;
}
