package com.caldara.tapwrench.tessitura.client.eventsmanagement;

/**
 * Both flags start false, the same as no assignments or schedules.
 */
public class ResourceUsage {
    
    
    /**
     * true if the resource has booking assignments; otherwise, false.
     */
    public boolean HasAssignments;
    
    /**
     * true if the resource has one or more associated schedules; otherwise, false.
     */
    public boolean HasSchedules;
    
}
