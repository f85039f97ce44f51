package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of DiscountTypes.
 */
public class DiscountTypeSummaries extends ArrayList<DiscountTypeSummary> {
}
