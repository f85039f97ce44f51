/*
 * Ties a qualification summary to a constituent display summary over a start and end date-time,
 * with create and update audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.referencedata.QualificationSummary;

import java.util.Date;

public class WorkerQualification {
  public QualificationSummary Qualification;
  public ConstituentDisplaySummary Constituent;
  public Date StartDateTime;
  public Date EndDateTime;
  public String CreateLocation;
  public String CreatedBy;
  public Date CreatedDateTime;
  public String UpdatedBy;
  public Date UpdatedDateTime;
  public int Id;
}
