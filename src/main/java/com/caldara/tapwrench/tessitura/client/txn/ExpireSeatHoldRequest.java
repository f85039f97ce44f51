/*
 * Carries an expiry cutoff date and seat ids held in a single String.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class ExpireSeatHoldRequest {
    public Date ExpireAsOfDate;
    public String SeatIds;

}
