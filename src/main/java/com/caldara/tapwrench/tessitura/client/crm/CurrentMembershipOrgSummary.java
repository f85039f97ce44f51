/*
 * Id and description pair with no behavior.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class CurrentMembershipOrgSummary
{
    public int Id;
    public String Description;
}
