package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.referencedata.ScheduleTypeSummary;

import java.util.Date;

/**
 * Scheduled time window for one resource, tied to a booking assignment by BookingAssignmentId.
 * Recurrence fields apply only to recurring schedules. The int ones read 0 when unset, and
 * RecurrenceDayOfWeek is a String that may be null. Nothing here checks that StartDateTime
 * precedes EndDateTime or RecurrenceEndDate.
 */
public class ResourceSchedule {
	
	
	/**
	 * Database ID for the resource's schedule.
	 */
	public int Id;	
	
	/**
	 * The Database ID of the booking-resource-assignment which is scheduled for this
	 */
	public int BookingAssignmentId;	
	
	/**
	 * The Database ID of the resource which associated with the assigned booking.
	 */
	public int ResourceId;	
	
	/**
	 * The Database ID of the constituent related with the resource.
	 */
	public int ConstituentId;	
	
	/**
	 * The type of resource schedule and its properties.
	 */
	public ScheduleTypeSummary Type;	
	
	/**
	 * Scheduled start date and time for the resource.
	 */
	public Date StartDateTime;	
	
	/**
	 * Scheduled end date and time for the resource.
	 */
	public Date EndDateTime;	
	
	/**
	 * The count which symbolizes the number of available resources on a schedule.
	 */
	public int Count;
	
	/**
	 * Schedule's recurrence pattern value, if the schedule is recurring.
	 */
	public int RecurrencePattern;
	
	/**
	 * Applicable day of week, or null, for the schedule if it is recurring on a specific day of the week.
	 */
	public String RecurrenceDayOfWeek;
	
	/**
	 * Schedule's recurrence interval, if the schedule is recurring.
	 */
	public int RecurrenceInterval;
	
	/**
	 * Schedule's recurrence ordinal, if the schedule is recurring on a specific week of the month.
	 */
	public int RecurrenceOrdinal;
	
	/**
	 * Text that describes the scheduled resource.
	 */
	public String Description;
	
	/**
	 * The date a recurring resource schedule ends.
	 */
	public Date RecurrenceEndDate;
	
	/**
	 * true if schedule conflicts are overridden; otherwise false.
	 */
	public boolean OverrideConflicts;
	
	/**
	 * Date the resource schedule was created.
	 */
	public Date CreatedDateTime;
	
	/**
	 * Date the resource schedule was last updated.
	 */
	public Date UpdatedDateTime;
	
	/**
	 * User or service that created the resource schedule.
	 */
	public String CreatedBy;
	
	/**
	 * User or service that last updated the resource schedule.
	 */
	public String UpdatedBy;
	
	/**
	 * Location where the resource schedule was created, if known.
	 */
	public String CreateLocation;
}
