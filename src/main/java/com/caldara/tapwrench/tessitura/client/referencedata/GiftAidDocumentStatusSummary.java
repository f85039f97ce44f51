package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a GiftAidDocumentStatus.
 */
public class GiftAidDocumentStatusSummary {
    /**
     * Unique identifier that indicates the status for this gift aid document.
     *
     */
    public int	Id;

    /**
     * Description of the status for the gift aid document.
     *
     */
    public String	Description;
}
