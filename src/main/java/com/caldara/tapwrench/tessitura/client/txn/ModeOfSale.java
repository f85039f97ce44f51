package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

/**
 * <p/>
 * Mode of Sale class.
 * <p>
 * Represents a Mode of Sale used in Tessitura.
 */
public class ModeOfSale {
    /**
     * Unique identifier of the mode of sale.
     */
    public int Id;

    /**
     * Description of the mode of sale.
     */
    public String Description;

    /**
     * Unique identifier of the mode of sale category.
     */
    public ModeOfSaleCategorySummary Category;

    /**
     * Indicator specifying if a Constituent ID is required to access the mode of sale.
     */
    public boolean ConstLinkRequired;

    /**
     * Unique identifier of the Internet pricing rule set.
     */
    public int PricingRuleSetId;

    /**
     * Unique identifier of the channel.
     */
    public int DefaultChannelId;

    /**
     * Period after which the batch is put on hold.
     */
    public Date HoldUntilDate;

    /**
     * Indicator specifying whether the source number is cleared when a status is loaded.
     */
    public boolean ClearSourceOnReload;

    /**
     * Indicator specifying whether the source number can be edited after the status is applied.
     */
    public boolean EditSourceOnReload;

    /**
     * Indicator specifying whether the source number is cleared when a status is loaded.
     */
    public boolean ClearSourceNoInd;

    /**
     * Defines how SLIs on this mode of sale will be cleaned up by cancel and/or close services.
     */
    public boolean SliAutoDeleteInd;

    /**
     * Primitive boolean, so it reads false when the value is absent.
     */
    public boolean CategoryRequired;

    /**
     * Boxed Short, so it is null when not set, unlike the primitive int fields of this class.
     */
    public Short SampleForGeneralPublic;

    /**
     * Counterpart of SampleForGeneralPublic for known constituents. It is also a boxed Short and
     * may be null.
     */
    public Short SampleForKnownConstituent;

    /**
     * Creation method to be used when using Patron Express.
     */
    public String StartPkgOrPerf;

    /**
     * User name of the user that created the record.
     */
    public String CreatedBy;

    /**
     * Date and time that the record was created.
     */
    public Date CreatedDateTime;

    /**
     * User name of the user that last updated the record.
     */
    public String UpdatedBy;

    /**
     * Date and time that the record was last updated.
     */
    public Date UpdatedDateTime;

    /**
     * Workstation from which the record was created.
     */
    public String CreateLocation;

    /**
     * Indicator specifying whether the user can change the date in the Merge Into Status window.
     */
    public boolean EditDate;

    /**
     * Indicator specifying whether the status is inactive.
     */
    public boolean Inactive;

    /**
     * Indicator specifying whether the user is required to assign a category to the status.
     */
    public boolean SubsSummaryRequired;

    /**
     * Defines General Public and Known Constituent, Paid and Seated, and Paid and UNseated options.
     */
    public boolean GeneralPublicInd;

    /**
     * Defines whether or not pricing/booking is allowed for unseated orders that have been paid for
     */
    public boolean AllowUnseatedPaidInd;

    /**
     * Defines the default delivery method ID to use for this mode of sale.
     */
    public int DefaultDeliveryMethodId;

    /**
     * Defines the default sales layout ID to use for this mode of sale.
     */
    public int DefaultSalesLayoutId;

    /**
     * Indicator that defines the mode of sale as HABO.
     */
    public boolean HaboForeign;

    /**
     * Number of days to set the seat status back to 'holdunder process'.
     */
    public int HoldUntilDays;

    /**
     * Method used to determine the default hold until date.
     */
    public String HoldUntilMethod;

    /**
     * Number of days to set the seat status back to 'HABO' when Order or package booking is complete.
     */
    public int HaboDays;

    /**
     * Defines if constituent must have paid to place order on hold for this mode of sale
     */
    public boolean MustBePaidInd;

    /**
     * Defines if constituent must be ticketed to place order on hold for this mode of sale
     */
    public boolean MustBeTicketedInd;

    /**
     * Defines if all SLIs on order must be seated to place order on hold for this mode of sale
     */
    public boolean MustBeSeatedInd;

    /**
     * Default Order Acknowledgement Format ID.
     */
    public int DefaultAckFormatId;

    /**
     * Default Order Acknowledgement Header Format ID.
     */
    public int DefaultHeaderFormatId;
}
