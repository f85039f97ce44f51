package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import java.util.ArrayList;
import java.util.Date;

/**
 * One resource-type slot in a booking template: count, offset and duration, all in minutes except
 * the count. Qualifications is an ArrayList<Integer>, not QualificationIds as on
 * BookingAssignment. It cannot be assigned to a QualificationIds field without building a new one.
 */
public class BookingTemplateAssignment {
    
    
    /**
     * Database ID of the assignment.
     */
    public int Id;    
    
    /**
     * Resource type and its properties of the assignment.
     */
    public ResourceTypeSummary ResourceType;    
    
    /**
     * Number specifying the number of this type of resource to assign to the booking.
     */
    public int OverrideCount;
    
    /**
     * The time before the assignment which the booking must be overridden by if required.
     */
    public int MinutesOffset;
    
    /**
     * Duration that the booking will be scheduled for a resource.
     */
    public int MinutesDuration;
    
    /**
     * The qualifications of the booking if the resource type can be qualified.
     */
    public ArrayList<Integer> Qualifications;    

    /**
     * true if the user can edit the item; otherwise, false.
     */
    public boolean EditIndicator;
    
    /**
     * true if a user may view all data related to the item; otherwise, false.
     */
    public boolean ViewIndicator;
    
    /**
     * Date the booking assignment was created.
     */
    public Date CreatedDateTime;
    
    /**
     * Date the booking assignment was last updated.
     */
    public Date UpdatedDateTime;
    
    /**
     * User or service that created the booking assignment.
     */
    public String CreatedBy;
    
    /**
     * User or service that last updated the booking assignment.
     */
    public String UpdatedBy;
    
    /**
     * Location where the booking assignment was created, if known.
     */
    public String CreateLocation;
    
}
