/*
 * ArrayList subclass holding WebDeliveryMethod items, with no added behavior.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.util.ArrayList;

public class WebDeliveryMethods extends ArrayList<WebDeliveryMethod> {

}
