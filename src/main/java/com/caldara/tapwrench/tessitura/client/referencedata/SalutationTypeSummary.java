/*
 * A short salutation type form: Id, Description and Inactive, as public fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SalutationTypeSummary {
    public int Id;
    public String Description; 
    public boolean Inactive;
}
