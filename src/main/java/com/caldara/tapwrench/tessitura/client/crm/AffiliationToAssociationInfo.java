package com.caldara.tapwrench.tessitura.client.crm;

/**
 * Both ids are primitive ints and read 0 when unset.
 */
public class AffiliationToAssociationInfo {
    public int AssociationTypeId;  // Unique identifier for the AssociationTypeLookUp request.
    public int AffiliationId;  // Unique identifier for the affiliated constituent record.
}
