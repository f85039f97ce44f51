package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A named subclass keeps ConstituencyType visible at runtime through getGenericSuperclass.
 */
public class ConstituencyTypes extends ArrayList<ConstituencyType> {
    // No members needed. Just place holder.

}
