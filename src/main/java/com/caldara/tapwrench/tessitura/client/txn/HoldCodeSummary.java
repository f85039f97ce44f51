/*
 * Short hold code form: id, description, blackout flag and legend.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class HoldCodeSummary {
    public int Id;
    public String Description;
    public boolean BlackoutIndicator;
    public String Legend;
}
