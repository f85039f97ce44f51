/*
 * A mutable printer record with description, id, a type string, four size limits and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class Printer {

    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String Description;
    public int Id;
    /**
     * These four limits are boxed Short values, so each may be null, unlike Id, which defaults to
     * 0.
     */
    public Short MaxCol;
    public Short MaxRow;
    public Short MaxX2val;
    public Short MaxY2val;
    public String Type;
    public String UpdatedBy;
    public Date UpdatedDateTime;

}
