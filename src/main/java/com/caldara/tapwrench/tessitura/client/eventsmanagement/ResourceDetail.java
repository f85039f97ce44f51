package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.common.EntitySummaries;
import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

/**
 * Resource detail.
 */
public class ResourceDetail {
    
    
    /**
     * Database ID of the resource detail.
     */
    public int Id;    
    
    /**
     * Database ID of the constituent related to the resource.
     */
    public int ConstituentId;    
    
    /**
     * Category of the resource.
     */
    public EntitySummary ResourceCategory;    
    
    /**
     * Resource detail's on-screen identifier.
     */
    public String Description;
    
    /**
     * Resource detail's type.
     */
    public EntitySummary ResourceType;
    
    /**
     * Array of the resource detail's qualifications.
     */
    public EntitySummaries Qualifications;
    
    /**
     * Array of schedules currently occurring for the resource detail.
     */
    public ResourceScheduleOccurrences ScheduleOccurrences;
    
}
