/*
 * Pair of Id and Description; Id reads 0 and Description null until assigned.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class CalculatedMembershipOrgSummary
{
    public int Id;
    public String Description;
}
