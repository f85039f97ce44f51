package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A named subclass keeps ContactPointCategorySummary visible at runtime through
 * getGenericSuperclass.
 */
public class ContactPointCategorySummaries extends ArrayList<ContactPointCategorySummary> {
    // No members needed. Just place holder.

}
