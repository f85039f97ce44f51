/*
 * Holds one batch record as public mutable fields with no logic. It carries its type, status,
 * open, close and post audit data, and running tallies.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypeSummary;

import java.math.BigDecimal;
import java.util.Date;

public class Batch {
    public int Id;
    public BatchTypeSummary BatchType;
    public String UniqueTag;
    public String Status;
    public Date CloseDateTime;
    public String ClosedBy;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String PostedBy;
    public Date PostedDateTime;
    public int NumAccCc;
    public int NumRejCc;
    /**
     * The tally and posted amounts are BigDecimal and stay null until set, while the int counts
     * and PostId default to 0.
     */
    public BigDecimal TallyPlAmount;
    public BigDecimal TallyReAmount;
    public BigDecimal AmtPosted;
    public String Notes;
    public int PostId;
    public String OpenLoc;
    public String Owner;
    public String CntlIndicator;
}
