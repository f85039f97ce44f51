/*
 * Named ArrayList of full Plan records, adding no behavior of its own.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import java.util.ArrayList;

public class Plans extends ArrayList<Plan> {
}
