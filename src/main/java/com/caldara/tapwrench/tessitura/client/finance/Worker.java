/*
 * Holds one worker record whose ConstituentId and Id are separate ints, both 0 until set, so a
 * zero can mean unset. Inactive and ConstituentInactive are independent fields, and nothing here
 * keeps them in step. ShortDisplayName and SortName are stored as given and are not derived from
 * FirstName and LastName.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentInactiveSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PrefixSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SuffixSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerTypeSummary;

import java.util.Date;

public class Worker {
  //values
  public ConstituentInactiveSummary ConstituentInactive;
  public PrefixSummary Prefix;
  public SuffixSummary Suffix;
  public WorkerTypeSummary WorkerType;

  //strings
  public String CreatedBy;
  public String CreateLocation;
  public String FirstName;
  public String LastName;
  public String ShortDisplayName;
  public String SortName;
  public String UpdatedBy;

  //ints
  public int ConstituentId;
  public int Id;

  //bools
  public boolean EditIndicator;
  public boolean Inactive;

  //dates
  public Date CreatedDateTime;
  public Date UpdatedDateTime;
}
