/*
 * Pairs a UserGroupId with a ServiceResource and four create, read, update and delete flags, plus
 * audit fields, all public.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ResourceSecurityRights {
    public int Id;
    public String UserGroupId; 
    /**
     * The flags are primitive booleans, so an unset flag reads as false and never as unknown.
     */
    public boolean CanCreate; 
    public boolean CanRead; 
    public boolean CanUpdate; 
    public boolean CanDelete; 
    public ServiceResourceSummary ServiceResource; 
    public String CreatedBy; 
    public Date CreatedDateTime; 
    public String UpdatedBy; 
    public Date UpdatedDateTime; 
    public String CreateLocation;
}
