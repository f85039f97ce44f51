/*
 * Batch counterpart of the event-management grouping: the same five fields, filled in the same
 * order from one context, base URI and header map, but typed as the _Batch facades. Elsewhere in
 * this package, _Batch facades return Request descriptions for the caller to submit instead of
 * adding calls to a queue.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.eventsmanagement.BookingTemplatesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.eventsmanagement.BookingsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.eventsmanagement.ResourceSchedulesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.eventsmanagement.ResourceTypesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.eventsmanagement.ResourcesFacade_Batch;

import java.util.HashMap;

public class EventsmanagementFacade_Batch {

	public BookingTemplatesFacade_Batch BookingTemplates;

	public ResourceTypesFacade_Batch ResourceTypes;

	public ResourcesFacade_Batch Resources;

	public BookingsFacade_Batch Bookings;

	public ResourceSchedulesFacade_Batch ResourceSchedules;

	public EventsmanagementFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {

		// Every sub-facade receives the same header map object, not a separate map.
		this.BookingTemplates = new BookingTemplatesFacade_Batch(context, baseUri, headers);
		this.ResourceTypes = new ResourceTypesFacade_Batch(context, baseUri, headers);
		this.Resources = new ResourcesFacade_Batch(context, baseUri, headers);
		this.Bookings = new BookingsFacade_Batch(context, baseUri, headers);
		this.ResourceSchedules = new ResourceSchedulesFacade_Batch(context, baseUri, headers);		 

	}
}
