/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * A query over the objects of a class, of a RealmResults or of a RealmList. Field names are the
 * models' Java field names; a dotted name follows links and lists, and a condition on it holds
 * when it holds for any object reached. Conditions are joined by AND, which binds tighter than or();
 * beginGroup() and endGroup() bracket conditions that then count as one.
 */
package io.realm;

import android.os.Handler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Keeps conditions as Java predicates and runs them in memory each time the results are read.
 * Unlike Realm, which throws IllegalArgumentException as soon as a condition names an unknown
 * field or passes a value of the wrong type, nothing is checked when a condition is added here.
 */
public class RealmQuery<E> {

    private final RealmStore store;
    private final Realm realm;
    private final Class<E> type;
    private final Supplier<List<E>> source;
    /** Alternatives joined by OR, each a list of conditions joined by AND. */
    private List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    /** The alternatives of the enclosing levels while a group is open. */
    private final Deque<List<List<Predicate<Object>>>> outer = new ArrayDeque<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(RealmStore store, Realm realm, Class<E> type, Supplier<List<E>> source) {
        this.store = store;
        this.realm = realm;
        this.type = type;
        this.source = source;
        alternatives.add(new ArrayList<>());
    }

    // ---- field values ----

    /** The values the field path reaches from the object. */
    static List<Object> values(Object object, String fieldPath) {
        List<Object> current = Collections.singletonList(object);
        for (String name : fieldPath.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object item : current) {
                if (item == null) {
                    continue;
                }
                Object value = RealmStore.read(item, name);
                if (value instanceof List) {
                    next.addAll((List<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    private static boolean isIntegral(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /**
     * Numbers of any two boxed types match by numeric value, so a Double 3.0 matches a long field
     * holding 3, and a String compared with a number is simply unequal; Realm rejects such values
     * with an exception instead.
     */
    private static boolean same(Object value, Object wanted) {
        if (value == null || wanted == null) {
            return value == wanted;
        }
        if (value instanceof Number && wanted instanceof Number) {
            return compare(value, wanted) == 0;
        }
        return value.equals(wanted);
    }

    static <T> List<T> sorted(List<T> items, String fieldName, Sort sortOrder) {
        Comparator<T> comparator = (a, b) -> {
            Object x = RealmStore.read(a, fieldName);
            Object y = RealmStore.read(b, fieldName);
            if (x == null || y == null) {
                return x == y ? 0 : (x == null ? -1 : 1);
            }
            return compare(x, y);
        };
        List<T> out = new ArrayList<>(items);
        out.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return out;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        alternatives.get(alternatives.size() - 1).add(object -> {
            for (Object value : values(object, fieldName)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !same(v, value));
    }

    private RealmQuery<E> in(String fieldName, Object[] values) {
        return add(fieldName, v -> {
            for (Object value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> greater(String fieldName, Object value, boolean orEqual) {
        return add(fieldName, v -> v != null && (orEqual ? compare(v, value) >= 0 : compare(v, value) > 0));
    }

    private RealmQuery<E> less(String fieldName, Object value, boolean orEqual) {
        return add(fieldName, v -> v != null && (orEqual ? compare(v, value) <= 0 : compare(v, value) < 0));
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return greater(fieldName, value, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return greater(fieldName, value, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return greater(fieldName, value, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return greater(fieldName, value, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return greater(fieldName, value, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return greater(fieldName, value, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return greater(fieldName, value, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return greater(fieldName, value, true);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return less(fieldName, value, false);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return less(fieldName, value, false);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return less(fieldName, value, false);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return less(fieldName, value, false);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return less(fieldName, value, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return less(fieldName, value, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return less(fieldName, value, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return less(fieldName, value, true);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (casing == Case.INSENSITIVE) {
            String wanted = value.toLowerCase(Locale.ROOT);
            return add(fieldName, v -> v instanceof String && ((String) v).toLowerCase(Locale.ROOT).contains(wanted));
        }
        return add(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    /** The conditions after or() form an alternative to the ones before it. */
    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        outer.push(alternatives);
        alternatives = new ArrayList<>();
        alternatives.add(new ArrayList<>());
        return this;
    }

    /** The group's conditions become one condition of the enclosing level. */
    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = alternatives;
        alternatives = outer.pop();
        alternatives.get(alternatives.size() - 1).add(object -> matches(group, object));
        return this;
    }

    private static boolean matches(List<List<Predicate<Object>>> filter, Object item) {
        for (List<Predicate<Object>> conditions : filter) {
            boolean all = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(item)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    // ---- running ----

    /** The query as it stands now, run against the source as it stands when called. */
    private Supplier<List<E>> evaluation() {
        List<List<Predicate<Object>>> filter = new ArrayList<>();
        for (List<Predicate<Object>> conditions : alternatives) {
            filter.add(new ArrayList<>(conditions));
        }
        String field = sortField;
        Sort order = sortOrder;
        return () -> {
            List<E> found = new ArrayList<>();
            for (E item : source.get()) {
                if (matches(filter, item)) {
                    found.add(item);
                }
            }
            return field == null ? found : sorted(found, field, order);
        };
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, realm, type, evaluation());
    }

    /** Results that are empty until this thread's Looper has run the query; then their listeners are called. */
    public RealmResults<E> findAllAsync() {
        final RealmResults<E> results = findAll();
        results.loaded = false;
        new Handler(RealmStore.looper()).post(results::loaded);
        return results;
    }

    public E findFirst() {
        List<E> found = evaluation().get();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The first object found, or an object that is not valid when there is none; its listeners are
     * called once this thread's Looper runs.
     */
    public E findFirstAsync() {
        // Unlike Realm, which loads the object in the background and leaves it unloaded until
        // then, the query runs at once, so a found object can be read before its listeners are
        // called. A query from RealmList.where has no type, so with no match this returns null,
        // which Realm's findFirstAsync never does.
        E found = findFirst();
        if (found == null && type != null) {
            found = RealmStore.placeholder(type);
        }
        final E result = found;
        if (result instanceof RealmObject) {
            new Handler(RealmStore.looper()).post(() -> ((RealmObject) result).realmListeners.deliver(result));
        }
        return result;
    }
}
