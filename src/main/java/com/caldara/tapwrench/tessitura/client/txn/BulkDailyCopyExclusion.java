/*
 * Exclusion entry that holds a whole BulkCopySet object plus a package id and a performance id,
 * with do-not-copy and include-without-copy flags and audit stamps.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class BulkDailyCopyExclusion {

    public int Id;
    public BulkCopySet Set;
    public int PackageId;
    public int PerformanceId;
    public boolean DoNotCopy;
    public boolean IncludeWithoutCopy;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
}
