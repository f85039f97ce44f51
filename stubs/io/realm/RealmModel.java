/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * The type of every object a Realm stores.
 */
package io.realm;

public interface RealmModel {
}
