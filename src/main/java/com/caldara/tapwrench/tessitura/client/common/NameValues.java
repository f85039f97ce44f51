/*
 * Typed ArrayList of NameValue pairs that keeps duplicates and the order in which they were added.
 */
package com.caldara.tapwrench.tessitura.client.common;

import java.util.ArrayList;

public class NameValues extends ArrayList<NameValue>{
}
