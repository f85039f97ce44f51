/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * A list field of a model. Once its owner is stored, its objects are stored ones.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    transient RealmStore realmStore;

    public RealmList() {
    }

    /** A query over the objects of this list. */
    public RealmQuery<E> where() {
        // Unmanaged lists can be queried here; Realm throws for them.
        return new RealmQuery<>(realmStore, null, null, () -> new ArrayList<>(this));
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realmStore, null, null, () -> RealmQuery.sorted(new ArrayList<>(this), fieldName, sortOrder));
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }
}
