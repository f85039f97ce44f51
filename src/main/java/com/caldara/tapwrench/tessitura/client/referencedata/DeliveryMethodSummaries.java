package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A summary list of DeliveryMethods.
 */
public class DeliveryMethodSummaries extends ArrayList<DeliveryMethodSummary> {
}
