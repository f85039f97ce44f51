/*
 * Typed ArrayList of ListContent that adds no members of its own.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class ListContents extends ArrayList<ListContent> {

}
