package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Subclassing keeps ConstituencyTypeSummary recoverable at runtime through getGenericSuperclass,
 * despite erasure.
 */
public class ConstituencyTypeSummaries extends ArrayList<ConstituencyTypeSummary> {
    // No members needed. Just place holder.

}
