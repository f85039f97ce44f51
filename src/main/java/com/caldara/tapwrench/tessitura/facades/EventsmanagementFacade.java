/*
 * Bundles the five event-management facades, so callers reach bookings, booking templates,
 * resources, resource types and resource schedules through one object. The constructor builds each
 * from the same context, base URI and header map, and the fields are public and non-final, so a
 * caller may read or replace any of them after construction.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.eventsmanagement.BookingTemplatesFacade;
import com.caldara.tapwrench.tessitura.facades.eventsmanagement.BookingsFacade;
import com.caldara.tapwrench.tessitura.facades.eventsmanagement.ResourceSchedulesFacade;
import com.caldara.tapwrench.tessitura.facades.eventsmanagement.ResourceTypesFacade;
import com.caldara.tapwrench.tessitura.facades.eventsmanagement.ResourcesFacade;

import java.util.HashMap;

public class EventsmanagementFacade {

	public BookingTemplatesFacade BookingTemplates;

	public ResourceTypesFacade ResourceTypes;

	public ResourcesFacade Resources;

	public BookingsFacade Bookings;

	public ResourceSchedulesFacade ResourceSchedules;

	public EventsmanagementFacade(Context context, String baseUri, HashMap<String, String> headers) {

		this.BookingTemplates = new BookingTemplatesFacade(context, baseUri, headers);
		this.ResourceTypes = new ResourceTypesFacade(context, baseUri, headers);
		this.Resources = new ResourcesFacade(context, baseUri, headers);
		this.Bookings = new BookingsFacade(context, baseUri, headers);
		this.ResourceSchedules = new ResourceSchedulesFacade(context, baseUri, headers);		 

	}
}
