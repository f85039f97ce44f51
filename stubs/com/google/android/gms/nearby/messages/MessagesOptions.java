// Stand-in for Google Nearby Messages' MessagesOptions (com.google.android.gms.nearby.messages), written from TapWrench's callers
// (not the maker's code). Here because play-services-nearby is not served by any registry reachable here, and
// Nearby scans Bluetooth through Google Play services, which the JVM and Robolectric lack.
package com.google.android.gms.nearby.messages;

/** Options of a MessagesClient: the permissions (a bit mask) the app grants Nearby. */
public final class MessagesOptions {
    private final int permissions;

    private MessagesOptions(int permissions) {
        this.permissions = permissions;
    }

    public static final class Builder {
        private int permissions;

        public Builder() {
        }

        public Builder setPermissions(int permissions) {
            this.permissions = permissions;
            return this;
        }

        public MessagesOptions build() {
            return new MessagesOptions(permissions);
        }
    }
}
