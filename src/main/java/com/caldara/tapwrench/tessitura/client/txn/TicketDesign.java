/*
 * Names a ticket design by Id and Description; TemplatePriceType refers to one.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class TicketDesign {
    public int Id; //integer
    public String Description; //string
}
