/*
 * Performance id, timestamp, name and performance code; no behavior.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import java.util.Date;

public class HistoryPerformanceSummary
{
    public int Id;
    public Date PerformanceDateTime;
    public String Name;
    public String PerformanceCode;
}
