/*
 * A short form of a receipt setting in public fields: primitives start at 0 or false, and objects
 * start null.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ReceiptSettingSummary {
    public int Id;
    public String Description; 
    public boolean Inactive;
    public ConstituentGroupSummary ControlGroup;
}
