/*
 * Carries the base success flag and message plus an event id list that only the three-argument
 * constructor sets, so getEventIds returns null after either of the other constructors.
 */
package com.caldara.tapwrench.exhibits_v2;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.shared.BooleanMessageResponseObject;

import java.util.ArrayList;

public class UpcomingEventsResponseObject extends BooleanMessageResponseObject {
    private ArrayList<String> eventIds;

    public UpcomingEventsResponseObject(Boolean success) {
        super(success);
    }

    public UpcomingEventsResponseObject(Boolean success, @NonNull String message) {
        super(success, message);
    }

    public UpcomingEventsResponseObject(Boolean success, @NonNull String message, @NonNull ArrayList<String> eventIds) {
        super(success, message);
        this.eventIds = eventIds;
    }

    public ArrayList<String> getEventIds() {
        return eventIds;
    }
}
