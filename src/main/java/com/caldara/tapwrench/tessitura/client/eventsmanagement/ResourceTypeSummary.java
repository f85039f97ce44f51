package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.referencedata.ResourceCategorySummary;

/**
 * Resource type and its properties.
 */
public class ResourceTypeSummary {
    
    
    /**
     * Database ID of the resource type.
     */
    public int Id;    
    
    /**
     * Description of the resource type.
     */
    public String Description;
    
    /**
     * Indicates whether or not the system should check for the availability of resources of this resource type during booking assignments.
     */
    public boolean RequireAvailability;
    
    /**
     * Indicates whether or not resources of this resource type may be shared.
     */
    public boolean CanBeShared;
    
    /**
     * Indicates whether or not the resource type has capacity.
     */
    public boolean HasCapacity;
    
    /**
     * Category of resource the resource type belongs to.
     */
    public ResourceCategorySummary Category;
    
    /**
     * Indicates whether or not the resource type is inactive or still in use.
     */
    public boolean Inactive;

    /**
     * Same edit flag name as on ResourceType. As a primitive it reads false unless set, which
     * looks the same as not editable.
     */
    public boolean EditIndicator;

}
