package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A concrete subclass keeps Composer visible at runtime through getGenericSuperclass.
 */
public class Composers extends ArrayList<Composer> {
    // No members needed. Just place holder.

}
