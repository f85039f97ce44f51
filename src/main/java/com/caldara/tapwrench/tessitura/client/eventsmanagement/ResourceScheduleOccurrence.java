package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.util.Date;

/**
 * One schedule occurrence as listed under ResourceDetail.ScheduleOccurrences. Unlike
 * ScheduleOccurrence, it carries no Resource, ResourceType, ResourceCategory or ConstituentId,
 * since the owning detail already names the resource.
 */
public class ResourceScheduleOccurrence {
    
    
    /**
     * Identification number of the resource schedule.
     */
    public int ScheduleId;    
    
    /**
     * Identification number of the schedule type.
     */
    public int ScheduleTypeId;    
    
    /**
     * Identification number number of the booking assignment for the resource schedule's occurrence.
     */
    public int BookingAssignmentId;    
    
    /**
     * Schedule's recurrence pattern value, if the schedule is recurring.
     */
    public int RecurrencePattern;
    
    /**
     * Description of the schedule's occurrence.  If the occurrence corresponds to a booking, it should be the booking's description.
     */
    public String ScheduleDescription;
    
    /**
     * The number of times that the resource is expected to be present.
     */
    public int Count;
    
    /**
     * Scheduled start date and time for the schedule resource.
     */
    public Date StartDateTime;
    
    /**
     * Scheduled end date and time for the schedule resource.
     */
    public Date EndDateTime;
    
    /**
     * Indicator identifying whether or not the occurrence is shared.
     */
    public boolean IsShared;
    
    /**
     * The booking of the resource schedule's occurrence.
     */
    public EntitySummary Booking;
    
}
