/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * One object of a DynamicRealm: its field values by name.
 */
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject {

    private final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject() {
    }

    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    public long getLong(String fieldName) {
        return ((Number) values.get(fieldName)).longValue();
    }

    public Date getDate(String fieldName) {
        return (Date) values.get(fieldName);
    }
}
