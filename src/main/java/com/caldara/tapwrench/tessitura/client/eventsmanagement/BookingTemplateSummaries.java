/*
 * An ordered, mutable list of BookingTemplateSummary entries, given a named type.
 */
package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import java.util.ArrayList;

public class BookingTemplateSummaries extends ArrayList<BookingTemplateSummary> {
}
