package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of FeeCategories.
 */
public class FeeCategories extends ArrayList<FeeCategory> {
}
