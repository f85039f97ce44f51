/*
 * Request data with a last name and a constituent type id, sharing its four affiliation and
 * association fields with GroupToIndividualRequest.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class IndividualToOrganizationRequest
{
    public String LastName;
    public int ConstituentTypeId;
    public AffiliationIdsToBeDeleted AffiliationIdsToBeDeleted;
    public AssociationIdsToBeDeleted AssociationIdsToBeDeleted;
    public AssociationToAffiliationInfos AssociationsToAffiliationsInfo;
    public AffiliationToAssociationInfos AffiliationsToAssociationsInfo;
}
