package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * <p/>
 * Mode of Sale Summaries class.
 * <p>
 * Represents a Mode of Sale summary.
 */
public class ModeOfSaleSummaries extends ArrayList<ModeOfSaleSummary> {
}
