package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A named subclass keeps Color visible at runtime through getGenericSuperclass.
 */
public class Colors extends ArrayList<Color> {
    // No members needed. Just place holder.

}
