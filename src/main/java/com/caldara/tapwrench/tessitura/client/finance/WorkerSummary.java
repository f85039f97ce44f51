/*
 * Short worker record that, unlike Worker, holds a list of worker types in WorkerTypes rather than
 * a single WorkerType.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.referencedata.WorkerTypeSummaries;

public class WorkerSummary {
  //values
  public WorkerTypeSummaries WorkerTypes;

  //strings
  public String ShortDisplayName;
  public String SortName;

  //ints
  public int ConstituentId;

  //bools
  public boolean Inactive;
}
