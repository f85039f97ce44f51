/*
 * Holds one constituent's plans in PortfolioPlans along with Page, PageSize and TotalPlans counts
 * for paging through them.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;

public class Portfolio {
    public ConstituentDisplaySummary Constituent;
    public int Page;
    public int PageSize;
    public int TotalPlans;
    public PortfolioPlans Plans;
}
