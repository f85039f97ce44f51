package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.referencedata.BookingCategorySummary;

import java.util.Date;

/**
 * Booking.
 */
public class Booking {
    
    
    /**
     * Database ID of the booking.
     */
    public int Id;    
    
    /**
     * Description of the booking.
     */
    public String Description;
    
    /**
     * Booking category.
     */
    public BookingCategorySummary Category;
    
    /**
     * User-defined notes for the booking.
     */
    public String Notes;
    
    /**
     * The source of booking context.
     */
    public int BookingSource;
    
    /**
     * Default number of bookings the resource(s) will be scheduled for.
     */
    public int DefaultCount;
    
    /**
     * Default date the booking occurs.
     */
    public Date DefaultDateTime;
    
    /**
     * Default duration of the booking in minutes, if default is specified.
     */
    public int DefaultDuration;
    
    /**
     * Confirmation number for this booking.
     */
    public String ConfirmationText;
    
    /**
     * Context for the booking.
     */
    public BookingContext Context;
    
    /**
     * Array of assignment for the booking.
     */
    public BookingAssignments Assignments;
    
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
