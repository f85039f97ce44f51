/*
 * Carries the lighter form of a plan. Every field here has a counterpart with the same name and
 * type in PortfolioPlan, which adds custom elements, worker fields and step flags on top. Values
 * for these shared fields can therefore be moved between the two classes without conversion. All
 * fields are public and have no logic, so references start null, Id starts at 0 and EditIndicator
 * starts false.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignationSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanPrioritySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanSourceSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanStatusSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.StepTypeSummary;

import java.math.BigDecimal;
import java.util.Date;

public class PortfolioPlanSummary {
  //values
  public CampaignSummary Campaign;
  public ConstituentDisplaySummary Constituent;
  public ContributionDesignationSummary ContributionDesignation;
  public FundSummary Fund;
  public PlanPrioritySummary Priority;
  public PlanSourceSummary OriginalSource;
  public PlanStatusSummary Status;
  public PlanTypeSummary Type;

  //strings
  public String CreatedBy;
  public String CreateLocation;
  public String Notes;
  public String UpdatedBy;

  //bigdecimals
  public BigDecimal AskAmount;
  public BigDecimal ContributionAmount;
  public BigDecimal GoalAmount;
  public BigDecimal Probability;
  public BigDecimal RecordedAmount;

  //bools
  public boolean EditIndicator;

  //ints
  public int Id;

  //dates
  public Date CompleteByDateTime;
  public Date CreatedDateTime;
  /**
   * LastStepType and NextStepType are StepTypeSummary references placed among the dates, and each
   * pairs with its matching Date field.
   */
  public StepTypeSummary LastStepType;
  public Date LastStepDate;
  public Date NextStepDate;
  public StepTypeSummary NextStepType;
  public Date StartDateTime;
  public Date UpdatedDateTime;
}
