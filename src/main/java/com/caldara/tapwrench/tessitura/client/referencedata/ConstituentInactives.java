package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

/**
 * A named subclass keeps ConstituentInactive visible at runtime through getGenericSuperclass.
 */
public class ConstituentInactives extends ArrayList<ConstituentInactive> {
    // No members needed. Just place holder.

}
