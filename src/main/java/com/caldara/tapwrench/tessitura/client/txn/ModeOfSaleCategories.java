package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * <p/>
 * List of Mode of Sale Category
 * <p>
 * Represents a collection of Mode of Sale Category.
 */
public class ModeOfSaleCategories extends ArrayList<ModeOfSaleCategory> {
}
