package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a GiftAidIneligibleReason.
 */
public class GiftAidIneligibleReasonSummary {
    /**
     * Unique identifier of the reason why the gift aid document is not eligible.
     *
     */
    public int	Id;

    /**
     * Description for reason for ineligibility.
     *
     */
    public String	Description;
}
