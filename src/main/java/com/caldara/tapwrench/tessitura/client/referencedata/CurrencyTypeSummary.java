package com.caldara.tapwrench.tessitura.client.referencedata;

import java.math.BigDecimal;

/**
 * Summary information about a CurrencyType.
 */
public class CurrencyTypeSummary {
    /**
     * Unique identifier for a currency type.
     *
     */
    public int	Id;

    /**
     * Full name of the currency type.
     *
     */
    public String	Description;

    /**
     * Exchange rate between this currency type and the currency selected by the environment.
     *
     */
    public BigDecimal	Rate;
}
