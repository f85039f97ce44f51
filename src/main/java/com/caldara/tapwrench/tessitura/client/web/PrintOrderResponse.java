/*
 * Plain data holder: the order id and its list of print strings.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.util.ArrayList;

public class PrintOrderResponse {

    public int OrderId;
    public ArrayList<String> PrintStrings;
}
