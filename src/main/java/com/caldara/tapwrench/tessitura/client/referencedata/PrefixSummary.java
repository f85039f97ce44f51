/*
 * A plain mutable holder for a prefix's description, numeric id and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PrefixSummary {

    public String Description;
    public int Id;
    public boolean Inactive;

}
