/*
 * Declares an empty class with no constants or methods.
 */
package com.caldara.tapwrench.tessitura.client.referencedata.constants;

public class PricingRuleCriterionTypeConstants {

}
