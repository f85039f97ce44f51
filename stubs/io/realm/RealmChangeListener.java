/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * Called on the registering thread's Looper when the watched results or object change.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
