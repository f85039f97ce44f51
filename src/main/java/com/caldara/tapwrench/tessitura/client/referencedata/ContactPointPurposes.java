package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ContactPointPurpose visible at runtime through getGenericSuperclass.
 */
public class ContactPointPurposes extends ArrayList<ContactPointPurpose> {
    // No members needed. Just place holder.

}
