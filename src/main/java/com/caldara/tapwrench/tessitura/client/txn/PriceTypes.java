package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PriceTypes
 Collection of price types
 */
public class PriceTypes extends ArrayList<PriceType> {
}
