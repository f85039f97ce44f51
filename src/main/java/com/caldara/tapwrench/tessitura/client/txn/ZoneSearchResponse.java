package com.caldara.tapwrench.tessitura.client.txn;

public class ZoneSearchResponse {
    /**
     * These four ids are primitive ints and read 0 when unset.
     */
    public int ZoneId; //integer
    public int ZoneMapId; //integer
    public int FacilityId; //integer
    public int Rank; //integer
    public String ZoneMapDescription; //string
    public String ZoneDescription; //string optional
    public String FacilityDescription; //string optional
}
