package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A named subclass keeps ContactPermissionType visible at runtime through getGenericSuperclass.
 */
public class ContactPermissionTypes extends ArrayList<ContactPermissionType> {
    // No members needed. Just place holder.

}
