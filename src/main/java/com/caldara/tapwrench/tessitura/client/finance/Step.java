/*
 * Records one step of a plan and points back to it through Plan, a PlanSummary, rather than
 * holding the full PortfolioPlan. The class has public fields only. Priority and WarningDays are
 * plain ints that default to 0. No code relates DueDateTime to CompletedOnDateTime or checks
 * OldValue against NewValue.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentShortDisplayNameSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.StepTypeSummary;

import java.util.Date;

public class Step {
  //values
  public ConstituentDisplaySummary Associate;
  public PlanSummary Plan;
  public StepTypeSummary Type;
  public ConstituentShortDisplayNameSummary Worker;

  //strings
  public String CreatedBy;
  public String CreateLocation;
  public String Description;
  public String NewValue;
  public String Notes;
  public String OldValue;
  public String UpdatedBy;

  //ints
  public int Id;
  public int Priority;
  public int WarningDays;

  //bools
  public boolean EditIndicator;

  //dates
  public Date CompletedOnDateTime;
  public Date CreatedDateTime;
  public Date DueDateTime;
  public Date StepDateTime;
  public Date UpdatedDateTime;
}
