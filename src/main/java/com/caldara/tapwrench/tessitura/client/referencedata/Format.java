package com.caldara.tapwrench.tessitura.client.referencedata;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.util.Date;

/**
 * Describes an output format and the data object that supplies it.
 */
public class Format {
    /**
     * Reference ID for this system record.
     *
     */
    public int	Id;

    /**
     * Description of the format description.
     *
     */
    public String	Description;

    /**
     * Identifies the template used by the format.
     *
     */
    public int	TemplateId;

    /**
     * The data object that connects with this format.
     *
     */
    public String	DataObject;

    /**
     * The form name of the format.
     *
     */
    public EntitySummary	FormName;

    /**
     * Email indicator of the format.
     *
     */
    public String	EmailIndicator;

    /**
     * Receipt counter of the format.
     *
     */
    public int	ReceiptCounter;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;

    /**
     * The control group of the format, if any.
     *
     */
    public ControlGroupSummary ControlGroup;

    /**
     * Gooesoft report identifier.
     *
     */
    public String	GooesoftReportId;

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
