package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class Transaction {
    public int Id; //integer
    /**
     * TransactionType is a raw int code, and nothing here limits its values.
     */
    public int TransactionType; //integer
    public int TransactionId; //integer
    public int SourceId; //integer
    public int BatchId; //integer
    public int CampaignId; //integer
    public int AppealId; //integer
    public int FundId; //integer
    public int MediaTypeId; //integer
    public int AdjustmentReason;//integer
    public int FeeId; //integer
    public int PriceLayerId; //integer
    /**
     * A BigDecimal reference that may be null; every int id, ReferenceNumber included, reads 0
     * when unset.
     */
    public BigDecimal TransactionAmount; //decimal
    public Date TransactionDateTime; //date
    public boolean IsBenevolent; //boolean
    public int PerformanceId; //integer
    public int OrderId; //integer
    public int ReferenceNumber; //integer
    public boolean IsPosted; //boolean
    public boolean OriginatedFromOrder; //boolean
    public Date CreatedDateTime; //date
    public String CreatedBy; //string
    public String CreateLocation; //string
}
