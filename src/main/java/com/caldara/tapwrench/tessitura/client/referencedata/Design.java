package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

/**
 * Describes a ticket design: its category, type, dimensions and printer.
 */
public class Design {
    /**
     * Identifies the design.
     *
     */
    public int	Id;

    /**
     * Description of the ticket design.
     *
     */
    public String 	Description;

    /**
     * The category of the ticket design.
     *
     */
    public String	DesignCategory;

    /**
     * The type of the ticket design.
     *
     */
    public String	DesignType;

    /**
     * The maximum width of the design.
     *
     */
    public Short	MaxCol;

    /**
     * The maximum height of the design.
     *
     */
    public Short	MaxRow;

    /**
     * The X dimension of the design.
     *
     */
    public Short	X2val;

    /**
     * The Y dimension of the design.
     *
     */
    public Short	Y2val;

    /**
     * The Zebra design number.
     *
     */
    public int	ZebraDesignNumber;

    /**
     * The printer used for this design.
     *
     */
    public PrinterSummary Printer;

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
