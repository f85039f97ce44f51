package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.referencedata.BookingCategorySummary;

import java.util.Date;

/**
 * Booking template.
 */
public class BookingTemplate {
    
    
    /**
     * Database ID of the booking.
     */
    public int Id;    
    
    /**
     * Description of the booking.
     */
    public String Description;
    
    /**
     * The booking category for the booking.
     */
    public BookingCategorySummary Category;
    
    /**
     * User-defined notes for the booking.
     */
    public String Notes;
    
    /**
     * Specified time the booking must be overridden by.
     */
    public Date OverrideTime;
    
    /**
     * Indicates whether or not the booking template is inactive.
     */
    public boolean Inactive;
    
    /**
     * Collection of assignments for a booking.
     */
    public BookingTemplateAssignments Assignments;

    /**
     * Confirmation text, under the same field name as on Booking and BookingAssignment. It is a
     * plain String with no default, so it is null until set.
     */
    public String ConfirmationText;

    /**
     * true if the user can edit the item; otherwise, false.
     */
    public boolean EditIndicator;
    
    /**
     * Date the booking was created.
     */
    public Date CreatedDateTime;
    
    /**
     * Date the booking was last updated.
     */
    public Date UpdatedDateTime;
    
    /**
     * User who created the booking.
     */
    public String CreatedBy;
    
    /**
     * User or service that last updated the booking.
     */
    public String UpdatedBy;
    
    /**
     * Identifies where the booking was created, if known.
     */
    public String CreateLocation;
    
}
