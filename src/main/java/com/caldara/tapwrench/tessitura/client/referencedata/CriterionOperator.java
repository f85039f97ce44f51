package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

/**
 * Used by segments and queries in Tessitura.
 */
public class CriterionOperator {
    /**
     * Identifies the operator.
     *
     */
    public int	Id;

    /**
     * The operator symbol.
     *
     */
    public String	Symbol;

    /**
     * Description of the operator.
     *
     */
    public String	Description;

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
