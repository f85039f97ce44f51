/*
 * Holds one source record as public fields grouped by type, with no methods, so nothing validates
 * or links the fields. NumContacts and NumSuccessConstituents are independent ints, and no code
 * keeps the second at or below the first. No scale is set on the three cost fields, and every
 * reference starts null.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.referencedata.MediaTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SourceGroupSummary;
import com.caldara.tapwrench.tessitura.client.reporting.ListSummary;

import java.math.BigDecimal;
import java.util.Date;

public class Source {
  //values
  public AppealSummary Appeal;
  public ListSummary List;
  public MediaTypeSummary MediaType;
  public SourceGroupSummary SourceGroup;

  //strings
  public String CreateLocation;
  public String CreatedBy;
  public String Description;
  public String HotlistStatus;
  public String Provider;
  public String RestrictedUsage;
  public String Segment;
  public String SourceType;
  public String UpdatedBy;

  //ints
  public int Id;
  public int NumContacts;
  public int NumSuccessConstituents;
  public int PromotionStatus;

  //bigdecimals
  public BigDecimal AcquisitionCost;
  public BigDecimal DeliveryCost;
  public BigDecimal FulfillCost;

  //bools
  public boolean Inactive;

  //dates
  public Date AcquisitionDateTime;
  public Date CreatedDateTime;
  public Date EndDateTime;
  public Date StartDateTime;
  public Date UpdatedDateTime;
}
