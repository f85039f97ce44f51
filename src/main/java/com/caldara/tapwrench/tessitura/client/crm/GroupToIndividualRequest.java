/*
 * Request data that bundles a Merge of two constituent ids, the individual's details, affiliation
 * and association ids to delete, and conversion infos between affiliations and associations.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class GroupToIndividualRequest
{
    public Merge Merge;
    public IndividualConstituent IndividualConstituent;
    public AffiliationIdsToBeDeleted AffiliationIdsToBeDeleted;
    public AssociationIdsToBeDeleted AssociationIdsToBeDeleted;
    public AssociationToAffiliationInfos AssociationsToAffiliationsInfo;
    public AffiliationToAssociationInfos AffiliationsToAssociationsInfo;
}
