/*
 * Named ArrayList of FundSummary items, adding no behavior of its own.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import java.util.ArrayList;

public class FundSummaries extends ArrayList<FundSummary> {
}
