/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * The live result of a query: re-evaluated against its source whenever the store has changed,
 * a snapshot while iterated. Its change listeners are told after a commit that changed it.
 */
package io.realm;

import java.util.ArrayList;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmStore store;
    private final Realm realm;
    private final Class<E> type;
    private final Supplier<List<E>> source;
    private final RealmStore.Listeners listeners = new RealmStore.Listeners();
    private List<E> items;
    private long version;
    volatile boolean loaded = true;

    RealmResults(RealmStore store, Realm realm, Class<E> type, Supplier<List<E>> source) {
        this.store = store;
        this.realm = realm;
        this.type = type;
        this.source = source;
    }

    private synchronized List<E> items() {
        if (!loaded) {
            return Collections.emptyList();
        }
        if (items == null || (store != null && store.version() != version)) {
            long current = store == null ? 0 : store.version();
            List<E> fresh = new ArrayList<>();
            for (E item : source.get()) {
                if (!(item instanceof RealmObject) || !((RealmObject) item).realmDeleted) {
                    fresh.add(item);
                }
            }
            items = fresh;
            version = current;
        }
        return items;
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(items()).iterator();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, realm, type, this::items);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(store, realm, type, () -> RealmQuery.sorted(items(), fieldName, sortOrder));
    }

    public E first() {
        List<E> all = items();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return all.get(0);
    }

    public E last() {
        List<E> all = items();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return all.get(all.size() - 1);
    }

    /** The latest date held in the field, or null when there are no results. */
    public Date maxDate(String fieldName) {
        Date max = null;
        for (E item : items()) {
            Object value = RealmStore.read(item, fieldName);
            // Values that are not Dates are skipped; Realm throws IllegalArgumentException for a
            // field that is not a Date.
            if (value instanceof Date && (max == null || ((Date) value).after(max))) {
                max = (Date) value;
            }
        }
        return max;
    }

    /** Deletes every object of the results from the store; the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        List<E> doomed = items();
        RealmStore owner = store != null ? store : RealmStore.of(doomed);
        if (owner == null) {
            return false;
        }
        owner.delete(doomed);
        synchronized (this) {
            items = new ArrayList<>();
            version = owner.version();
        }
        return !doomed.isEmpty();
    }

    /** False once the Realm the results came from is closed. */
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        if (store != null) {
            store.observe(this, true);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        if (store != null) {
            store.observe(this, false);
        }
    }

    /** After a commit: tells the listeners when the results or one of their objects changed. */
    void storeChanged(Set<RealmObject> changed) {
        if (!loaded) {
            return;
        }
        List<E> before;
        synchronized (this) {
            before = items;
        }
        List<E> after = items();
        boolean differs = before == null || before.size() != after.size();
        for (int i = 0; !differs && i < after.size(); i++) {
            differs = before.get(i) != after.get(i);
        }
        for (int i = 0; !differs && i < after.size(); i++) {
            differs = changed.contains(after.get(i));
        }
        if (differs) {
            listeners.post(this);
        }
    }

    /** findAllAsync: the query is done; the listeners hear of it. */
    void loaded() {
        loaded = true;
        listeners.deliver(this);
    }
}
