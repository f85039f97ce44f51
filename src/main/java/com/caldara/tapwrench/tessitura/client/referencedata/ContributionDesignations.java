package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ContributionDesignation visible at runtime through
 * getGenericSuperclass.
 */
public class ContributionDesignations extends ArrayList<ContributionDesignation> {
    // No members needed. Just place holder.

}
