/*
 * Has four fields, and each also appears under the same name and type in Source.
 */
package com.caldara.tapwrench.tessitura.client.finance;

public class SourceSummary {
  //values
  public AppealSummary Appeal;

  //strings
  public String Description;

  //bools
  public boolean Inactive;

  //ints
  public int Id;
}
