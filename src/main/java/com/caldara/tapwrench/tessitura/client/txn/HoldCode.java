/*
 * Full hold code record with description, legend, category type, edit and blackout flags and audit
 * stamps.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.HoldCodeCategorySummary;

import java.util.Date;

public class HoldCode {
    public int Id;
    public String Description;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String Legend;

    /**
     * Named Type but declared as a hold code category summary.
     */
    public HoldCodeCategorySummary Type;

    public boolean EditIndicator;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public boolean BlackoutIndicator;
}
