/*
 * Timestamp and overall success flag, with a Dependencies list of per-dependency results.
 */
package com.caldara.tapwrench.tessitura.client.common;

import java.util.Date;

public class Status {
    public Date TimeStamp;
    public boolean Success;
    public Dependencies Dependencies;
}
