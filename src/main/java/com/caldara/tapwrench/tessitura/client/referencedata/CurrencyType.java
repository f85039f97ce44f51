package com.caldara.tapwrench.tessitura.client.referencedata;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Used to represent the currency in which an entity is denominated, as well as the rate by which this
 * currency should be converted into one selected by the environment.
 */
public class CurrencyType {
    /**
     * Unique identifier for a currency type.
     *
     */
    public int	Id;

    /**
     * Full name of the currency type.
     *
     */
    public String	Description;

    /**
     * Exchange rate between this currency type and the currency selected by the environment.
     *
     */
    public BigDecimal	Rate;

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
