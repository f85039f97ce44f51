/*
 * A named ArrayList of BulkDailyCopyExclusion records with no added members.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

public class BulkDailyCopyExclusions extends ArrayList<BulkDailyCopyExclusion> {

}
