/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * Attributes of a field added through RealmObjectSchema.addField.
 */
package io.realm;

public enum FieldAttribute {
    /**
     * Realm's FieldAttribute also has INDEXED, which this one lacks.
     */
    PRIMARY_KEY,
    REQUIRED
}
