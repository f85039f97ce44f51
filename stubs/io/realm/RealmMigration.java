/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * Moves a stored schema to a newer version. A fresh in-memory store has nothing to migrate.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
