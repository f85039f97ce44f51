/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * Whether a string condition of a RealmQuery minds letter case.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
