package com.caldara.tapwrench.tessitura.client.security;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

/**
 * The Control Group Division definition.
 *
 */

public class ControlGroupDivision {

    /**
     * The id of the control group division.
     */
    public int Id;

    /**
     * The control group of the user group.
     */
    public ControlGroupSummary ControlGroup;

    /**
     * The division Id of the user group.
     */
    public String DivisionId;
}
