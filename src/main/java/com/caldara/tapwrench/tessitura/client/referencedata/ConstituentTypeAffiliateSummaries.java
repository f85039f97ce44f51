package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Fixing ConstituentTypeAffiliateSummary as the element type keeps it readable via
 * getGenericSuperclass.
 */
public class ConstituentTypeAffiliateSummaries extends ArrayList<ConstituentTypeAffiliateSummary> {
    // No members needed. Just place holder.

}
