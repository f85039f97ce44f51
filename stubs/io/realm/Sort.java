/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * Sort order for RealmQuery, RealmResults and RealmList sorting.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
