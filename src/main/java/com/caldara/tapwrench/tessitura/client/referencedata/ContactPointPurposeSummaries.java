package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Fixing ContactPointPurposeSummary as the element type keeps it readable via
 * getGenericSuperclass.
 */
public class ContactPointPurposeSummaries extends ArrayList<ContactPointPurposeSummary> {
    // No members needed. Just place holder.

}
