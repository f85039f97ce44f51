package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Subclassing keeps ContactPermissionTypeSummary recoverable at runtime through
 * getGenericSuperclass.
 */
public class ContactPermissionTypeSummaries extends ArrayList<ContactPermissionTypeSummary> {
    // No members needed. Just place holder.

}
