/*
 * Holds a color record with audit fields; ColorValue is a bare int, so no range or format is
 * enforced here.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class Color {
    public int Id;
    public String Description;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public int ColorValue;
}
