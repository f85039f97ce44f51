/*
 * One key/value string pair, collected by SearchTokens for SearchMetadata.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class SearchToken {
  public String Key;
  public String Value;
}
