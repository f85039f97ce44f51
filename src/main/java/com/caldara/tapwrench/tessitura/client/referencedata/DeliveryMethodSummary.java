package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a DeliveryMethod.
 */
public class DeliveryMethodSummary {
    /**
     * Unique identifier for a delivery method.
     *
     */
    public int	Id;

    /**
     * Description of the method.
     *
     */
    public String	Description;
}
