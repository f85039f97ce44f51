package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * <p/>
 * List of Mode of Sale Price Type
 * <p>
 * Represents a collection of Mode of Sale Price Type.
 */
public class ModeOfSalePriceTypes extends ArrayList<ModeOfSalePriceType> {
}
