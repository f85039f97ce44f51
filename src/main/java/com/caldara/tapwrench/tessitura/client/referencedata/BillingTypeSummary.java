/*
 * Just Id and Description, with no Inactive flag, from BillingType's fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class BillingTypeSummary {
    public int Id;
    public String Description;
}
