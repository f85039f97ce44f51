package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A list of CriterionOperators.
 */
public class CriterionOperators extends ArrayList<CriterionOperator> {
}
