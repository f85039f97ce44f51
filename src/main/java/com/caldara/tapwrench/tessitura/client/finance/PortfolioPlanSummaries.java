/*
 * Plain ArrayList of PortfolioPlanSummary that keeps insertion order and allows nulls and
 * duplicates.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import java.util.ArrayList;

public class PortfolioPlanSummaries extends ArrayList<PortfolioPlanSummary> {
}
