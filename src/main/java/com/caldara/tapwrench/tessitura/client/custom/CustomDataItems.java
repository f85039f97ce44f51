/*
 * An ArrayList subclass whose element type is fixed to CustomDataItem.
 */
package com.caldara.tapwrench.tessitura.client.custom;

import java.util.ArrayList;

public class CustomDataItems extends ArrayList<CustomDataItem> {
}
