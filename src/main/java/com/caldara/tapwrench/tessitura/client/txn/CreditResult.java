/*
 * Pairs the owner that was asked about with the Credits list found for it.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class CreditResult {

    public Owner RequestedOwner;

    public Credits Credits;

}
