package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.referencedata.BookingCategorySummary;

/**
 * Short form of BookingTemplate. It has Inactive but, unlike BookingSummary, no EditIndicator.
 */
public class BookingTemplateSummary {
    
    
    /**
     * Database ID of the booking.
     */
    public int Id;    
    
    /**
     * Short phrase describing this booking-template.
     */
    public String Description;
    
    /**
     * The flag which indicates whether this is booking-template is inactive or still in use.
     */
    public boolean Inactive;
    
    /**
     * Booking category and its description.
     */
    public BookingCategorySummary Category;
    
}
