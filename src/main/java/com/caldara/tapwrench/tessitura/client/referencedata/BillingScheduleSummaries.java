/*
 * Named ArrayList of BillingScheduleSummary that adds no fields or methods.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class BillingScheduleSummaries extends ArrayList<BillingScheduleSummary> {
}
