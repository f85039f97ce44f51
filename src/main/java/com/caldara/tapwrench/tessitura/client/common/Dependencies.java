/*
 * Typed ArrayList of Dependency entries, used as the Dependencies field of Status.
 */
package com.caldara.tapwrench.tessitura.client.common;

import java.util.ArrayList;

public class Dependencies extends ArrayList<Dependency> {
}
