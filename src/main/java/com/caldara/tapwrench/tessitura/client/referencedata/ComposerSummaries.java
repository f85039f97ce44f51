package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Fixing ComposerSummary as the element type keeps it readable via getGenericSuperclass.
 */
public class ComposerSummaries extends ArrayList<ComposerSummary> {
    // No members needed. Just place holder.

}
