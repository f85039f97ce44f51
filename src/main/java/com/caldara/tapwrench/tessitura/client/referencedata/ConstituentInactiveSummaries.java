package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Subclassing keeps ConstituentInactiveSummary recoverable at runtime through
 * getGenericSuperclass.
 */
public class ConstituentInactiveSummaries extends ArrayList<ConstituentInactiveSummary> {
    // No members needed. Just place holder.

}
