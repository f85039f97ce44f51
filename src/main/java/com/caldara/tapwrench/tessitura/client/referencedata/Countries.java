package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of Countries.
 */
public class Countries extends ArrayList<Country> {
}
