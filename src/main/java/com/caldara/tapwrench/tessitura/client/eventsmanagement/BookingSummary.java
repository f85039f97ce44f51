package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.referencedata.BookingCategorySummary;

public class BookingSummary {
    
    
    /**
     * Database ID of the booking.
     */
    public int Id;    
    
    /**
     * Description of the booking.
     */
    public String Description;
    
    /**
     * Booking category and its description.
     */
    public BookingCategorySummary Category;

    /**
     * Same edit flag name as on Booking. As a primitive it reads false unless set.
     */
    public boolean EditIndicator;

}
