// Stand-in for Google Nearby Messages' SubscribeOptions (com.google.android.gms.nearby.messages), written from TapWrench's callers
// (not the maker's code). Here because play-services-nearby is not served by any registry reachable here, and
// Nearby scans Bluetooth through Google Play services, which the JVM and Robolectric lack.
package com.google.android.gms.nearby.messages;

public final class SubscribeOptions {
    private final Strategy strategy;

    private SubscribeOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public static final class Builder {
        private Strategy strategy;

        public Builder() {
        }

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public SubscribeOptions build() {
            return new SubscribeOptions(strategy);
        }
    }
}
