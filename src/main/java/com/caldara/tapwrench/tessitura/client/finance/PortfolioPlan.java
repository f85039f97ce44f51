/*
 * Holds one portfolio plan as public fields with no constructor, methods or checks, so callers
 * read and write the fields directly. References start null, Id starts at 0 and the three booleans
 * start false. A reader cannot tell these defaults from values that were set to zero or false.
 * PortfolioPlans collects these objects in an ArrayList, and every field of PortfolioPlanSummary
 * also appears here under the same name and type.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentShortDisplayNameSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignationSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanPrioritySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanSourceSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanStatusSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.StepTypeSummary;

import java.math.BigDecimal;
import java.util.Date;

public class PortfolioPlan {
  //values
  public CampaignSummary Campaign;
  public ConstituentDisplaySummary Constituent;
  public FundSummary Fund;
  public PlanPrioritySummary Priority;
  public PlanSourceSummary OriginalSource;
  public PlanStatusSummary Status;
  public PlanTypeSummary Type;
  public ContributionDesignationSummary ContributionDesignation;

  //arrays
  public PortfolioCustomDataItems CustomPlanElements;
  /**
   * The two custom-element fields share the PortfolioCustomDataItems type, and each stays null
   * until assigned.
   */
  public PortfolioCustomDataItems CustomPortfolioElements;

  //strings
  public String ActiveWorkers;
  public String CreatedBy;
  public String CreateLocation;
  public String LastWorkerDisplayName;
  public String Notes;
  public String UpdatedBy;

  //ints
  public int Id;

  //bigdecimals
  public BigDecimal AskAmount;
  public BigDecimal ContributionAmount;
  public BigDecimal GoalAmount;
  /**
   * No range or scale is enforced on Probability here, so any BigDecimal a caller stores is kept
   * as given.
   */
  public BigDecimal Probability;
  public BigDecimal RecordedAmount;

  //bools
  public boolean EditIndicator;
  /**
   * HasOpenSteps and HasSteps are independent booleans, and nothing here keeps them consistent
   * with each other.
   */
  public boolean HasOpenSteps;
  public boolean HasSteps;

  //dates
  public Date CompleteByDateTime;
  public Date CreatedDateTime;
  /**
   * Holds a StepTypeSummary rather than a Date and pairs with LastStepDate; NextStepType pairs
   * with NextStepDate in the same way.
   */
  public StepTypeSummary LastStepType;
  public Date LastStepDate;
  public Date NextStepDate;
  public StepTypeSummary NextStepType;
  public Date StartDateTime;
  public Date UpdatedDateTime;

  //subobjects
  public ConstituentShortDisplayNameSummary PrimaryWorker;
}
