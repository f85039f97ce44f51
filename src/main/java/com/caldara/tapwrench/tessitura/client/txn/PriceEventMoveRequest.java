package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

/**
 *
 PriceEventMoveRequest
 Request to move Performance To New Date
 */
public class PriceEventMoveRequest {
    /**
     * EventIds is a single string rather than a list of ids.
     */
    public Date EventDateTime;
    public String EventIds;
}
