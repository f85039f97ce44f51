/*
 * Empty class with no fields or methods, used as the type of PaymentGatewayConfiguration's
 * StoreCreditCardOption field.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class StoreCreditCardOption {
}
