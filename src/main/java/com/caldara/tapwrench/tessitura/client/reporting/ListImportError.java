/*
 * One failed import, naming the constituent, its row and the reason.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class ListImportError {

	public int ConstituentId;

	public int Row;

	public String Message;

}
