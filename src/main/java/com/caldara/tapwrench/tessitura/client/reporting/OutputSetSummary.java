/*
 * Minimal reference to an output set: just its id and description.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class OutputSetSummary {

	public int Id;

	public String Description;

}
