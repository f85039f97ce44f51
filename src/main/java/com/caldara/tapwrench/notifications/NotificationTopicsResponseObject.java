/*
 * Carries the result of a notification-topic fetch: the success flag and message kept by the
 * parent class, plus a list of topic names that only the three-argument constructor sets.
 */
package com.caldara.tapwrench.notifications;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.shared.BooleanMessageResponseObject;

import java.util.ArrayList;

public class NotificationTopicsResponseObject extends BooleanMessageResponseObject {

    /**
     * Returns null unless the object was built with the three-argument constructor.
     */
    public ArrayList<String> getTopicNames() { return topicNames; }

    private ArrayList<String> topicNames;

    public NotificationTopicsResponseObject(Boolean success) {
        super(success);
    }

    public NotificationTopicsResponseObject(Boolean success, @NonNull String message) {
        super(success, message);
    }

    public NotificationTopicsResponseObject(Boolean success, @NonNull String message, @NonNull ArrayList<String> topicNames) {
        super(success, message);
        this.topicNames = topicNames;
    }
}
