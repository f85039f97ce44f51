/*
 * Request holding a constituent id, a download number, an event name and an event date.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class EmailPromotionUpdateRequest {

    public int ConstituentId;

    public int DownloadNumber;

    public String EventName;

    public Date EventDateTime;

}
