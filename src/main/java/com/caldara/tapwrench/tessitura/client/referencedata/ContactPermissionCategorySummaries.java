package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ContactPermissionCategorySummary visible at runtime through
 * getGenericSuperclass.
 */
public class ContactPermissionCategorySummaries extends ArrayList<ContactPermissionCategorySummary> {
    // No members needed. Just place holder.

}
