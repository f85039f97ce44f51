package com.caldara.tapwrench.tessitura.client.referencedata;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Specifies the type of discount. For example, the discount can be an amount or a percentage.
 */
public class DiscountType {
    /**
     * Identifies the discount type.
     *
     */
    public int	Id;

    /**
     * Discount description.
     *
     */
    public String	Description;

    /**
     * Short description of the discount.
     *
     */
    public String	ShortDescription;

    /**
     * true when this type entry uses a percentage discount; false when it uses an amount discount.
     *
     */
    public boolean		PercentIndicator;

    /**
     * Amount of this discount: the percentage when PercentIndicator is true, otherwise the amount.
     *
     */
    public BigDecimal	Amount;

    /**
     * Indicates whether the discount respects the minimum price.
     *
     */
    public boolean		RespectMinimumPrice;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;

    /**
     * Date and time at which the object was created.
     *
     */
    public Date	CreatedDateTime;

    /**
     * The system user who created the object.
     *
     */
    public String	CreatedBy;

    /**
     * Indicates location from which the object was created.
     *
     */
    public String	CreateLocation;

    /**
     * Date and time at which the object was last updated.
     *
     */
    public Date	UpdatedDateTime;

    /**
     * The system user who last updated the object.
     *
     */
    public String	UpdatedBy;
}
