/*
 * Represents one web login for a constituent. It holds the login type and name, the last login and
 * lock dates, a failed attempt count, inactive, primary, edit and temporary flags, a linked email
 * entity and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.LoginTypeSummary;

import java.util.Date;

public class WebLogin {
  public LoginTypeSummary LoginType;
  public String Login;
  public Date LastLoginDate;
  public int FailedAttempts;
  public boolean Inactive;
  public boolean PrimaryIndicator;
  public boolean EditIndicator;
  public boolean TemporaryIndicator;
  public Date LockedDate;
  public Date ConstituentUpdateDate;
  public Entity Constituent;
  public Entity Email;
  public String CreateLocation;
  public String CreatedBy;
  public Date CreatedDateTime;
  public String UpdatedBy;
  public Date UpdatedDateTime;
  public int Id;
}
