/*
 * Wraps a ConstituentDisplaySummary for one entry of a list's contents.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;

public class ListContentDetail {

	public ConstituentDisplaySummary Constituent;

}
