package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of FeeCategories.
 */
public class FeeCategorySummaries extends ArrayList<FeeCategorySummary> {
}
