package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ContactPointCategoryPurposeSummary visible at runtime through
 * getGenericSuperclass.
 */
public class ContactPointCategoryPurposeSummaries extends ArrayList<ContactPointCategoryPurposeSummary> {
    // No members needed. Just place holder.

}
