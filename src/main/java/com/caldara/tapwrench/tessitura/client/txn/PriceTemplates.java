package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PriceTemplates
 Collection of price templates
 */
public class PriceTemplates extends ArrayList<PriceTemplate> {
}
