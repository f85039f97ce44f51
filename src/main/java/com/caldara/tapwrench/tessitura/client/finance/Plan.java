/*
 * Holds one plan as public mutable fields with no logic. It links a constituent to a designation,
 * a fund and a campaign through summary types. It adds contribution, recorded, ask and goal
 * amounts, a probability, type, status, priority and source, the primary worker, step tracking
 * data, audit fields and custom data items. Nothing here keeps the step flags and dates in step
 * with each other.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentShortDisplayNameSummary;
import com.caldara.tapwrench.tessitura.client.custom.CustomDataItems;
import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignationSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanPrioritySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanSourceSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanStatusSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.StepTypeSummary;

import java.math.BigDecimal;
import java.util.Date;

public class Plan {
    public int Id;
    public ConstituentDisplaySummary Constituent;
    public ContributionDesignationSummary ContributionDesignation;
    public FundSummary Fund;
    public CampaignSummary Campaign;
    public BigDecimal ContributionAmount;
    public Date StartDateTime;
    public PlanTypeSummary Type;
    public PlanStatusSummary Status;
    public Date CompleteByDateTime;
    public BigDecimal RecordedAmount;
    public BigDecimal AskAmount;
    /**
     * Probability is a BigDecimal like the amounts and stays null when unset.
     */
    public BigDecimal Probability;
    /**
     * The primary worker uses the short display-name summary, while Constituent uses the full
     * display summary.
     */
    public ConstituentShortDisplayNameSummary PrimaryWorker;
    /**
     * Both step flags are stored values, not derived from the step dates below, and read as false
     * when unset.
     */
    public boolean HasOpenSteps;
    public boolean HasSteps;
    /**
     * Next and last steps are each held as a date plus a step type summary.
     */
    public Date NextStepDate;
    public StepTypeSummary NextStepType;
    public Date LastStepDate;
    public StepTypeSummary LastStepType;
    public String LastWorkerDisplayName;
    public BigDecimal GoalAmount;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public PlanPrioritySummary Priority;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public PlanSourceSummary OriginalSource;
    public boolean EditIndicator;
    public String Notes;
    public String PlanAssociates;
    /**
     * The field shares its name with its type, so within this class the bare name CustomDataItems
     * refers to the field.
     */
    public CustomDataItems CustomDataItems;
 }
