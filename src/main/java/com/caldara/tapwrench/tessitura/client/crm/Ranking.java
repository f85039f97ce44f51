/*
 * Holds one rank record tying a constituent to a rank type with an integer rank, an edit flag, and
 * create and update audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.RankTypeSummary;

import java.util.Date;

public class Ranking {
  public RankTypeSummary RankType;
  public Entity Constituent;
  public int Rank;
  public boolean EditIndicator;
  public String CreateLocation;
  public String CreatedBy;
  public Date CreatedDateTime;
  public String UpdatedBy;
  public Date UpdatedDateTime;
  public int Id;
}
