/*
 * Request data that holds only a constituent type id and an affiliation type id.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class IndividualToHouseholdRequest
{
    public int ConstituentTypeId;
    public int AffiliationTypeId;
}
