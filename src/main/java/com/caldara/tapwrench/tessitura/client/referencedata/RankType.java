/*
 * A mutable rank type record with description, id and inactive flag, linked to a
 * ControlGroupSummary, plus creation and update audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class RankType {

    public ControlGroupSummary ControlGroup;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String Description;
    public int Id;
    public boolean Inactive;
    public String UpdatedBy;
    public Date UpdatedDateTime;

}
