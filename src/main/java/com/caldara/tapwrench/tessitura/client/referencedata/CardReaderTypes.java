package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A named subclass keeps CardReaderType visible at runtime through getGenericSuperclass, despite
 * erasure.
 */
public class CardReaderTypes extends ArrayList<CardReaderType> {
    // No members needed. Just place holder.
}
