/*
 * A slim printer record with description, id and type string.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PrinterSummary {

    public String Description;
    public int Id;
    public String Type;

}
