/*
 * Pairs an element id with an OwnerType; both fields are plain public data.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class Owner {
    public int ElementId;
    public OwnerType Type;
}
