package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of Eras.
 */
public class EraSummaries extends ArrayList<EraSummary> {
}
