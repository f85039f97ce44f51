package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * Fixing ContactPointCategory as the element type keeps it readable via getGenericSuperclass.
 */
public class ContactPointCategories extends ArrayList<ContactPointCategory> {

    // No members needed. Just place holder.

}
