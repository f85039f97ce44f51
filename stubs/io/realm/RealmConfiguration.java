/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * A Realm's settings. Each configuration holds its own in-memory store, shared by every
 * Realm instance opened with it.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmConfiguration {

    /**
     * One store per instance, compared by identity; Realm shares one file between configurations
     * with equal settings.
     */
    final RealmStore store = new RealmStore();
    private final List<Object> modules;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        this.modules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    public static class Builder {
        private final List<Object> modules = new ArrayList<>();
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            modules.add(baseModule);
            Collections.addAll(modules, additionalModules);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Used when a stored schema is older than schemaVersion; a fresh in-memory store never is. */
        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
