package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Fixing ContributionDesignationSummary as the element type keeps it readable via
 * getGenericSuperclass.
 */
public class ContributionDesignationSummaries extends ArrayList<ContributionDesignationSummary> {
    // No members needed. Just place holder.

}
