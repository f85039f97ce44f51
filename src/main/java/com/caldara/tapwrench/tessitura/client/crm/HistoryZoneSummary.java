/*
 * Zone id with long and short descriptions and a ZoneTime string.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class HistoryZoneSummary
{
    public int Id;
    public String Description;
    public String ShortDescription;
    public String ZoneTime;
}
