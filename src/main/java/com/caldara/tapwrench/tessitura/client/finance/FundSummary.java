/*
 * Short fund reference used inside campaign funds, contributions and plans. It keeps ids and flags
 * but no audit data.
 */
package com.caldara.tapwrench.tessitura.client.finance;

public class FundSummary {
    public int Id;
    public String Description;
    public boolean EditIndicator;
    public int ConstituencyId;
    public int BusinessUnitId;
    public boolean Inactive;
    public boolean TicketingIndicator;
}
