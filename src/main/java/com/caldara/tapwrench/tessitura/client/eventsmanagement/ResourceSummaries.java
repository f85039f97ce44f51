/*
 * An ordered, mutable list of ResourceSummary entries, given a named type.
 */
package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import java.util.ArrayList;

public class ResourceSummaries extends ArrayList<ResourceSummary> {
}
