/*
 * Data holder for a Gift Aid declaration of a constituent: type, document status, contact method
 * and ineligible reason summaries, an eligibility flag, start, end, received and confirm
 * timestamps, notes and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidContactMethodSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidDocumentStatusSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidIneligibleReasonSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidTypeSummary;

import java.util.Date;

public class GiftAidDeclaration
{
    public int Id;
    public GiftAidTypeSummary GiftAidType;
    public GiftAidDocumentStatusSummary DocumentStatus;
    public GiftAidContactMethodSummary ContactMethod;
    public GiftAidIneligibleReasonSummary IneligibleReason;
    /**
     * EligibleIndicator and IneligibleReason are stored independently, and nothing in this class
     * keeps them consistent.
     */
    public boolean EligibleIndicator;
    public Date StartDateTime;
    public Date EndDateTime;
    public Date ReceivedDateTime;
    public Date ConfirmDateTime;
    public String Notes;
    public Entity Constituent;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String CreateLocation;
}
