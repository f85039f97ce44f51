/*
 * Zone fields without the start and end times or audit fields: description texts, zone group,
 * legend, rank and owning zone map id; TemplatePrice refers to a zone through it.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ZoneGroupSummary;

public class ZoneSummary {
    public int Id; //integer
    public String Description; //string
    public String ShortDescription; //string
    public String Abbreviation; //string
    public ZoneGroupSummary ZoneGroup;
    public String ZoneTime; //string
    public String ZoneLegend; //string
    public int Rank; //integer
    public int ZoneMapId; //integer
}
