/*
 * A typed ArrayList of PerformanceGroupMap with no added members.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

public class PerformanceGroupMaps extends ArrayList<PerformanceGroupMap> {
}
