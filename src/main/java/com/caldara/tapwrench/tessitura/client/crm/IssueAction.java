/*
 * Data holder for one action on an issue: the issue and constituent as Entity references, an
 * ActionTypeSummary, action and letter-printed dates, notes, a resolved flag and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.ActionTypeSummary;

import java.util.Date;

public class IssueAction
{
    public int Id;
    public Entity Issue;
    public ActionTypeSummary ActionType;
    public Entity Constituent;
    public Date ActionDate;
    public Date LetterPrintedDate;
    public String Notes;
    public boolean EditIndicator;
    public boolean Resolved;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String CreateLocation;
}
