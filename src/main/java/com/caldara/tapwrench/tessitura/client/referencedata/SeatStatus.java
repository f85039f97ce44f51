/*
 * One seat status as public fields without logic. The fields cover StatusCode, description, fore
 * and back color ints, Tck, a priority byte, legend text and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class SeatStatus {
    public int Id;
    public String StatusCode; 
    public String Description;
    public int ForeColor;
    public int BackColor;
    public boolean Inactive; 
    public String Tck;
    /**
     * A signed byte, so the priority must fit in -128 to 127. A value such as 200 cannot be stored
     * without wrapping.
     */
    public byte StatusPriority;
    public String CreatedBy; 
    public Date CreatedDateTime; 
    public String UpdatedBy; 
    public Date UpdatedDateTime; 
    public String CreateLocation; 
    public String StatusLegend;
}
