package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;

/**
 * Context for the booking.
 */
public class BookingContext {
    
    
    /**
     * Scheduling group's ID and description - an entity.
     */
    public EntitySummary Parent;    
    
    /**
     * Constituent.
     */
    public ConstituentDisplaySummary Constituent;
}
