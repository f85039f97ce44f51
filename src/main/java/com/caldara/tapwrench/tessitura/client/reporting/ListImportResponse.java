/*
 * Result of a list import: the per-row errors and the count of imports that succeeded.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class ListImportResponse {

	public ListImportErrors Errors;

	public int SuccessfulImports;

}
