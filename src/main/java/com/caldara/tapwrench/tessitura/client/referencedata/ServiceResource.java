/*
 * One service resource with Name, Description and audit fields, held as public fields without
 * logic.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ServiceResource {
    public int Id;
    public String Name; 
    public String Description;
    public String CreatedBy; 
    public Date CreatedDateTime; 
    public String UpdatedBy; 
    public Date UpdatedDateTime; 
    public String CreateLocation;
}
