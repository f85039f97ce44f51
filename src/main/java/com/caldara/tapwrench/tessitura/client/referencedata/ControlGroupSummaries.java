package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Subclassing keeps ControlGroupSummary recoverable at runtime through getGenericSuperclass,
 * despite erasure.
 */
public class ControlGroupSummaries extends ArrayList<ControlGroupSummary> {
    // No members needed. Just place holder.

}
