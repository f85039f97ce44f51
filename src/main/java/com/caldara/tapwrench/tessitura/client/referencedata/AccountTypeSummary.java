/*
 * Smaller record carrying five of AccountType's fields, as public mutable fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class AccountTypeSummary {
    public String CardtypeIndicator;
    public String CardPrefix;
    public String EditMask;
    public int Id;
    public String Description;
}
