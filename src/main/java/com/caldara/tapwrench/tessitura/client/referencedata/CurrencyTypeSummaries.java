package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of CurrencyTypes.
 */
public class CurrencyTypeSummaries extends ArrayList<CurrencyTypeSummary> {
}
