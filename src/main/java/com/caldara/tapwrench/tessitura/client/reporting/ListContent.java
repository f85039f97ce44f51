/*
 * One entry of a list's contents, holding only a constituent id.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class ListContent {

	public int ConstituentId;

}
