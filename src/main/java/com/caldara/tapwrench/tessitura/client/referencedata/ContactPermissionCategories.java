package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Fixing ContactPermissionCategory as the element type keeps it readable via getGenericSuperclass.
 */
public class ContactPermissionCategories extends ArrayList<ContactPermissionCategory> {
    // No members needed. Just place holder.

}
