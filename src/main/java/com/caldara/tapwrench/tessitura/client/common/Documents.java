/*
 * Typed ArrayList of full Document entries, contents included.
 */
package com.caldara.tapwrench.tessitura.client.common;

import java.util.ArrayList;

public class Documents extends ArrayList<Document> {
}
