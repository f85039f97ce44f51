package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A named subclass keeps ConstituentType visible at runtime through getGenericSuperclass.
 */
public class ConstituentTypes extends ArrayList<ConstituentType> {
    // No members needed. Just place holder.

}
