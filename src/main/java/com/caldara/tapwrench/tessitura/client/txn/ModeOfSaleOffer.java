package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

/**
 * <p/>
 * Mode of Sale Offer class.
 * <p>
 * Represents an Mode of Sale Offer, which is the link of a offer to a mode of sale (W1PkgType)
 * and event (W1Perfrm). New order lines choose this offer based on the perf-pkg-source combination.
 */
public class ModeOfSaleOffer {
    /**
     * Unique identifier of the mode of sale offer.
     */
    public int Id;

    /**
     * Unique identifier of the mode of sale.
     */
    public Short ModeOfSaleId;

    /**
     * Unquie identifier of the performance.
     */
    public int PerformanceId;

    /**
     * Unique identifier of the package.
     */
    public int PackageId;

    /**
     * The priority rank of this offer relative to its peers. The lowest rank has the highest priority.
     */
    public int Rank;

    /**
     * Price type associated to the mode of sale and the offer.
     */
    public Short PriceTypeId;

    /**
     * Date that the offer begins.
     */
    public Date StartDateTime;

    /**
     * Date that the offer ends.
     */
    public Date EndDateTime;

    /**
     * Terms of the offer.
     */
    public String Terms;

    /**
     * Maximum number of seats that can be sold with this source.
     */
    public int MaxSeats;

    /**
     * Unique identifier of the source.
     */
    public int SourceId;

    /**
     * Unique identifier of the appeal.
     */
    public int AppealId;

    /**
     * Indicates whether the 'Default price type' of the show or production should be overridden with 'PriceTypeId'.
     */
    public boolean OverrideDefaultPriceTypeIndicator;

    /**
     * User name of the user that last updated the offer.
     */
    public String UpdatedBy;

    /**
     * Date and time that the offer was last updated.
     */
    public Date UpdatedDateTime;

    /**
     * User name of the user that created the offer.
     */
    public String CreatedBy;

    /**
     * Date and time that the offer was created.
     */
    public Date CreatedDateTime;

    /**
     * Workstation from which the offer was created.
     */
    public String CreateLocation;

}
