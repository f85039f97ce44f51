package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Subclassing keeps ConstituentTypeSummary recoverable at runtime through getGenericSuperclass,
 * despite erasure.
 */
public class ConstituentTypeSummaries extends ArrayList<ConstituentTypeSummary> {
    // No members needed. Just place holder.

}
