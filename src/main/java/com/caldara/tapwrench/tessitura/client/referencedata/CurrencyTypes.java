package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of CurrencyTypes.
 */
public class CurrencyTypes extends ArrayList<CurrencyType> {
}
