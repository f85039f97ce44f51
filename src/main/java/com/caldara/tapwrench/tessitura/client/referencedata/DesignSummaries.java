package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of Designs.
 */
public class DesignSummaries extends ArrayList<DesignSummary> {
}
