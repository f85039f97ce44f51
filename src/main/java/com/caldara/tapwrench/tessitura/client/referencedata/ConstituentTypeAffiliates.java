package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ConstituentTypeAffiliate visible at runtime through
 * getGenericSuperclass.
 */
public class ConstituentTypeAffiliates extends ArrayList<ConstituentTypeAffiliate> {
    // No members needed. Just place holder.

}
