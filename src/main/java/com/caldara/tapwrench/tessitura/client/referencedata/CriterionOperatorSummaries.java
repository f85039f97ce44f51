package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of CriterionOperators.
 */
public class CriterionOperatorSummaries extends ArrayList<CriterionOperatorSummary> {
}
