/*
 * Carries a constituent's salutation of a given type: the letter greeting, two envelope lines and
 * a business title. It also has default, edit and affiliation flags, plus create and update audit
 * fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.SalutationTypeSummary;

import java.util.Date;

public class Salutation {
  public SalutationTypeSummary SalutationType;
  public String LetterSalutation;
  public String EnvelopeSalutation1;
  public String EnvelopeSalutation2;
  public String BusinessTitle;
  public Entity Constituent;
  public boolean Label;
  public int Id;
  public boolean IsFromAffiliation;
  public boolean EditIndicator;
  public boolean DefaultIndicator;
  public String CreateLocation;
  public String CreatedBy;
  public Date CreatedDateTime;
  public String UpdatedBy;
  public Date UpdatedDateTime;
}
