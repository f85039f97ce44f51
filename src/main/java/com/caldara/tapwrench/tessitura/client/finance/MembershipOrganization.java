/*
 * Holds one membership organization with its id, description, edit flag and control group.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

public class MembershipOrganization {

    public int Id;
    public String Description;
    public boolean EditIndicator;
    public ControlGroupSummary ControlGroup;
}
