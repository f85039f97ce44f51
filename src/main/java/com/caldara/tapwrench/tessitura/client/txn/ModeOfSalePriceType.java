package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

/**
 * <p/>
 * Mode of Sale Price Type class.
 * <p>
 */
public class ModeOfSalePriceType {
    /**
     * Unique identifier of the mode of sale price type.
     */
    public int Id;

    /**
     * Mode of sale.
     */
    public ModeOfSaleSummary ModeOfSale;

    /**
     * Price type.
     */
    public PriceTypeSummary PriceType;

    /**
     * Indicates whether the price type is the default for the mode of sale.
     */
    public boolean DefaultIndicator;

    /**
     * User that last updated the record.
     */
    public String UpdatedBy;

    /**
     * When the record was last updated.
     */
    public Date UpdatedDateTime;

    /**
     * User that created the record.
     */
    public String CreatedBy;

    /**
     * When the record was created.
     */
    public Date CreatedDateTime;

    /**
     * Workstation the record was created from.
     */
    public String CreateLocation;
}
