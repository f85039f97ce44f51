package com.caldara.tapwrench.tessitura.client.eventsmanagement;

import java.util.Date;

/**
 * Search filter for schedule occurrences within a date range. The ID filters are single
 * comma-separated strings, for example "3,7,12", rather than lists, so callers must join the IDs
 * themselves.
 */
public class ScheduleOccurrencesRequest {
    
    
    /**
     * Beginning date and time of the searched date range.
     */
    public Date StartDateTime;    
    
    /**
     * Ending date and time of the searched date range.
     */
    public Date EndDateTime;    
    
    /**
     * The list of resource type IDs to match against the schedules occurring during the date range
     * A comma separated list of resource types that are to be searched
     */
    public String ResourceTypeIds;    
    
    /**
     * The list of resource IDs that are occurring that matches the above filters.
     * A comma separated list of resources that are to be searched
     */
    public String ResourceIds;    
    
    /**
     * The list of constituent IDs that are occurring that matches the above filters.
     * A comma separated list of constituents that the caller would like a filter with.
     */
    public String ConstituentIds;    
    
    /**
     * Whether to expand the occurrences of worker assignments or not
     */
    public boolean ExpandWorkerAssignments;    
}
