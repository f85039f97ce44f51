/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * An ordered collection of Realm objects: RealmResults or RealmList.
 */
package io.realm;

import java.util.List;

/**
 * Declares no methods of its own, unlike Realm's, which has first, sort and others.
 */
public interface OrderedRealmCollection<E> extends List<E> {
}
