/*
 * Just Id and Description; unlike most summaries here, it has no Inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class AssetTypeSummary {
    public int Id;
    public String Description;
}
