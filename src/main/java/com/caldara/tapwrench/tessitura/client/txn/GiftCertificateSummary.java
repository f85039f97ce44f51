/*
 * Minimal gift certificate form holding just the id and the number.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class GiftCertificateSummary {

    public int Id;
    public String Number;
}
