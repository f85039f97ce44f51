package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * <p/>
 * List of Mode of Sale
 * <p>
 * Represents a collection of Mode of Sale.
 */
public class ModesOfSale extends ArrayList<ModeOfSale> {
}
