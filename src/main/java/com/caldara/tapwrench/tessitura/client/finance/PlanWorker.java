/*
 * Assigns one constituent as a worker on a plan with a role. It carries primary and portfolio
 * flags and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerRoleSummary;

import java.util.Date;

public class PlanWorker {

    public int Id;
    /**
     * The plan is typed as the common Entity type, not as Plan or PlanSummary.
     */
    public Entity Plan;
    public ConstituentDisplaySummary Worker;
    public boolean PrimaryIndicator;
    public WorkerRoleSummary Role;
    public String CreateLocation;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public boolean ShowInPortfolio;
    public boolean EditIndicator;
}
