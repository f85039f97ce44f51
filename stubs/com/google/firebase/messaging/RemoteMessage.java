// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging), written from TapWrench's
// callers (not the maker's code): a push message with the title and text of its notification.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final Notification notification;

    /**
     * Firebase builds this from a Bundle, not from a Notification.
     */
    public RemoteMessage(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
