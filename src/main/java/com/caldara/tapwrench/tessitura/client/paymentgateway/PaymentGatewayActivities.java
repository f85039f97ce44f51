/*
 * Plain ArrayList of PaymentGatewayActivity that keeps insertion order and allows nulls.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

import java.util.ArrayList;

public class PaymentGatewayActivities extends ArrayList<PaymentGatewayActivity> {
}
