package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a GiftAidContactMethod.
 */
public class GiftAidContactMethodSummary {
    /**
     * Unique identifier that indicates the contact method for this entry.
     *
     */
    public int	Id;

    /**
     * Description for the contact method.
     *
     */
    public String	Description;
}
