/*
 * One season as public fields with no logic. The fields cover its type, FYear, control group, two
 * subscription funds, start and end date-times, notice formats, display flags and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class Season {
    public int Id; 
    public String Description; 
    public SeasonTypeSummary Type; 
    public int FYear; 
    public ControlGroupSummary ControlGroup; 
    /**
     * A boxed Short that starts null, unlike the int and boolean fields around it, which start at
     * 0 or false.
     */
    public Short YearlySeason; 
    public int SubscriptionFund1; 
    public int SubscriptionFund2; 
    /**
     * StartDateTime and EndDateTime are independent references, and nothing here checks that the
     * start comes before the end.
     */
    public Date StartDateTime; 
    public Date EndDateTime;
    public boolean Inactive; 
    public int RenewalNoticeFormat; 
    public int ConfirmationNoticeFormat; 
    public boolean DefaultIndicator; 
    public boolean DisplayInSeasonOverview; 
    public String CreatedBy; 
    public Date CreatedDateTime; 
    public String UpdatedBy; 
    public Date UpdatedDateTime; 
    public String CreateLocation;
}
