/*
 * Pairs a calculated membership result with a summary of the current membership.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class CalculateMembershipResponse
{
    public CalculatedMembership CalculatedMembership;
    public CurrentMembership CurrentMembershipSummary;
}
