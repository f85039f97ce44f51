/*
 * Full facility record that ties a control group, a theater and an embedded SeatMap together with
 * default best seat map and zone map ids, a description and audit stamps.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.TheaterSummary;

import java.util.Date;

public class Facility {

    public int Id;

    public ControlGroupSummary ControlGroup;

    public String Description;

    public TheaterSummary Theater;

    public int DefaultBestSeatMapId;

    public SeatMap SeatMap;

    public int DefaultZoneMapId;

    public String CreateLocation;

    public String CreatedBy;

    public Date CreatedDateTime;

    public String UpdatedBy;

    public Date UpdatedDateTime;

}
