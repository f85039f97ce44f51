package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Subclassing keeps ContactTypeSummary recoverable at runtime through getGenericSuperclass,
 * despite erasure.
 */
public class ContactTypeSummaries extends ArrayList<ContactTypeSummary> {
    // No members needed. Just place holder.

}
