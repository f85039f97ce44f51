/*
 * Named ArrayList of AffiliationTypeSummary that adds no members or behaviour.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class AffiliationTypeSummaries extends ArrayList<AffiliationTypeSummary> {
}
