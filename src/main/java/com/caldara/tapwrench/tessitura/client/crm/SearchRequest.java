/*
 * Search criteria holding only a card number, which stays null unless set.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class SearchRequest {
    public String CardNumber;
}
