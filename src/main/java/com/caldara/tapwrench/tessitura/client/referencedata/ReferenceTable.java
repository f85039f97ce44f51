/*
 * Describes one table by name, description and help text, plus audit fields, all as public fields
 * with no behavior.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ReferenceTable {
    public int Id;
    public String TableName; 
    public String Description; 
    public String HelpText; 
    public String CreatedBy; 
    public Date CreatedDateTime; 
    public String UpdatedBy; 
    public Date UpdatedDateTime; 
    public String CreateLocation;
}
