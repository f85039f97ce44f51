/*
 * A mutable query element record with description, id, a keyword category summary, a full
 * ControlGroup and three data strings. It also has flags for inactive, primary group default and
 * single row, plus audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class QueryElement {

    public KeywordCategorySummary Category;
    public ControlGroup ControlGroup;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    /**
     * DataFrom, DataSelect and DataWhere are stored as plain strings, and nothing in this class
     * checks or combines them.
     */
    public String DataFrom;
    public String DataSelect;
    public String DataWhere;
    public String Description;
    public int Id;
    public boolean Inactive;
    public boolean PrimaryGroupDefault;
    public boolean SingleRow;
    public String UpdatedBy;
    public Date UpdatedDateTime;


}
