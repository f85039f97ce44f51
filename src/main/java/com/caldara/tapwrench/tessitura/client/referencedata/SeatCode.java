/*
 * One seat code as public fields with no logic. The fields cover description, fore and back color
 * ints, the IsSeat byte, display and ticket texts, an Inactive flag and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class SeatCode {
    public int Id; 
    public String Description; 
    public int ForeColor; 
    public int BackColor; 
    /**
     * A signed byte, not a boolean, so it can hold any value from -128 to 127 and starts at 0.
     */
    public byte IsSeat; 
    public String Context; 
    public String DisplayLetter; 
    public String TicketText; 
    public boolean Inactive; 
    public String CreatedBy; 
    public Date CreatedDateTime; 
    public String UpdatedBy; 
    public Date UpdatedDateTime; 
    public String CreateLocation;
}
