package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A concrete subclass keeps CardType readable at runtime through getGenericSuperclass.
 */
public class CardTypes extends ArrayList<CardType> {
    // No members needed. Just place holder.

}
