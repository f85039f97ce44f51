package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ConstituentGroup visible at runtime through getGenericSuperclass.
 */
public class ConstituentGroups extends ArrayList<ConstituentGroup> {
    // No members needed. Just place holder.

}
