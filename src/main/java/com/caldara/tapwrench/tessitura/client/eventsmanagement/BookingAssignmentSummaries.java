package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import java.util.ArrayList;

/**
 * Booking assignment summaries.
 */
public class BookingAssignmentSummaries extends ArrayList<BookingAssignmentSummary> {
}
