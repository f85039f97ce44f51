/*
 * One performance inside a package's performance group. It carries group limits and ranking, the
 * performance's code, date and description, sales notes, and zone availability. Group and
 * per-performance minimum and maximum counts are Short wrappers, so each can be null rather than
 * zero.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PackagePerformanceGroupDetail {
    public boolean AvailableIndicator;
    public boolean DisplayByZone;
    public String Facility;
    public boolean FixedSeatIndicator;
    public boolean FlexIndicator;
    public String GroupDescription;
    public int GroupId;
    public Short GroupMaxPerformances;
    public Short GroupMinPerformances;
    public Short GroupRanking;
    public boolean Inactive;
    public Short MaxPerformances;
    public Short MinPerformances;
    public String PackageDescription;
    public int PackageId;
    public String PerformanceCode;
    public Date PerformanceDateTime;
    public String PerformanceDescription;
    public int PerformanceId;
    public String SalesNotes;
    public boolean SalesNotesReadIndicator;
    public int ZoneMapId;
    public PerformanceZoneAvailabilities Zones;
}
