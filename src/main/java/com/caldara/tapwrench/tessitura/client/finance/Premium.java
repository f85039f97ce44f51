/*
 * Plain record of one premium item with public fields only, so Id, NumUnits and the other ints
 * default to 0 and Inactive defaults to false.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import java.math.BigDecimal;
import java.util.Date;

public class Premium {
  //strings
  public String Description;

  //bigdecimals
  public BigDecimal CostAmount;
  public BigDecimal ValueAmount;

  //bools
  public boolean Inactive;

  //ints
  public int ControlGroup;
  public int DeliveryMethodId;
  public int Id;
  public int NumUnits;

  //dates
  public Date AvailableDateTime;
}
