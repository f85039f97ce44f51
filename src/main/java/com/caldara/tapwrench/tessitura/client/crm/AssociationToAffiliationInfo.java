package com.caldara.tapwrench.tessitura.client.crm;

/**
 * The reverse of AffiliationToAssociationInfo. Both ids read 0 when unset.
 */
public class AssociationToAffiliationInfo {
    public int AffiliationTypeId;  // Unique identifier for the AffiliationTypeLookUp request.
    public int AssociationId;  // Unique identifier for the AssociationLookUp request.
}
