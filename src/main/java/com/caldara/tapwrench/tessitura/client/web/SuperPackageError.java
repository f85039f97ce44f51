/*
 * Pairs an error message with the super package line item it concerns.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class SuperPackageError {

    public String Error;
    public int SuperPackageLineItemId;
}
