/*
 * A short sales channel form: Id, Description and Inactive, as public fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SalesChannelSummary {
    public int Id;
    public String Description; 
    public boolean Inactive;
}
