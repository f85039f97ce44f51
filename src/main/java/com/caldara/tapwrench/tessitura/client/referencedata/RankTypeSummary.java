/*
 * Public fields only, with no logic: Inactive starts false and ControlGroup starts null until
 * assigned.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class RankTypeSummary {
    public int Id;
    public String Description; 
    public boolean Inactive;
    public ConstituentGroupSummary ControlGroup;
}
