package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of EmarketIndicators.
 */
public class EmarketIndicators extends ArrayList<EmarketIndicator> {
}
