/*
 * Links a package id to a price type id under its own Id, with creation and update audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PackagePriceType {
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public int Id;
    public int PackageId;
    public int PriceTypeId;
    public String UpdatedBy;
    public Date UpdatedDateTime;
}
