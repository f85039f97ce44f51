package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import java.util.Date;

/**
 * One resource assigned to a booking, with its schedule, qualifications and notes. BookingId
 * points back to the owning Booking, and nothing here checks that the two match.
 */
public class BookingAssignment {
    
    
    /**
     * Database ID of the assignment.
     */
    public int Id;    
    
    /**
     * Database ID of the booking to which the assignment belong
     */
    public int BookingId;    
    
    /**
     * Resource assigned.
     */
    public ResourceSummary Resource;    
    
    /**
     * The assignment's resource type properties.
     */
    public ResourceTypeSummary ResourceType;    
    
    /**
     * Scheduled date and time for the resource(s).
     */
    public ResourceSchedule Schedule;    
    
    /**
     * Confirmation number for this booking.
     */
    public String ConfirmationText;
    
    /**
     * Qualifications for specified resource types.
     */
    public QualificationIds Qualifications;
    
    /**
     * User-defined notes for the assignment.
     */
    public String Notes;
    
    /**
     * The ignore-schedule-conflicts indicator for the specific qualifications of the objects being assigned (worker, volunteer, etc.).
     */
    public boolean IgnoreScheduleConflicts;

    /**
     * Paired with OverrideDateTime. Neither has a default, so both are null until set.
     */
    public String OverriddenBy;

    /**
     * Stays null unless an override time is supplied.
     */
    public Date OverrideDateTime;

    /**
     * true if the user can edit the item; otherwise, false.
     */
    public boolean EditIndicator;
    
    /**
     * true if a user may view all data related to the item; otherwise, false.
     */
    public boolean ViewIndicator;
    
    /**
     * Date the booking assignment was created.
     */
    public Date CreatedDateTime;
    
    /**
     * Date the booking assignment was last updated.
     */
    public Date UpdatedDateTime;
    
    /**
     * User or service that created the booking assignment.
     */
    public String CreatedBy;
    
    /**
     * User or service that last updated the booking assignment.
     */
    public String UpdatedBy;
    
    /**
     * Location where the booking assignment was created, if known.
     */
    public String CreateLocation;
    
}
