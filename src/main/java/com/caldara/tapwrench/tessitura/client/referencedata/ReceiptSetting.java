/*
 * Holds one receipt setting as public fields with no logic. The fields cover two email profiles,
 * subject, header and footer texts for email and print, and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ReceiptSetting {
    public int Id;
    public String Description; 
    public EmailProfileSummary ReceiptEmailProfile; 
    public EmailProfileSummary TicketEmailProfile; 
    public String EmailSubject; 
    public String EmailHeader; 
    public String EmailFooter; 
    public String PrintHeader; 
    public String PrintFooter; 
    public String TicketEmailSubject; 
    public boolean Inactive; 
    public String CreatedBy; 
    /**
     * Holds a reference to a mutable java.util.Date, which stays null until set, as do the other
     * object fields here.
     */
    public Date CreatedDateTime; 
    public String UpdatedBy; 
    public Date UpdatedDateTime; 
    public String CreateLocation; 
    public ControlGroupSummary ControlGroup;
}
