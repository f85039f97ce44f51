package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityStatusSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityTypeSummary;

import java.util.Date;

/**
 * Records one special activity for a constituent, with status and type summaries, notes, a
 * performance as plain text, an attendee count, a date-time and audit fields.
 */
public class SpecialActivity {
  public int Id;
  public SpecialActivityStatusSummary Status;
  public SpecialActivityTypeSummary Type;
  public String Notes;
  public String Performance;
  public int NumberOfAttendees;
  public Date SpecialActivityDateTime;
  public int ConstituentId;
  /**
   * Refers to a second constituent by id, kept separate from ConstituentId above.
   */
  public int WorkerConstituentId;
  public String CreateLocation;
  public String CreatedBy;
  public Date CreatedDateTime;
  public String UpdatedBy;
  public Date UpdatedDateTime;
}
