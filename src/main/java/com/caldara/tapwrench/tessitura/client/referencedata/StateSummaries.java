/*
 * A named ArrayList whose elements are StateSummary objects; it adds no members of its own.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class StateSummaries extends ArrayList<StateSummary> {
}
