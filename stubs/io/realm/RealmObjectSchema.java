/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * The fields of one class of a DynamicRealm and the objects stored under it.
 */
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps field types, nullability and the primary key name in plain maps. addField replaces a
 * same-named field and addPrimaryKey replaces a key already set, where Realm throws for both;
 * transform calls nothing, as nothing fills objects, while Realm runs it on each stored object of
 * the class.
 */
public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final class Property {
        final Class<?> type;
        final RealmObjectSchema linked;
        boolean nullable;

        Property(Class<?> type, RealmObjectSchema linked, boolean nullable) {
            this.type = type;
            this.linked = linked;
            this.nullable = nullable;
        }
    }

    private final String className;
    private final Map<String, Property> fields = new LinkedHashMap<>();
    /** The stored objects of this class; a fresh in-memory store has none. */
    private final List<DynamicRealmObject> objects = new ArrayList<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        boolean nullable = !fieldType.isPrimitive();
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.REQUIRED) {
                nullable = false;
            } else if (attribute == FieldAttribute.PRIMARY_KEY) {
                primaryKey = fieldName;
            }
        }
        fields.put(fieldName, new Property(fieldType, null, nullable));
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        fields.put(fieldName, new Property(RealmObject.class, objectSchema, true));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        fields.put(fieldName, new Property(RealmList.class, objectSchema, false));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        property(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        property(fieldName);
        primaryKey = fieldName;
        return this;
    }

    /**
     * Realm throws IllegalStateException when the class has no primary key; here that case does
     * nothing.
     */
    public RealmObjectSchema removePrimaryKey() {
        primaryKey = null;
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public boolean isNullable(String fieldName) {
        return property(fieldName).nullable;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        property(fieldName).nullable = nullable;
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject object : new ArrayList<>(objects)) {
            function.apply(object);
        }
        return this;
    }

    private Property property(String fieldName) {
        Property property = fields.get(fieldName);
        if (property == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return property;
    }
}
