package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Fixing the element type in a subclass keeps CardTypeSummary recoverable via
 * getGenericSuperclass.
 */
public class CardTypeSummaries extends ArrayList<CardTypeSummary> {
    // No members needed. Just place holder.
}
