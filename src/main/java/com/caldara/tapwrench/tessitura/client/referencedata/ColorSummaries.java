package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Subclassing fixes ColorSummary as the element type, visible through getGenericSuperclass at
 * runtime.
 */
public class ColorSummaries extends ArrayList<ColorSummary> {
    // No members needed. Just place holder.

}
