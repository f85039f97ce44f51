/*
 * Carries the constituent ids to import into a list, as boxed Integers.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.ArrayList;

public class ListImportRequest {

	public ArrayList<Integer> ConstituentIds;

}
