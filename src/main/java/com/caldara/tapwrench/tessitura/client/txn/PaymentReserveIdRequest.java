/*
 * Single-field request carrying an Increment count; as an int it reads 0 when unset.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PaymentReserveIdRequest {
    public int Increment;
}
