/*
 * Binds the SiteTag model to a Realm table named "SiteTag" with five persisted columns: an integer
 * primary key siteTagId, the integers siteId and pagePartId, a required string label, and an
 * optional link to a GroupTag object. Managed instances read and write through a ProxyState that
 * holds the Realm and Row, and find their columns through a SiteTagColumnInfo resolved from the
 * live schema. Static entry points load rows from JSON objects, JSON streams, unmanaged instances
 * (copyOrUpdate, copy, update) or direct inserts, and createDetachedCopy builds unmanaged objects
 * back from rows. Every import path passes one identity cache through its nested GroupTag calls,
 * so a GroupTag reached twice is written once. A proxy can only be built while the thread-local
 * object context holds a Realm and Row, so callers set that context just before construction and
 * clear it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so app code can treat a managed object as a plain SiteTag, while every
 * realmGet$/realmSet$ accessor reads or writes the underlying row instead of Java fields.
 */
public class com_caldara_tapwrench_calendars_models_SiteTagRealmProxy extends com.caldara.tapwrench.calendars.models.SiteTag
    implements RealmObjectProxy, com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface {

    /**
     * Holds the column position of each SiteTag field, resolved once by name from the open schema,
     * so the accessors never look a column up by name; super(5) sizes the base class for the five
     * fields.
     */
    static final class SiteTagColumnInfo extends ColumnInfo {
        long siteTagIdIndex;
        long siteIdIndex;
        long pagePartIdIndex;
        long labelIndex;
        long groupTagIndex;
        /**
         * Passed to OsObjectBuilder in copy and update so the builder can size its per-column
         * storage.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column from the "SiteTag" object schema; each field uses the same name
         * for the Java field and the stored column, hence the repeated strings.
         */
        SiteTagColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SiteTag");
            this.siteTagIdIndex = addColumnDetails("siteTagId", "siteTagId", objectSchemaInfo);
            this.siteIdIndex = addColumnDetails("siteId", "siteId", objectSchemaInfo);
            this.pagePartIdIndex = addColumnDetails("pagePartId", "pagePartId", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.groupTagIndex = addColumnDetails("groupTag", "groupTag", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutable flag, then
         * copy(src, this) fills in the SiteTag indices.
         */
        SiteTagColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SiteTagColumnInfo(this, mutable);
        }

        /**
         * Copies all six fields, maxColumnIndexValue included; a column added to this class must
         * also be copied here, or copies would keep a zero index and read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SiteTagColumnInfo src = (SiteTagColumnInfo) rawSrc;
            final SiteTagColumnInfo dst = (SiteTagColumnInfo) rawDst;
            dst.siteTagIdIndex = src.siteTagIdIndex;
            dst.siteIdIndex = src.siteIdIndex;
            dst.pagePartIdIndex = src.pagePartIdIndex;
            dst.labelIndex = src.labelIndex;
            dst.groupTagIndex = src.groupTagIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so each
     * caller sees the same description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them without a check.
     */
    private SiteTagColumnInfo columnInfo;
    private ProxyState<com.caldara.tapwrench.calendars.models.SiteTag> proxyState;

    /**
     * The body dereferences proxyState, so construction needs proxyState filled while the
     * superclass constructor runs; it has no initializer, so that value survives. Once
     * setConstructionFinished runs, setters stop taking their under-construction branches and
     * write to the row normally.
     */
    com_caldara_tapwrench_calendars_models_SiteTagRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes a second call a no-op, so an existing proxy is never rebound to the
     * row of whatever context the thread holds now.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the Realm, Row, column info, default-value flag and excluded fields that the
        // caller stored in the thread-local context before calling new.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SiteTagColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.caldara.tapwrench.calendars.models.SiteTag>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$siteTagId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.siteTagIdIndex);
    }

    /**
     * During construction the call returns at once, so a value assigned by the model's own
     * initializer cannot overwrite the key chosen when the row was created. After construction,
     * every call checks the Realm and then throws, because the key column is fixed once the row
     * exists.
     */
    public void realmSet$siteTagId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key redefinition is not allowed
        if (true) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'siteTagId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$siteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.siteIdIndex);
    }

    /**
     * Under construction the value is written only when the context accepted default values;
     * lookup proxies built with acceptDefaultValue false therefore keep the stored siteId. Later
     * calls validate the Realm and write through the row.
     */
    public void realmSet$siteId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table by row index rather than through the Row, as every
            // construction-time branch in this class does.
            row.getTable().setLong(columnInfo.siteIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.siteIdIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public long realmGet$pagePartId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pagePartIdIndex);
    }

    /**
     * Follows the same two paths as realmSet$siteId, writing a long with no conversion.
     */
    public void realmSet$pagePartId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pagePartIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pagePartIdIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    /**
     * Null is rejected in both paths with IllegalArgumentException. Under construction the
     * default-value check runs first, so a null default is silently ignored when defaults are not
     * accepted and only throws when they are.
     */
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
            }
            row.getTable().setString(columnInfo.labelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.labelIndex, value);
    }

    /**
     * Returns null when the link is empty; otherwise it asks the Realm for a GroupTag bound to the
     * linked row index, with an empty excluded-fields list.
     */
    public com.caldara.tapwrench.calendars.models.GroupTag realmGet$groupTag() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.groupTagIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.caldara.tapwrench.calendars.models.GroupTag.class, proxyState.getRow$realm().getLink(columnInfo.groupTagIndex), false, Collections.<String>emptyList());
    }

    /**
     * Under construction the call does nothing when defaults are refused or when "groupTag" is in
     * the excluded list, which createOrUpdateUsingJsonObject uses so the JSON value is applied
     * later instead. An unmanaged value is first copied into the Realm with copyToRealm, and only
     * then linked by row index. After construction no copy is made: a non-null value goes straight
     * to checkValidObject before its row index is stored.
     */
    public void realmSet$groupTag(com.caldara.tapwrench.calendars.models.GroupTag value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("groupTag")) {
                return;
            }
            if (value != null) {
                // Only unmanaged objects are copied; an object already managed is linked as is.
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value =  ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.groupTagIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target's row index, taken from the target proxy's own
            // ProxyState.
            row.getTable().setLink(columnInfo.groupTagIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the link and leaves the linked GroupTag row in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.groupTagIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.groupTagIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the table as five persisted properties and no computed ones. The three flags are
     * primary key, indexed and required, so siteTagId alone is key and indexed, all four scalar
     * columns are required, and groupTag is an OBJECT link to the GroupTag table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SiteTag", 5, 0);
        builder.addPersistedProperty("siteTagId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("siteId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pagePartId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("groupTag", RealmFieldType.OBJECT, "GroupTag");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column map against the schema the Realm actually opened, not against the
     * expected description above.
     */
    public static SiteTagColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SiteTagColumnInfo(schemaInfo);
    }

    /**
     * When update is true and the JSON key matches a row, the object is a proxy over that row
     * built with default values refused, so fields missing from the JSON keep their stored values.
     * Otherwise a new row is created with the JSON key. For example, update true with
     * {"siteTagId":7,"label":"A"} and a row 7 present changes only label; with no row 7 a new row
     * 7 is created with label "A".
     */
    public static com.caldara.tapwrench.calendars.models.SiteTag createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because groupTag is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.caldara.tapwrench.calendars.models.SiteTag obj = null;
        if (update) {
            Table table = realm.getTable(com.caldara.tapwrench.calendars.models.SiteTag.class);
            long pkColumnIndex = ((SiteTagColumnInfo) realm.getSchema().getColumnInfo(com.caldara.tapwrench.calendars.models.SiteTag.class)).siteTagIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup and falls through to the create path below.
            if (!json.isNull("siteTagId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("siteTagId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument refuses default values, so building the proxy does not
                    // overwrite columns of the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.caldara.tapwrench.calendars.models.SiteTag.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_caldara_tapwrench_calendars_models_SiteTagRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding groupTag keeps row creation from setting the link from a default value;
            // the JSON value is applied further down.
            if (json.has("groupTag")) {
                excludeFields.add("groupTag");
            }
            if (json.has("siteTagId")) {
                if (json.isNull("siteTagId")) {
                    // An explicit JSON null key passes a null primary key to createObjectInternal,
                    // whose handling of it decides the outcome.
                    obj = (io.realm.com_caldara_tapwrench_calendars_models_SiteTagRealmProxy) realm.createObjectInternal(com.caldara.tapwrench.calendars.models.SiteTag.class, null, true, excludeFields);
                } else {
                    // The key is read with getInt here while the lookup above used getLong, so the
                    // created row holds the value narrowed to int.
                    obj = (io.realm.com_caldara_tapwrench_calendars_models_SiteTagRealmProxy) realm.createObjectInternal(com.caldara.tapwrench.calendars.models.SiteTag.class, json.getInt("siteTagId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'siteTagId'.");
            }
        }

        // obj is a proxy in both branches, so this cast holds and each setter below writes to the
        // row.
        final com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface objProxy = (com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) obj;
        if (json.has("siteId")) {
            // A JSON null for siteId throws, while a missing siteId leaves the column as it is.
            if (json.isNull("siteId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'siteId' to null.");
            } else {
                objProxy.realmSet$siteId((int) json.getInt("siteId"));
            }
        }
        if (json.has("pagePartId")) {
            if (json.isNull("pagePartId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pagePartId' to null.");
            } else {
                objProxy.realmSet$pagePartId((long) json.getLong("pagePartId"));
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                // A JSON null label reaches realmSet$label, which rejects null with
                // IllegalArgumentException.
                objProxy.realmSet$label(null);
            } else {
                objProxy.realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("groupTag")) {
            if (json.isNull("groupTag")) {
                objProxy.realmSet$groupTag(null);
            } else {
                // The nested object goes through GroupTag's own JSON loader with the same update
                // flag, so a matching GroupTag row can be updated too.
                com.caldara.tapwrench.calendars.models.GroupTag groupTagObj = com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("groupTag"), update);
                objProxy.realmSet$groupTag(groupTagObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.caldara.tapwrench.calendars.models.SiteTag createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into an unmanaged SiteTag and copies it into the Realm only once the whole object
        // has been read, so the setters called here are those of the plain model.
        com.caldara.tapwrench.calendars.models.SiteTag obj = new com.caldara.tapwrench.calendars.models.SiteTag();
        final com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface objProxy = (com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether a usable key was seen, since the absence of a key can only be known once
        // the object has been read to its end.
        boolean hasSiteTagId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("siteTagId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Each null branch consumes the token before acting, so the reader is past the
                    // value even when the code throws.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'siteTagId' to null.");
                } else {
                    objProxy.realmSet$siteTagId((int) reader.nextInt());
                    hasSiteTagId = true;
                }
            } else if (name.equals("siteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'siteId' to null.");
                } else {
                    objProxy.realmSet$siteId((int) reader.nextInt());
                }
            } else if (name.equals("pagePartId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pagePartId' to null.");
                } else {
                    objProxy.realmSet$pagePartId((long) reader.nextLong());
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$label(null);
                } else {
                    objProxy.realmSet$label((String) reader.nextString());
                }
            } else if (name.equals("groupTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$groupTag(null);
                } else {
                    // The nested GroupTag is read from the same reader, so that call must consume
                    // exactly the nested object for the loop to resume at the next name.
                    objProxy.realmSet$groupTag(com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown names are skipped, so extra keys in the stream are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasSiteTagId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'siteTagId'.");
        }
        // By this point siteTagId was present and non-null, so copyToRealm receives an object with
        // its key set.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread context with the new row and clears it right after construction, so only
     * this proxy is bound to the row.
     */
    private static com_caldara_tapwrench_calendars_models_SiteTagRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.caldara.tapwrench.calendars.models.SiteTag.class), false, Collections.<String>emptyList());
        io.realm.com_caldara_tapwrench_calendars_models_SiteTagRealmProxy obj = new io.realm.com_caldara_tapwrench_calendars_models_SiteTagRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path; an object
     * managed on another thread throws; a managed object from a different path is copied. A cache
     * hit returns the copy made earlier in this import. With update true, an existing row with the
     * same key is overwritten through update; otherwise copy creates a new row.
     */
    public static com.caldara.tapwrench.calendars.models.SiteTag copyOrUpdate(Realm realm, SiteTagColumnInfo columnInfo, com.caldara.tapwrench.calendars.models.SiteTag object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.caldara.tapwrench.calendars.models.SiteTag) cachedRealmObject;
        }

        com.caldara.tapwrench.calendars.models.SiteTag realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.caldara.tapwrench.calendars.models.SiteTag.class);
            long pkColumnIndex = columnInfo.siteTagIdIndex;
            // The int key is boxed into a Long, so it is never null and the lookup at 405 runs for
            // every object.
            Long primaryKeyValue = (long) ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstLong(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_caldara_tapwrench_calendars_models_SiteTagRealmProxy();
                    // The proxy is cached before update runs so that a link cycle leading back
                    // here reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row means there is nothing to update, so the object is inserted as
                // new even though update was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.caldara.tapwrench.calendars.models.SiteTag copy(Realm realm, SiteTagColumnInfo columnInfo, com.caldara.tapwrench.calendars.models.SiteTag newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source object was already copied earlier in the same operation,
        // so that copy is returned and no second row is written.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.caldara.tapwrench.calendars.models.SiteTag) cachedRealmObject;
        }

        com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface realmObjectSource = (com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) newObject;

        Table table = realm.getTable(com.caldara.tapwrench.calendars.models.SiteTag.class);
        // Scalar values are staged in the builder and written together when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.siteTagIdIndex, realmObjectSource.realmGet$siteTagId());
        builder.addInteger(columnInfo.siteIdIndex, realmObjectSource.realmGet$siteId());
        builder.addInteger(columnInfo.pagePartIdIndex, realmObjectSource.realmGet$pagePartId());
        builder.addString(columnInfo.labelIndex, realmObjectSource.realmGet$label());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_caldara_tapwrench_calendars_models_SiteTagRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching here is what lets a GroupTag that links back to this SiteTag find the new proxy
        // instead of copying the SiteTag again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.caldara.tapwrench.calendars.models.GroupTag groupTagObj = realmObjectSource.realmGet$groupTag();
        if (groupTagObj == null) {
            realmObjectCopy.realmSet$groupTag(null);
        } else {
            // A GroupTag already copied during this operation is linked directly; otherwise it
            // goes through GroupTag's copyOrUpdate with the same update flag and cache.
            com.caldara.tapwrench.calendars.models.GroupTag cachegroupTag = (com.caldara.tapwrench.calendars.models.GroupTag) cache.get(groupTagObj);
            if (cachegroupTag != null) {
                realmObjectCopy.realmSet$groupTag(cachegroupTag);
            } else {
                realmObjectCopy.realmSet$groupTag(com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.GroupTagColumnInfo) realm.getSchema().getColumnInfo(com.caldara.tapwrench.calendars.models.GroupTag.class), groupTagObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Plain insert: a new row is made for the key and an existing row with that key is treated as
     * a duplicate, so inserting two objects with siteTagId 3 fails on the second. An object
     * already managed at this Realm's path just reports its row index. The return value is the row
     * index, which callers store in the cache to link rows.
     */
    public static long insert(Realm realm, com.caldara.tapwrench.calendars.models.SiteTag object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.caldara.tapwrench.calendars.models.SiteTag.class);
        // The native table pointer is read once so the static native setters below can write
        // without going through Table instances.
        long tableNativePtr = table.getNativePtr();
        SiteTagColumnInfo columnInfo = (SiteTagColumnInfo) realm.getSchema().getColumnInfo(com.caldara.tapwrench.calendars.models.SiteTag.class);
        long pkColumnIndex = columnInfo.siteTagIdIndex;
        Object primaryKeyValue = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // The int key is boxed for primaryKeyValue, so this search runs for every object.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId());
        } else {
            // A found key is handed to throwDuplicatePrimaryKeyException instead of being
            // overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are written, so a GroupTag that points back to this
        // SiteTag finds it instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.siteIdIndex, rowIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$pagePartId(), false);
        String realmGet$label = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$label();
        // A null label is not written, so the column keeps whatever value the row was created
        // with.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        }

        com.caldara.tapwrench.calendars.models.GroupTag groupTagObj = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$groupTag();
        if (groupTagObj != null) {
            // A GroupTag already inserted in this call is linked by its cached row index;
            // otherwise it is inserted now and its new index used.
            Long cacheItemIndexgroupTag = cache.get(groupTagObj);
            if (cacheItemIndexgroupTag == null) {
                cacheItemIndexgroupTag = com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.insert(realm, groupTagObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupTagIndex, rowIndex, cacheItemIndexgroupTag, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert sharing one table pointer and column map; objects already in the cache
     * are skipped entirely, which also collapses duplicates within the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.caldara.tapwrench.calendars.models.SiteTag.class);
        long tableNativePtr = table.getNativePtr();
        SiteTagColumnInfo columnInfo = (SiteTagColumnInfo) realm.getSchema().getColumnInfo(com.caldara.tapwrench.calendars.models.SiteTag.class);
        long pkColumnIndex = columnInfo.siteTagIdIndex;
        com.caldara.tapwrench.calendars.models.SiteTag object = null;
        while (objects.hasNext()) {
            object = (com.caldara.tapwrench.calendars.models.SiteTag) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is only recorded in the cache, so later
                        // links can find its row, and no row is written for it.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.siteIdIndex, rowIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$pagePartId(), false);
                String realmGet$label = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
                }

                com.caldara.tapwrench.calendars.models.GroupTag groupTagObj = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$groupTag();
                if (groupTagObj != null) {
                    Long cacheItemIndexgroupTag = cache.get(groupTagObj);
                    if (cacheItemIndexgroupTag == null) {
                        cacheItemIndexgroupTag = com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.insert(realm, groupTagObj, cache);
                    }
                    // The link is set through the Table instance here, whereas the single-object
                    // insert uses the native static setter.
                    table.setLink(columnInfo.groupTagIndex, rowIndex, cacheItemIndexgroupTag, false);
                }

            }
        }
    }

    /**
     * Unlike insert, a row found by key is reused and overwritten, and nulls are written
     * explicitly, so stale values are cleared. For example, if row 7 links a GroupTag and the
     * object with siteTagId 7 has groupTag null, the link is removed; insert would have refused
     * the duplicate key instead.
     */
    public static long insertOrUpdate(Realm realm, com.caldara.tapwrench.calendars.models.SiteTag object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.caldara.tapwrench.calendars.models.SiteTag.class);
        long tableNativePtr = table.getNativePtr();
        SiteTagColumnInfo columnInfo = (SiteTagColumnInfo) realm.getSchema().getColumnInfo(com.caldara.tapwrench.calendars.models.SiteTag.class);
        long pkColumnIndex = columnInfo.siteTagIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached when no row has this key; otherwise rowIndex already points at the row
            // to overwrite.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.siteIdIndex, rowIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$pagePartId(), false);
        String realmGet$label = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }

        com.caldara.tapwrench.calendars.models.GroupTag groupTagObj = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$groupTag();
        if (groupTagObj != null) {
            Long cacheItemIndexgroupTag = cache.get(groupTagObj);
            if (cacheItemIndexgroupTag == null) {
                // Nested GroupTags go through insertOrUpdate as well, so a linked GroupTag with an
                // existing key is also overwritten.
                cacheItemIndexgroupTag = com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.insertOrUpdate(realm, groupTagObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupTagIndex, rowIndex, cacheItemIndexgroupTag, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupTagIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; as in the batch insert, cached objects are skipped and managed
     * objects from this Realm are only recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.caldara.tapwrench.calendars.models.SiteTag.class);
        long tableNativePtr = table.getNativePtr();
        SiteTagColumnInfo columnInfo = (SiteTagColumnInfo) realm.getSchema().getColumnInfo(com.caldara.tapwrench.calendars.models.SiteTag.class);
        long pkColumnIndex = columnInfo.siteTagIdIndex;
        com.caldara.tapwrench.calendars.models.SiteTag object = null;
        while (objects.hasNext()) {
            object = (com.caldara.tapwrench.calendars.models.SiteTag) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteTagId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.siteIdIndex, rowIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$siteId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$pagePartId(), false);
                String realmGet$label = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
                }

                com.caldara.tapwrench.calendars.models.GroupTag groupTagObj = ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) object).realmGet$groupTag();
                if (groupTagObj != null) {
                    Long cacheItemIndexgroupTag = cache.get(groupTagObj);
                    if (cacheItemIndexgroupTag == null) {
                        cacheItemIndexgroupTag = com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.insertOrUpdate(realm, groupTagObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.groupTagIndex, rowIndex, cacheItemIndexgroupTag, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.groupTagIndex, rowIndex);
                }

            }
        }
    }

    /**
     * Copies a managed SiteTag into a new unmanaged one, following groupTag one level deeper per
     * call until currentDepth passes maxDepth, where null is returned. With maxDepth 0 the result
     * has its four scalar fields but groupTag null, because the nested call runs at depth 1.
     */
    public static com.caldara.tapwrench.calendars.models.SiteTag createDetachedCopy(com.caldara.tapwrench.calendars.models.SiteTag realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth it was copied at,
        // so shared or cyclic references end up as one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.caldara.tapwrench.calendars.models.SiteTag standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.caldara.tapwrench.calendars.models.SiteTag();
            // The copy is cached before its fields are filled, so a cycle that returns to this
            // object gets the same instance back instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a shallower depth already went at least as deep, so it is
            // returned unchanged. For example, an object first reached at depth 2 and later at
            // depth 1 fails this check and is refilled, so its links are copied one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.caldara.tapwrench.calendars.models.SiteTag)cachedObject.object;
            }
            standaloneObject = (com.caldara.tapwrench.calendars.models.SiteTag)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) standaloneObject).realmSet$siteTagId(((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) realmObject).realmGet$siteTagId());
        ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) standaloneObject).realmSet$siteId(((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) realmObject).realmGet$siteId());
        ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) standaloneObject).realmSet$pagePartId(((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) realmObject).realmGet$pagePartId());
        ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) standaloneObject).realmSet$label(((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) realmObject).realmGet$label());

        // Deep copy of groupTag
        ((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) standaloneObject).realmSet$groupTag(com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.createDetachedCopy(((com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) realmObject).realmGet$groupTag(), currentDepth + 1, maxDepth, cache));

        // Callers get an object that is no longer tied to the Realm; changes to it are not stored.
        return standaloneObject;
    }

    /**
     * Overwrites every column of the existing row from newObject, key included, using one builder,
     * and returns the managed realmObject that was passed in rather than a new proxy. A null
     * groupTag is staged as an explicit null so an old link is cleared.
     */
    static com.caldara.tapwrench.calendars.models.SiteTag update(Realm realm, SiteTagColumnInfo columnInfo, com.caldara.tapwrench.calendars.models.SiteTag realmObject, com.caldara.tapwrench.calendars.models.SiteTag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface realmObjectTarget = (com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) realmObject;
        com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface realmObjectSource = (com_caldara_tapwrench_calendars_models_SiteTagRealmProxyInterface) newObject;
        Table table = realm.getTable(com.caldara.tapwrench.calendars.models.SiteTag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.siteTagIdIndex, realmObjectSource.realmGet$siteTagId());
        builder.addInteger(columnInfo.siteIdIndex, realmObjectSource.realmGet$siteId());
        builder.addInteger(columnInfo.pagePartIdIndex, realmObjectSource.realmGet$pagePartId());
        builder.addString(columnInfo.labelIndex, realmObjectSource.realmGet$label());

        com.caldara.tapwrench.calendars.models.GroupTag groupTagObj = realmObjectSource.realmGet$groupTag();
        if (groupTagObj == null) {
            builder.addNull(columnInfo.groupTagIndex);
        } else {
            com.caldara.tapwrench.calendars.models.GroupTag cachegroupTag = (com.caldara.tapwrench.calendars.models.GroupTag) cache.get(groupTagObj);
            if (cachegroupTag != null) {
                builder.addObject(columnInfo.groupTagIndex, cachegroupTag);
            } else {
                // An uncached GroupTag is passed with update forced to true, so a GroupTag row
                // with the same key is overwritten as well.
                builder.addObject(columnInfo.groupTagIndex, com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.GroupTagColumnInfo) realm.getSchema().getColumnInfo(com.caldara.tapwrench.calendars.models.GroupTag.class), groupTagObj, true, cache, flags));
            }
        }

        // All staged values are applied to the row whose key matches siteTagId.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * A deleted or closed object prints "Invalid object" instead of failing on row access;
     * groupTag is shown only as "GroupTag" or "null", without the linked object's contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SiteTag = proxy[");
        stringBuilder.append("{siteTagId:");
        stringBuilder.append(realmGet$siteTagId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteId:");
        stringBuilder.append(realmGet$siteId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pagePartId:");
        stringBuilder.append(realmGet$pagePartId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupTag:");
        stringBuilder.append(realmGet$groupTag() != null ? "GroupTag" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes Realm path, table name and row index, so two proxies over the same row hash alike,
     * matching equals. The long row index is folded by XOR of its upper and lower halves; a row
     * index of 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index; field
     * values are never compared, so different rows with identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
       com_caldara_tapwrench_calendars_models_SiteTagRealmProxy aSiteTag = (com_caldara_tapwrench_calendars_models_SiteTagRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSiteTag.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSiteTag.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSiteTag.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Same name as the table used in the schema builder and the column lookups above.
     */
    public static String getSimpleClassName() {
        return "SiteTag";
    }

    /**
     * Holds the table name as a compile-time constant, matching the "SiteTag" strings used for the
     * schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SiteTag";
    }
}
