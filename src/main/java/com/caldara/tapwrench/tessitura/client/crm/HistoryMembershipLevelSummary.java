/*
 * Id, description and code for a membership level in history records.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class HistoryMembershipLevelSummary
{
    public int Id;
    public String Description;
    public String Code;
}
