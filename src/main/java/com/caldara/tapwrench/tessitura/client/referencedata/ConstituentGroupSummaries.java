package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Fixing ConstituentGroupSummary as the element type keeps it readable via getGenericSuperclass.
 */
public class ConstituentGroupSummaries extends ArrayList<ConstituentGroupSummary> {
    // No members needed. Just place holder.

}
