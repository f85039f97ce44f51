/*
 * Names a procedure by both id and name, with its parameters given as one string.
 */
package com.caldara.tapwrench.tessitura.client.custom;

public class LocalProcedureRequest {
  public int ProcedureId;
  public String Parameters;
  public String ProcedureName;
}
