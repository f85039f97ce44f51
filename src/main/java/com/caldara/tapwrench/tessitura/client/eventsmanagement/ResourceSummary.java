package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.common.Entity;

/**
 * Short form of Resource. Constituent here is an Entity, not the ConstituentDisplaySummary used on
 * Resource.
 */
public class ResourceSummary {
    
    
    /**
     * Database ID of the resource.
     */
    public int Id;    
    
    /**
     * Description of the resource.
     */
    public String Description;
    
    /**
     * Resource Constituent.
     */
    public Entity Constituent;
    
    /**
     * Resource type and its properties.
     */
    public ResourceTypeSummary ResourceType;
    
    /**
     * Quantity of the resource if it has capacity.
     */
    public int Capacity;
    
    /**
     * True if the resource is inactive; otherwise, false.
     */
    public boolean Inactive;
    
}
