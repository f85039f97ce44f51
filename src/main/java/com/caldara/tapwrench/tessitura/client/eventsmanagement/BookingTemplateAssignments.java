/*
 * An ordered, mutable list of BookingTemplateAssignment entries, and the type of
 * BookingTemplate.Assignments.
 */
package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import java.util.ArrayList;

public class BookingTemplateAssignments extends ArrayList<BookingTemplateAssignment> {
}
