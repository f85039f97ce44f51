/*
 * Request pairing the original and new price type ids with a reason id.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class UpdatePriceTypeRequest {

    public int NewPriceType;
    public int NewPriceTypeReason;
    public int OriginalPriceType;
}
