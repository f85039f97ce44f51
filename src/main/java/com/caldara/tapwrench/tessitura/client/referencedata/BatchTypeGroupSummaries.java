/*
 * Named ArrayList of BatchTypeGroupSummary that adds no members or behaviour.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class BatchTypeGroupSummaries extends ArrayList<BatchTypeGroupSummary> {
}
