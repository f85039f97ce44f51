/*
 * Plain data holder wrapping a single receipt string.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class ReceiptStringResponse {

    public String ReceiptString;
}
