/*
 * A named ArrayList whose elements are PerformanceStatus objects; it adds no behaviour of its own.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class PerformanceStatuses extends ArrayList<PerformanceStatus> {
}
