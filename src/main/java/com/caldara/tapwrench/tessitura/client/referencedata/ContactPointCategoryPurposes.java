package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Subclassing keeps ContactPointCategoryPurpose recoverable at runtime through
 * getGenericSuperclass, despite erasure.
 */
public class ContactPointCategoryPurposes extends ArrayList<ContactPointCategoryPurpose> {
    // No members needed. Just place holder.

}
