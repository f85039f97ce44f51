/*
 * Holds a success flag, a message and an integer offset returned from a calendar operation. The
 * two-argument constructor leaves offset at 0.
 */
package com.caldara.tapwrench.calendars.models;

import androidx.annotation.NonNull;

public class CalendarResponseObject {

    /**
     * This is a boxed Boolean, so getSuccess returns null if null was passed in.
     */
    private Boolean success;
    private int offset;
    private String message;

    public CalendarResponseObject(Boolean success, @NonNull String msg) {
        this.success = success;
        message = msg;
    }

    public CalendarResponseObject(Boolean success, @NonNull String msg, int offset) {
        this.success = success;
        message = msg;
        this.offset = offset;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getOffset() {
        return offset;
    }

}
