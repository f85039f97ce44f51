/*
 * Holds one card type record as public mutable fields with no behavior, so unset ints read 0 and
 * unset strings and dates read null. Audit fields come first, then the range, length, position and
 * format settings, which are plain values that nothing here checks.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class CardType {
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public int Id;
    public String RangeStart;
    public String RangeEnd;
    public int CardLength;
    public String AcceptanceFlag;
    public String CardTypeMnemonic;
    public String CardDescription;
    public String CreditDebitIndicator;
    public int ConsecutiveTransactions;
    public String IssueNumberMin;
    public String IssueNumberMax;
    public int SequenceCode;
    public int CheckDigitType;
    public int PosIssueId;
    public int IssueIdLength;
    public int PosMidSentenal;
    public int PosServiceCode;
    public int ServiceCodeLength;
    public int PosExpDate;
    public String ExpiryDateFormat;
    public int PosStartDate;
    public String StartDateFormat;


}
