/*
 * Typed ArrayList of ListSearchResult that adds no members of its own.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class ListSearchResults extends ArrayList<ListSearchResult> {

}
