/*
 * Request holding initiator and owner ids, production season ids as one String, and a
 * required-only flag.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class ContactPermissionsTransactionRequest
{
    public int InitiatorId;
    public int OwnerId;
    public String ProductionSeasonIds;
    public boolean ReturnRequiredOnly;
}
