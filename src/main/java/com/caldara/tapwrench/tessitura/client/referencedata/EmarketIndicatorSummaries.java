package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of EmarketIndicator.
 */
public class EmarketIndicatorSummaries extends ArrayList<EmarketIndicatorSummary> {
}
