/*
 * ArrayList of BillingSchedule; all list behaviour is ArrayList's own.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class BillingSchedules extends ArrayList<BillingSchedule> {
}
