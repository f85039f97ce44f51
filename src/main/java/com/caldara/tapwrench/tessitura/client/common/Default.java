package com.caldara.tapwrench.tessitura.client.common;

import java.util.Date;

/**
 * Id, Value and Cached are all Strings, so each is null rather than zero or false when unset, and
 * Value needs its own parsing.
 */
public class Default {
    public String Id;  // Default record identifier
    public String ParentTable;  // Name of table containing default records
    public String Description;  // Default record description
    public String Value;  // Default value
    public String Cached;
    public String UpdatedBy;  // Name of operator who created record
    public Date UpdatedDateTime;  // Date and time record was last revised
    public String CreatedBy;  // Name of operator who created record
    public String CreateLocation;  // Name of workstation from which record was created
    public Date CreatedDateTime;  // Date and time record was created
}
