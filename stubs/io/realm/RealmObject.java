/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * Base class of the app's models. A managed object is the stored instance itself; it knows its
 * store, whether it has been deleted, and its change listeners.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient RealmStore realmStore;
    transient boolean realmDeleted;
    transient boolean realmPlaceholder;
    final transient RealmStore.Listeners realmListeners = new RealmStore.Listeners();

    /** False once the object has been deleted, or when findFirstAsync found nothing. */
    public final boolean isValid() {
        return !realmDeleted && !realmPlaceholder;
    }

    /** The listener is called on this thread's Looper after a commit that changed or deleted this object. */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        // Unmanaged objects accept listeners here; Realm throws for them.
        realmListeners.add(listener);
        if (realmStore != null) {
            realmStore.observe(this, true);
        }
    }

    public final void removeAllChangeListeners() {
        realmListeners.clear();
        if (realmStore != null) {
            realmStore.observe(this, false);
        }
    }
}
