/*
 * Pair of Id and Description; Id reads 0 and Description null until assigned.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class CalculatedMembershipSummaryStatus
{
    public int Id;
    public String Description;
}
