package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ResourceCategorySummary;

import java.util.Date;

/**
 * Resource type.
 */
public class ResourceType {
    
    
    /**
     * Database ID of the resource type.
     */
    public int Id;    
    
    /**
     * Description of the resource type.
     */
    public String Description;
    
    /**
     * Category of resource the resource type belongs to.
     */
    public ResourceCategorySummary Category;
    
    /**
     * Control group for the resource type.
     */
    public ControlGroupSummary ControlGroup;
    
    /**
     * True if the resource type requires availability; false, if not.
     */
    public boolean RequireAvailability;
    
    /**
     * True if the resource type may be shared; false, if not.
     */
    public boolean CanBeShared;
    
    /**
     * True if the resource type has capacity; otherwise, false.
     */
    public boolean HasCapacity;
    
    /**
     * True if the resource type is inactive; otherwise, false.
     */
    public boolean Inactive;
    
    /**
     * true if the user can edit the item; otherwise, false.
     */
    public boolean EditIndicator;
    
    /**
     * Date the resource type was created.
     */
    public Date CreatedDateTime;
    
    /**
     * Date the resource type was last updated.
     */
    public Date UpdatedDateTime;
    
    /**
     * User who created the resource type.
     */
    public String CreatedBy;
    
    /**
     * User or service that last updated the resource type.
     */
    public String UpdatedBy;
    
    /**
     * Identifies where the resource type was created, if known.
     */
    public String CreateLocation;
    
}
