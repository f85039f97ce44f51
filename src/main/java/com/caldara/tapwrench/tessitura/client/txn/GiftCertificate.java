/*
 * Gift certificate record with its number string, last print time, print count and audit stamps.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class GiftCertificate {
    public int Id;
    public String Number;
    public Date LastPrintDateTime;
    public int PrintCount;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
}
