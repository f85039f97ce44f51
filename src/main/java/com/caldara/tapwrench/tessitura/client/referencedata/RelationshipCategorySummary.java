/*
 * A short relationship category form: Id, Description and Inactive, which starts false.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class RelationshipCategorySummary {
    public int Id;
    public String Description; 
    public boolean Inactive;
}
