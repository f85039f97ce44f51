/*
 * Short form of a package: id, code, description, and summaries of its season, type and zone map,
 * with no behaviour.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.PackageTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

public class PackageSummary {
    public String Code;
    public String Description;
    public int Id;
    public SeasonSummary Season;
    public PackageTypeSummary Type;
    public ZoneMapSummary ZoneMap;
}
