package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of Countries.
 */
public class CountrySummaries extends ArrayList<CountrySummary> {
}
