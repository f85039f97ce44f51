/*
 * Reduced form of ConstituentInactive with only Id, Description and Inactive.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ConstituentInactiveSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
