/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * The store behind one RealmConfiguration: the stored objects of each model class, the write
 * lock and undo record of the open transaction, and the listeners to tell after a commit.
 * Model fields are read by reflection; query field names are the Java field names.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    /** The stored fields of one model class. */
    static final class Model {
        final Map<String, Field> fields = new LinkedHashMap<>();
        final Map<String, Field> backlinks = new LinkedHashMap<>();
        Field primaryKey;
    }

    /** The change listeners of one RealmResults or RealmObject, each run on the Looper it was added on. */
    static final class Listeners {
        private static final class Registration {
            final RealmChangeListener<Object> listener;
            final Handler handler;

            Registration(RealmChangeListener<Object> listener, Handler handler) {
                this.listener = listener;
                this.handler = handler;
            }
        }

        private final List<Registration> registrations = new CopyOnWriteArrayList<>();

        @SuppressWarnings("unchecked")
        void add(RealmChangeListener<?> listener) {
            registrations.add(new Registration((RealmChangeListener<Object>) listener, new Handler(looper())));
        }

        void clear() {
            registrations.clear();
        }

        /** Posts the change to every listener's Looper. */
        void post(Object owner) {
            for (Registration registration : registrations) {
                post(registration, owner);
            }
        }

        /** Calls the listeners added on this thread now and posts to the others. */
        void deliver(Object owner) {
            for (Registration registration : registrations) {
                if (registration.handler.getLooper() == Looper.myLooper()) {
                    registration.listener.onChange(owner);
                } else {
                    post(registration, owner);
                }
            }
        }

        private void post(final Registration registration, final Object owner) {
            registration.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (registrations.contains(registration)) {
                        registration.listener.onChange(owner);
                    }
                }
            });
        }
    }

    /** The value of one RealmList field at the start of a transaction. */
    private static final class ListState {
        final RealmList<Object> list;
        final Object[] items;

        ListState(RealmList<Object> list) {
            this.list = list;
            this.items = list.toArray();
        }
    }

    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Set<Object> observed = identitySet();
    private volatile long version;

    private Map<Class<?>, List<RealmObject>> savedTables;
    private IdentityHashMap<RealmObject, Object[]> savedValues;

    static Looper looper() {
        // A thread with no Looper gets its listeners run on the main Looper in this stub, while
        // Realm throws IllegalStateException when a change listener is added on a thread without a
        // Looper.
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    static <T> Set<T> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<T, Boolean>());
    }

    static Model model(Class<?> type) {
        return MODELS.computeIfAbsent(type, t -> {
            Model model = new Model();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (field.isAnnotationPresent(LinkingObjects.class)) {
                        model.backlinks.put(field.getName(), field);
                    } else {
                        model.fields.put(field.getName(), field);
                    }
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        model.primaryKey = field;
                    }
                }
            }
            return model;
        });
    }

    /** The value of the named field of a stored object. */
    static Object read(Object object, String fieldName) {
        Model model = model(object.getClass());
        Field field = model.fields.get(fieldName);
        if (field == null) {
            field = model.backlinks.get(fieldName);
        }
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + object.getClass().getSimpleName() + "'.");
        }
        return get(field, object);
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The store of the first managed object in the list, or null. */
    static RealmStore of(List<?> objects) {
        for (Object object : objects) {
            if (object instanceof RealmObject && ((RealmObject) object).realmStore != null) {
                return ((RealmObject) object).realmStore;
            }
        }
        return null;
    }

    /** A not-found result of findFirstAsync: an object that is not valid. */
    static <E> E placeholder(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            ((RealmObject) object).realmPlaceholder = true;
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + type.getName(), e);
        }
    }

    long version() {
        return version;
    }

    private List<RealmObject> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> snapshot(Class<E> type) {
        return new ArrayList<>((List<E>) (List<?>) table(type));
    }

    // ---- transactions ----

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            savedTables = new LinkedHashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject object : entry.getValue()) {
                    savedValues.put(object, values(object));
                }
            }
        }
    }

    void commit() {
        checkInTransaction();
        Set<RealmObject> changed = identitySet();
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    Object[] before = savedValues.remove(object);
                    if (before == null || !sameValues(before, values(object))) {
                        changed.add(object);
                    }
                }
            }
            changed.addAll(savedValues.keySet()); // deleted in this transaction
            savedTables = null;
            savedValues = null;
            version++;
        }
        writeLock.unlock();

        List<Object> owners;
        synchronized (this) {
            owners = new ArrayList<>(observed);
        }
        for (Object owner : owners) {
            if (owner instanceof RealmResults) {
                ((RealmResults<?>) owner).storeChanged(changed);
            } else if (changed.contains(owner)) {
                ((RealmObject) owner).realmListeners.post(owner);
            }
        }
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!savedValues.containsKey(object)) {
                        object.realmStore = null; // added in this transaction: unmanaged again
                    }
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> entry : savedValues.entrySet()) {
                restore(entry.getKey(), entry.getValue());
                entry.getKey().realmDeleted = false;
            }
            savedTables = null;
            savedValues = null;
            version++;
        }
        writeLock.unlock();
    }

    @SuppressWarnings("unchecked")
    private static Object[] values(RealmObject object) {
        Collection<Field> fields = model(object.getClass()).fields.values();
        Object[] values = new Object[fields.size()];
        int i = 0;
        for (Field field : fields) {
            Object value = get(field, object);
            values[i++] = value instanceof RealmList ? new ListState((RealmList<Object>) value) : value;
        }
        return values;
    }

    private static boolean sameValues(Object[] before, Object[] after) {
        for (int i = 0; i < before.length; i++) {
            Object a = before[i];
            Object b = after[i];
            if (a instanceof ListState && b instanceof ListState) {
                ListState x = (ListState) a;
                ListState y = (ListState) b;
                if (x.list != y.list || !sameItems(x.items, y.items)) {
                    return false;
                }
            } else if (a instanceof RealmObject || b instanceof RealmObject || a instanceof ListState || b instanceof ListState) {
                if (a != b) {
                    return false;
                }
            } else if (!Objects.equals(a, b)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameItems(Object[] a, Object[] b) {
        if (a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    private static void restore(RealmObject object, Object[] values) {
        int i = 0;
        for (Field field : model(object.getClass()).fields.values()) {
            Object value = values[i++];
            if (value instanceof ListState) {
                ListState state = (ListState) value;
                state.list.clear();
                Collections.addAll(state.list, state.items);
                value = state.list;
            }
            set(field, object, value);
        }
    }

    // ---- writes ----

    /**
     * Stores the object and the objects its link and RealmList fields reach. With update, an object
     * whose @PrimaryKey value is already stored updates the stored one, which is returned.
     */
    synchronized RealmObject copy(RealmObject object, boolean update) {
        checkInTransaction();
        RealmObject managed = copy(object, update, new IdentityHashMap<RealmObject, RealmObject>());
        version++;
        return managed;
    }

    @SuppressWarnings("unchecked")
    private RealmObject copy(RealmObject source, boolean update, IdentityHashMap<RealmObject, RealmObject> done) {
        if (source == null) {
            return null;
        }
        if (source.realmStore == this && !source.realmDeleted) {
            return source;
        }
        RealmObject copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        Class<?> type = source.getClass();
        Model model = model(type);
        RealmObject target = source;
        // Without update, an object whose @PrimaryKey value is already stored is added as a second
        // object here, while Realm's copyToRealm rejects a duplicate primary key with an
        // exception.
        if (update && model.primaryKey != null) {
            Object key = get(model.primaryKey, source);
            for (RealmObject stored : table(type)) {
                if (Objects.equals(get(model.primaryKey, stored), key)) {
                    target = stored;
                    break;
                }
            }
        }
        done.put(source, target);

        for (Field field : model.fields.values()) {
            Object value = get(field, source);
            if (value instanceof RealmObject) {
                value = copy((RealmObject) value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = (RealmList<Object>) value;
                List<Object> items = new ArrayList<>(list.size());
                for (Object item : list) {
                    items.add(item instanceof RealmObject ? copy((RealmObject) item, update, done) : item);
                }
                if (target != source) {
                    RealmList<Object> kept = (RealmList<Object>) get(field, target);
                    list = kept != null ? kept : new RealmList<>();
                }
                list.clear();
                list.addAll(items);
                list.realmStore = this;
                value = list;
            }
            set(field, target, value);
        }

        // The caller's own object becomes the managed one and is returned, while Realm's
        // copyToRealm returns a separate managed copy and leaves the passed object unmanaged.
        if (target == source) {
            source.realmStore = this;
            source.realmDeleted = false;
            table(type).add(source);
            for (Field field : model.backlinks.values()) {
                set(field, source, backlinks(source, field));
            }
        }
        return target;
    }

    /** The live results of a @LinkingObjects field: the stored objects whose named field points at owner. */
    private RealmResults<Object> backlinks(final RealmObject owner, Field field) {
        @SuppressWarnings("unchecked")
        final Class<Object> from = (Class<Object>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        final String via = field.getAnnotation(LinkingObjects.class).value();
        return new RealmResults<>(this, null, from, () -> {
            List<Object> linking = new ArrayList<>();
            for (Object object : snapshot(from)) {
                Object value = read(object, via);
                if (value == owner || (value instanceof List && containsSame((List<?>) value, owner))) {
                    linking.add(object);
                }
            }
            return linking;
        });
    }

    static boolean containsSame(Collection<?> items, Object object) {
        for (Object item : items) {
            if (item == object) {
                return true;
            }
        }
        return false;
    }

    /** Deletes the objects; links to them are cleared and they leave every RealmList. */
    synchronized void delete(Collection<?> objects) {
        checkInTransaction();
        Set<Object> doomed = identitySet();
        for (Object object : objects) {
            if (object instanceof RealmObject && ((RealmObject) object).realmStore == this && !((RealmObject) object).realmDeleted) {
                doomed.add(object);
            }
        }
        if (doomed.isEmpty()) {
            return;
        }
        for (Object object : doomed) {
            ((RealmObject) object).realmDeleted = true;
        }
        for (List<RealmObject> table : tables.values()) {
            table.removeIf(doomed::contains);
        }
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject stored : table) {
                for (Field field : model(stored.getClass()).fields.values()) {
                    Object value = get(field, stored);
                    if (value instanceof RealmObject && doomed.contains(value)) {
                        set(field, stored, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(doomed::contains);
                    }
                }
            }
        }
        version++;
    }

    synchronized void observe(Object owner, boolean watch) {
        if (watch) {
            observed.add(owner);
        } else {
            observed.remove(owner);
        }
    }
}
