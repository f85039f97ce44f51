/*
 * Minimal best seat map form with only an id and a description.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class BestSeatMapSummary {

    public int Id;
    public String Description;
}
