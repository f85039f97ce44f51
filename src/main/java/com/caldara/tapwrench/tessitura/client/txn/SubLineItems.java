/*
 * A list of SubLineItem objects; all behavior comes from ArrayList.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

public class SubLineItems extends ArrayList<SubLineItem> {
}
