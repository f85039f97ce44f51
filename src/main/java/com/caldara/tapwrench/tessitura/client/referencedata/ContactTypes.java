package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A named subclass keeps ContactType visible at runtime through getGenericSuperclass.
 */
public class ContactTypes extends ArrayList<ContactType> {
    // No members needed. Just place holder.

}
