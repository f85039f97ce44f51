/*
 * An ArrayList of ReceiptSetting objects that adds nothing to the inherited list behavior.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class ReceiptSettings extends ArrayList<ReceiptSetting> {
}
