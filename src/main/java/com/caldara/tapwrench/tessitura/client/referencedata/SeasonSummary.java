/*
 * A short season form: Id, Description, FYear and Inactive, all primitives except Description.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SeasonSummary {
    public int Id; 
    public String Description; 
    public int FYear; 
    public boolean Inactive;
}
