/*
 * A named ArrayList whose elements are Organization objects; it adds no behaviour of its own.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class Organizations extends ArrayList<Organization> {
}
