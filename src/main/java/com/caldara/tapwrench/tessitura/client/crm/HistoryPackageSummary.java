/*
 * Package id, description, code and a PackageTypeSummary, as used by PackageHistory.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.referencedata.PackageTypeSummary;

public class HistoryPackageSummary
{
    public int Id;
    public String Description;
    public PackageTypeSummary PackageType;
    public String Code;
}
