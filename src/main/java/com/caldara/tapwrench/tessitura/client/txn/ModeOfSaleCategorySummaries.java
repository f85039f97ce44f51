package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * <p/>
 * List of Mode of Sale Category summary.
 * <p>
 * Represents a collection of Mode of Sale Category.
 */
public class ModeOfSaleCategorySummaries extends ArrayList<ModeOfSaleCategorySummary> {
}
