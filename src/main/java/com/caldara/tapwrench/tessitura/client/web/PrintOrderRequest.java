/*
 * Plain data holder: header, ticket and receipt design ids, plus include-receipts and
 * reprint-tickets flags.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class PrintOrderRequest {

    public int HeaderDesignId;
    public int TicketDesignId;
    public int ReceiptDesignId;
    public boolean IncludeReceipts;
    public boolean ReprintTickets;
}
