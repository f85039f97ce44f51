package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of DiscountTypes.
 */
public class DiscountTypes extends ArrayList<DiscountType> {
}
