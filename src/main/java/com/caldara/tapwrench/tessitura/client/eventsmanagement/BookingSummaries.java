/*
 * An ordered, mutable list of BookingSummary entries, given a named type.
 */
package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import java.util.ArrayList;

public class BookingSummaries extends ArrayList<BookingSummary> {
}
