/*
 * Plain data holder: the new line item id and the seats reserved.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class ReserveTicketsResponse {

    public int LineItemId;
    public int SeatsReserved;
}
