/*
 * Mutable record of one contact permission for a constituent: its type, whether to ask, the
 * answer, the last-asked time, an edit flag and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionTypeSummary;

import java.util.Date;

public class ContactPermission
{
    public int Id;
    public Entity Constituent;
    public ContactPermissionTypeSummary Type; 
    public boolean ShouldAsk;
    /**
     * Answer is free text; nothing here checks it against ShouldAsk.
     */
    public String Answer;
    public Date LastAskedDateTime;
    public boolean EditIndicator;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public String CreateLocation;

}
