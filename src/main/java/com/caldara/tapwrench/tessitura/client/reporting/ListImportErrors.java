/*
 * Typed ArrayList of ListImportError that adds no members of its own.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class ListImportErrors extends ArrayList<ListImportError> {

}
