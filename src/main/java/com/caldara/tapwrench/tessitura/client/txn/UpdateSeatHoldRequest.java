/*
 * Carries an update to seat holds: an availability flag, hold end date, replace mode and hold
 * list.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class UpdateSeatHoldRequest {
    public boolean OnlyAffectAvailable; //boolean
    public Date HoldUntilDate; //date
    public int ReplaceMode; //integer
    public SeatHoldRequests SeatHolds;
}
