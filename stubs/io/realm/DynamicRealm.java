/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * The schema-level view of a Realm handed to RealmMigration.migrate.
 */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
