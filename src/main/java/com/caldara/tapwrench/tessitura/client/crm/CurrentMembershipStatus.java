/*
 * Id and description pair with no behavior, the same shape as CurrentMembershipOrgSummary.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class CurrentMembershipStatus
{
    public int Id;
    public String Description;
}
