/*
 * In-memory stand-in for Realm, written for this project (not the maker's code). The served
 * Realm 10 loads an Android-only native core, so this one keeps the objects in memory instead:
 * one store per RealmConfiguration, one reference-counted instance per thread, transactions that
 * hold the store's write lock and can be cancelled, and change listeners told after a commit.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<RealmConfiguration, Realm>> THREAD_INSTANCES =
            ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private int references;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = configuration.store;
    }

    /** Sets up a default configuration (with an empty store) until setDefaultConfiguration names another. */
    public static synchronized void init(Context context) {
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** This thread's instance on the default configuration; each call must be matched by close(). */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return instance(configuration);
    }

    private static Realm instance(RealmConfiguration configuration) {
        Map<RealmConfiguration, Realm> instances = THREAD_INSTANCES.get();
        Realm realm = instances.get(configuration);
        if (realm == null) {
            realm = new Realm(configuration);
            instances.put(configuration, realm);
        }
        realm.references++;
        return realm;
    }

    /** Closes the instance once every getDefaultInstance() of this thread is matched; an open transaction is cancelled. */
    @Override
    public void close() {
        if (references > 0 && --references == 0) {
            if (store.inTransaction()) {
                store.cancel();
            }
            THREAD_INSTANCES.get().remove(configuration, this);
        }
    }

    public boolean isClosed() {
        return references <= 0;
    }

    // ---- transactions ----

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    /** Undoes every change made since beginTransaction. */
    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction when this thread's Looper next runs, then calls onSuccess. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        // Runs on this thread's Looper, unlike Realm, which runs the transaction on a background
        // thread and then calls onSuccess on the caller's Looper.
        new Handler(RealmStore.looper()).post(() -> {
            Realm realm = instance(configuration);
            try {
                realm.executeTransaction(transaction);
            } finally {
                realm.close();
            }
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        });
    }

    // ---- objects ----

    /** Stores the object and the objects it links to; returns the stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        // Only RealmObject subclasses work here; any other RealmModel fails with
        // ClassCastException, while Realm stores any RealmModel.
        return (E) store.copy((RealmObject) object, false);
    }

    /**
     * Stores the object and the objects it links to; where a stored object has the same @PrimaryKey
     * value, that one is updated with the new values instead. Returns the stored object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return (E) store.copy((RealmObject) object, true);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, this, clazz, () -> store.snapshot(clazz));
    }
}
