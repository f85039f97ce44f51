package com.caldara.tapwrench.tessitura.client.security;

/**
 * Context information about the user.
 *
 */
public class ContextInformation {

    /**
     * Creates a newly allocate ContextInformation object
     */
    public ContextInformation() {
    }

    /**
     * The organization id.
     */
    public int OrganizationId;

    /**
     * The organization name.
     */
    public String OrganizationName;

    /**
     * The default batch type Id.
     */
    public int DefaultBatchTypeId;

    /**
     * The default control group Id.
     */
    public int DefaultControlGroupId;

    /**
     * The default mode of sale id.
     */
    public int DefaultModeOfSaleId;

    /**
     * The Worker Constituent ID.
     */
    public int WorkerConstituentId;
}
