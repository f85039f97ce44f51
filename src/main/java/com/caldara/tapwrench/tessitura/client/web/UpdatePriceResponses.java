/*
 * ArrayList subclass holding UpdatePriceResponse items, with no added behavior.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.util.ArrayList;

public class UpdatePriceResponses extends ArrayList<UpdatePriceResponse> {
}
