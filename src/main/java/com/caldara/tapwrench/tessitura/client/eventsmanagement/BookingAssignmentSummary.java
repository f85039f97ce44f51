package com.caldara.tapwrench.tessitura.client.eventsmanagement;

/**
 * Booking assignment summary.
 */
public class BookingAssignmentSummary {
    
    
    /**
     * Database ID of the resource assignment to the booking.
     */
    public int Id;    
    
    /**
     * Database ID of the booking which is related to the resource assignment.
     */
    public int BookingId;    
    
    /**
     * Resource assigned to the booking.
     */
    public ResourceSummary Resource;    
    
    /**
     * Descripton, Id, and its category of the resource.
     */
    public ResourceTypeSummary ResourceType;    
}
