/*
 * Flat salutation text with group and sort names, lacking any id or audit field.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class SalutationResponse {
  public String GroupName;
  public String EnvelopeSalutation1;
  public String EnvelopeSalutation2;
  public String LetterSalutation;
  public String SortName;
}
