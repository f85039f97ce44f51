/*
 * Pairs a total count with the list of key/value search tokens.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class SearchMetadata {
  public int Total;
  public SearchTokens SearchTokens;
}
