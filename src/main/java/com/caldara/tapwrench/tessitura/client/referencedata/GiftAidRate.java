package com.caldara.tapwrench.tessitura.client.referencedata;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Specifies the gift aid rate.
 */
public class GiftAidRate {
    /**
     * Reference ID for this system record.
     *
     */
    public int Id;

    /**
     * Date and time at which this rate is to take effect.
     *
     */
    public Date StartDateTime;

    /**
     * Date and time at which this rate stops taking effect and is no longer used.
     *
     */
    public Date	EndDateTime;

    /**
     * Gift aid rate for the date range.
     *
     */
    public BigDecimal  Rate;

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
