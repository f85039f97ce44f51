/*
 * Contract for media items that can give a date stamp.
 */
package com.caldara.tapwrench.util;

import java.util.Date;

public interface BaseMediaItem {

    Date getDateStamp();
}
