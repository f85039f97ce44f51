package com.caldara.tapwrench.tessitura.client.txn;

public class ZoneSearchRequest {
    /**
     * Each id filter is a single string rather than a list, and each may be null.
     */
    public String ZoneIds; //string, optional
    public String PackageIds; //string, optional
    public String PerformanceIds; //string, optional
    public String PackageTypeIds; //string, optional
    public String ProductionSeasonIds; //string, optional
}
