package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * <p/>
 * Line Items Class
 * <p>
 * Represents a list of line items
 */
public class LineItems extends ArrayList<LineItem> {
}
