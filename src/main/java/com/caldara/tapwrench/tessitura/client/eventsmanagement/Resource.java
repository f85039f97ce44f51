package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;

import java.util.Date;

/**
 * Resource.
 */
public class Resource {
    
    
    /**
     * Database ID of the resource.
     */
    public int Id;    
    
    /**
     * Resource Constituent.
     */
    public ConstituentDisplaySummary Constituent;
    
    /**
     * Description of the resource.
     */
    public String Description;
    
    /**
     * The flag which indicates whether this is resource is inactive or still in use.
     */
    public boolean Inactive;
    
    /**
     * The resource type and its properties.
     */
    public ResourceTypeSummary ResourceType;
    
    /**
     * User-defined notes for the resource.
     */
    public String Notes;
    
    /**
     * Default confirmation text for resource assignments.
     */
    public String DefaultConfirmationText;
    
    /**
     * Quantity of the resource if it has capacity.
     */
    public int Capacity;
    
    /**
     * true if the user can edit the item; otherwise, false.
     */
    public boolean EditIndicator;
    
    /**
     * Date the resource was created.
     */
    public Date CreatedDateTime;
    
    /**
     * Date the resource was last updated.
     */
    public Date UpdatedDateTime;
    
    /**
     * User who created the resource.
     */
    public String CreatedBy;
    
    /**
     * User or service that last updated the resource.
     */
    public String UpdatedBy;
    
    /**
     * Identifies where the resource created, if known.
     */
    public String CreateLocation;
    
}
