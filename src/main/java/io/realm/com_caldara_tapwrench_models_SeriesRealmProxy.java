/*
 * Backs the Series model with a row in a Realm table. The proxy subclass reads and writes each
 * field straight from that row, using column indices held in SeriesColumnInfo, and the static
 * helpers move Series data between JSON, unmanaged objects and the database. Each proxy instance
 * takes its Realm, row and column info from the thread-local BaseRealm.objectContext, so every
 * construction site here sets that context just before calling the constructor and clears it
 * afterwards. The import paths find or create the row keyed by seriesId, write the scalar columns,
 * then fill the episodes list, handing each Episode to the matching Episode proxy helper, while
 * the cache maps make an object met twice resolve to one row. createDetachedCopy goes the other
 * way, turning a managed Series back into plain objects down to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.models.Series;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Series whose accessors go to a database row instead of Java fields. An instance only
 * works after realm$injectObjectContext has filled columnInfo and proxyState from the thread's
 * object context.
 */
public class com_caldara_tapwrench_models_SeriesRealmProxy extends Series
    implements RealmObjectProxy, com_caldara_tapwrench_models_SeriesRealmProxyInterface {

    /**
     * Holds the column index of each Series property in the open schema. Each index comes from a
     * lookup by property name in the "Series" object schema, so it does not depend on the order
     * the fields are declared in.
     */
    static final class SeriesColumnInfo extends ColumnInfo {
        long seriesIdIndex;
        long channelIdIndex;
        long nameIndex;
        long detailIndex;
        long episodeDateRangeIndex;
        long imageFileKeyIndex;
        long dateCreatedIndex;
        long dateStampIndex;
        long isPendingPlaybackIndex;
        long isNonValidIndex;
        /**
         * Index of the link-list column that holds the Episode rows, read by realmGet$episodes,
         * realmSet$episodes and the insert helpers.
         */
        long episodesIndex;
        /**
         * Highest column index of the table, passed to OsObjectBuilder in copy and update so the
         * builder can hold a value for every column.
         */
        long maxColumnIndexValue;

        SeriesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 matches the eleven addColumnDetails calls below; adding a property means
            // raising it and adding a call.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Series");
            this.seriesIdIndex = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.channelIdIndex = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.detailIndex = addColumnDetails("detail", "detail", objectSchemaInfo);
            this.episodeDateRangeIndex = addColumnDetails("episodeDateRange", "episodeDateRange", objectSchemaInfo);
            this.imageFileKeyIndex = addColumnDetails("imageFileKey", "imageFileKey", objectSchemaInfo);
            this.dateCreatedIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            this.dateStampIndex = addColumnDetails("dateStamp", "dateStamp", objectSchemaInfo);
            this.isPendingPlaybackIndex = addColumnDetails("isPendingPlayback", "isPendingPlayback", objectSchemaInfo);
            this.isNonValidIndex = addColumnDetails("isNonValid", "isNonValid", objectSchemaInfo);
            this.episodesIndex = addColumnDetails("episodes", "episodes", objectSchemaInfo);
            // Taken from the schema rather than counted here, so it reflects the table as actually
            // opened.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the base class gets the mutability flag, then
         * every index is transferred from src.
         */
        SeriesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance with the requested mutability; the receiver itself is left
            // unchanged.
            return new SeriesColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are SeriesColumnInfo; any other ColumnInfo
            // subtype fails with ClassCastException.
            final SeriesColumnInfo src = (SeriesColumnInfo) rawSrc;
            final SeriesColumnInfo dst = (SeriesColumnInfo) rawDst;
            dst.seriesIdIndex = src.seriesIdIndex;
            dst.channelIdIndex = src.channelIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.detailIndex = src.detailIndex;
            dst.episodeDateRangeIndex = src.episodeDateRangeIndex;
            dst.imageFileKeyIndex = src.imageFileKeyIndex;
            dst.dateCreatedIndex = src.dateCreatedIndex;
            dst.dateStampIndex = src.dateStampIndex;
            dst.isPendingPlaybackIndex = src.isPendingPlaybackIndex;
            dst.isNonValidIndex = src.isNonValidIndex;
            dst.episodesIndex = src.episodesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo, so every
     * caller shares the same description of the eleven expected columns.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every getter and setter dereferences it to find its
     * column.
     */
    private SeriesColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default flag and the excluded field names taken from
     * the object context; its under-construction state chooses which branch each setter takes.
     */
    private ProxyState<Series> proxyState;
    /**
     * Lazily created wrapper around the episodes link list, kept so repeated reads of
     * realmGet$episodes return one RealmList instance.
     */
    private RealmList<Episode> episodesRealmList;

    /**
     * Relies on proxyState having been filled from the object context before this body runs,
     * otherwise this call throws NullPointerException; each `new` of this class in the file comes
     * right after objectContext.set. Marking construction finished switches every setter from the
     * default-value branch to the normal write branch.
     */
    com_caldara_tapwrench_models_SeriesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, so a proxy is never moved to another row or
        // Realm after its first injection.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the proxy must be built on the same thread that called
        // objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with the Series column info, as every construction
        // site in this class does.
        this.columnInfo = (SeriesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Series>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // False here makes every setter ignore values assigned while the proxy is still being
        // constructed.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by the default-value branch of realmSet$episodes;
        // createOrUpdateUsingJsonObject adds "episodes" when the JSON will supply that list
        // itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$seriesId() {
        // Each getter first asks the Realm to check it is still usable, so a read never reaches
        // the row without that check.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key column; the value was fixed when the row was created.
        return (long) proxyState.getRow$realm().getLong(columnInfo.seriesIdIndex);
    }

    public void realmSet$seriesId(long value) {
        // During construction a write to seriesId is silently dropped, because the primary key is
        // already on the row created with it.
        if (proxyState.isUnderConstruction()) {
            // ignore setting a new value for `seriesId`.
            return;
        }
        // The validity check runs first, so an unusable Realm reports that before the primary-key
        // error below.
        proxyState.getRealm$realm().checkIfValid();
        // After construction any attempt to change seriesId fails, even when the value equals the
        // current one.
        throw new RealmException("Primary key field 'seriesId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$channelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.channelIdIndex);
    }

    public void realmSet$channelId(long value) {
        // Construction branch: values count only when the context accepts defaults, which none of
        // this class's construction sites allow.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row's index rather than through the row accessor,
            // because the proxy is not yet marked finished.
            row.getTable().setLong(columnInfo.channelIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal branch: writes the new channelId straight into the row after the Realm check.
        proxyState.getRow$realm().setLong(columnInfo.channelIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        // Same two-branch pattern as channelId, with an added null guard because name is declared
        // required in the schema.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is rejected before any write, so a failed call leaves the stored name
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the null check comes after the Realm check, so an unusable Realm is
        // reported before a null argument.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$detail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailIndex);
    }

    public void realmSet$detail(String value) {
        // Same construction and null rules as name; detail is also a required string column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'detail' to null.");
            }
            row.getTable().setString(columnInfo.detailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'detail' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.detailIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$episodeDateRange() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.episodeDateRangeIndex);
    }

    public void realmSet$episodeDateRange(String value) {
        // Same construction and null rules as name, applied to the episodeDateRange column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'episodeDateRange' to null.");
            }
            row.getTable().setString(columnInfo.episodeDateRangeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'episodeDateRange' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.episodeDateRangeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$imageFileKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageFileKeyIndex);
    }

    public void realmSet$imageFileKey(String value) {
        // Same construction and null rules as name, applied to the imageFileKey column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageFileKey' to null.");
            }
            row.getTable().setString(columnInfo.imageFileKeyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageFileKey' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.imageFileKeyIndex, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$dateCreated() {
        proxyState.getRealm$realm().checkIfValid();
        // Dates are stored as timestamps; the row returns them as a Date.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateCreatedIndex);
    }

    public void realmSet$dateCreated(java.util.Date value) {
        // Same construction rules as the string setters; a null Date is rejected because
        // dateCreated is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateCreated' to null.");
            }
            row.getTable().setDate(columnInfo.dateCreatedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dateCreated' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.dateCreatedIndex, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$dateStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateStampIndex);
    }

    public void realmSet$dateStamp(java.util.Date value) {
        // Same rules as dateCreated, applied to the dateStamp column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateStamp' to null.");
            }
            row.getTable().setDate(columnInfo.dateStampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dateStamp' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.dateStampIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isPendingPlayback() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPendingPlaybackIndex);
    }

    public void realmSet$isPendingPlayback(boolean value) {
        // Booleans are primitives, so no null check is needed; only the construction rule applies.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPendingPlaybackIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPendingPlaybackIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isNonValid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNonValidIndex);
    }

    public void realmSet$isNonValid(boolean value) {
        // Same construction rule as isPendingPlayback, applied to the isNonValid column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNonValidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNonValidIndex, value);
    }

    public RealmList<Episode> realmGet$episodes() {
        // The Realm check runs on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (episodesRealmList != null) {
            return episodesRealmList;
        } else {
            // Wraps the native link list of this row; changes made through the RealmList go to the
            // database.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.episodesIndex);
            episodesRealmList = new RealmList<Episode>(Episode.class, osList, proxyState.getRealm$realm());
            return episodesRealmList;
        }
    }

    /**
     * Replaces the whole episodes link list with the given items. Outside construction this is a
     * straight write; during construction it first applies the default-value and exclusion rules.
     */
    public void realmSet$episodes(RealmList<Episode> value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults not accepted, a list assigned during construction is dropped and the
            // row keeps its initial empty list.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON object path excludes "episodes" so that a default list cannot be written
            // before the JSON list is applied.
            if (proxyState.getExcludeFields$realm().contains("episodes")) {
                return;
            }
            // An unmanaged list cannot be linked directly: each unmanaged item is copied into the
            // Realm, while null entries and managed items pass through. For example, a list
            // holding one managed and one new Episode becomes a list holding the managed one and
            // the copy of the new one.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Episode> original = value;
                value = new RealmList<Episode>();
                for (Episode item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch does not return after copying, so both paths reach this write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.episodesIndex);
        // A null value counts as an empty list, so assigning null clears the stored links.
        int objects = (value == null) ? 0 : value.size();
        // With equal sizes the rows are overwritten in place by index. For example, three stored
        // links and three new items give three setRow calls and no removals.
        if (objects == osList.size()) {
            // List sizes are the same, copy/update objects.
            Row row;
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must be accepted by checkValidObject before its row is read; the cast
                // on the next line then requires a proxy object.
                proxyState.checkValidObject(linkedObject);
                row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                osList.setRow(i, row.getIndex());
            }
        } else {
            // Different sizes, clear and repopulate the list
            osList.removeAll();
            // Null ends here, leaving the list empty after removeAll.
            if (value == null) {
                return;
            }
            Row row;
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                osList.addRow(row.getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builds the schema that the Series table is expected to have: 11 persisted properties and
        // 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Series", 11, 0);
        // The three flags mark seriesId as the primary key, indexed and required; each later
        // property is required but neither key nor indexed.
        builder.addPersistedProperty("seriesId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("channelId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("detail", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("episodeDateRange", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("imageFileKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("dateStamp", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("isPendingPlayback", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isNonValid", RealmFieldType.BOOLEAN, false, false, true);
        // The list of links points to the "Episode" class by its internal name.
        builder.addPersistedLinkProperty("episodes", RealmFieldType.LIST, "Episode");
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loaded; callers must not change it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the column indices of "Series" in the given schema, which must already contain that
     * class.
     */
    public static SeriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SeriesColumnInfo(schemaInfo);
    }

    /**
     * Internal name of the Series table, the same string used by the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Series";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Series";
    }

    @SuppressWarnings("cast")
    public static Series createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the one field ("episodes") that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_caldara_tapwrench_models_SeriesRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Series.class);
            SeriesColumnInfo columnInfo = (SeriesColumnInfo) realm.getSchema().getColumnInfo(Series.class);
            long pkColumnIndex = columnInfo.seriesIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json reports a missing key as null too, so JSON without seriesId never matches a
            // row and falls through to the create branch, which then throws.
            if (!json.isNull("seriesId")) {
                // Finds the first row whose primary key equals the JSON value; Table.NO_MATCH
                // means none.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("seriesId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row without accepting defaults; the finally block clears the
                    // thread's context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Series.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_caldara_tapwrench_models_SeriesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding episodes keeps object creation from writing a default list that the JSON
            // list would then replace.
            if (json.has("episodes")) {
                excludeFields.add("episodes");
            }
            if (json.has("seriesId")) {
                if (json.isNull("seriesId")) {
                    // A JSON null primary key is passed on as null to createObjectInternal, which
                    // decides whether that is allowed.
                    obj = (io.realm.com_caldara_tapwrench_models_SeriesRealmProxy) realm.createObjectInternal(Series.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_caldara_tapwrench_models_SeriesRealmProxy) realm.createObjectInternal(Series.class, json.getLong("seriesId"), true, excludeFields);
                }
            } else {
                // A new object cannot be created without its primary key, so a JSON object lacking
                // seriesId is rejected.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seriesId'.");
            }
        }
        final com_caldara_tapwrench_models_SeriesRealmProxyInterface objProxy = (com_caldara_tapwrench_models_SeriesRealmProxyInterface) obj;
        if (json.has("channelId")) {
            // channelId is a primitive column, so an explicit JSON null is rejected here before
            // any setter runs.
            if (json.isNull("channelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
            } else {
                objProxy.realmSet$channelId((long) json.getLong("channelId"));
            }
        }
        if (json.has("name")) {
            // obj is always a managed proxy at this point, so a JSON null reaches realmSet$name,
            // which throws IllegalArgumentException for this required field.
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("detail")) {
            if (json.isNull("detail")) {
                objProxy.realmSet$detail(null);
            } else {
                objProxy.realmSet$detail((java.lang.String) json.getString("detail"));
            }
        }
        if (json.has("episodeDateRange")) {
            if (json.isNull("episodeDateRange")) {
                objProxy.realmSet$episodeDateRange(null);
            } else {
                objProxy.realmSet$episodeDateRange((java.lang.String) json.getString("episodeDateRange"));
            }
        }
        if (json.has("imageFileKey")) {
            if (json.isNull("imageFileKey")) {
                objProxy.realmSet$imageFileKey(null);
            } else {
                objProxy.realmSet$imageFileKey((java.lang.String) json.getString("imageFileKey"));
            }
        }
        // A date may arrive either as a string or as a number of milliseconds since the epoch.
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                objProxy.realmSet$dateCreated(null);
            } else {
                Object timestamp = json.get("dateCreated");
                // Strings go through JsonUtils.stringToDate; anything else is read as a long, so a
                // value of 0 becomes the epoch itself.
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateCreated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateCreated(new Date(json.getLong("dateCreated")));
                }
            }
        }
        if (json.has("dateStamp")) {
            if (json.isNull("dateStamp")) {
                objProxy.realmSet$dateStamp(null);
            } else {
                Object timestamp = json.get("dateStamp");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateStamp(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateStamp(new Date(json.getLong("dateStamp")));
                }
            }
        }
        if (json.has("isPendingPlayback")) {
            // Booleans follow the channelId rule: an explicit null is rejected before reaching the
            // setter.
            if (json.isNull("isPendingPlayback")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPendingPlayback' to null.");
            } else {
                objProxy.realmSet$isPendingPlayback((boolean) json.getBoolean("isPendingPlayback"));
            }
        }
        if (json.has("isNonValid")) {
            if (json.isNull("isNonValid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNonValid' to null.");
            } else {
                objProxy.realmSet$isNonValid((boolean) json.getBoolean("isNonValid"));
            }
        }
        if (json.has("episodes")) {
            // An explicit null clears the stored links through realmSet$episodes.
            if (json.isNull("episodes")) {
                objProxy.realmSet$episodes(null);
            } else {
                // The existing links are cleared first, so the JSON array replaces the list
                // instead of being appended to it.
                objProxy.realmGet$episodes().clear();
                JSONArray array = json.getJSONArray("episodes");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built or updated through the Episode proxy with the same
                    // update flag, then linked in array order.
                    Episode item = com_caldara_tapwrench_models_EpisodeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$episodes().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Series createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Series obj = new Series();
        final com_caldara_tapwrench_models_SeriesRealmProxyInterface objProxy = (com_caldara_tapwrench_models_SeriesRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether seriesId appeared anywhere in the object; the check is made only after
        // the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seriesId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader
                    // does not stay positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seriesId' to null.");
                } else {
                    objProxy.realmSet$seriesId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("channelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
                } else {
                    // channelId is read as a long; a JSON null is rejected in the same way as for
                    // seriesId.
                    objProxy.realmSet$channelId((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is handed to the unmanaged Series setter, so what happens next
                    // depends on that setter rather than on the row's checks.
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("detail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$detail(null);
                } else {
                    objProxy.realmSet$detail((java.lang.String) reader.nextString());
                }
            } else if (name.equals("episodeDateRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$episodeDateRange(null);
                } else {
                    objProxy.realmSet$episodeDateRange((java.lang.String) reader.nextString());
                }
            } else if (name.equals("imageFileKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageFileKey(null);
                } else {
                    objProxy.realmSet$imageFileKey((java.lang.String) reader.nextString());
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateCreated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateCreated(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$dateCreated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dateStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateStamp(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateStamp(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dateStamp(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isPendingPlayback")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPendingPlayback' to null.");
                } else {
                    objProxy.realmSet$isPendingPlayback((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isNonValid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNonValid' to null.");
                } else {
                    objProxy.realmSet$isNonValid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("episodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$episodes(null);
                } else {
                    // A fresh unmanaged list is set first, so the loop below appends to it instead
                    // of to an earlier value.
                    objProxy.realmSet$episodes(new RealmList<Episode>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read as a whole Episode object by the Episode
                        // proxy, which advances the reader past it.
                        Episode item = com_caldara_tapwrench_models_EpisodeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$episodes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported after the stream has been
        // fully read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'seriesId'.");
        }
        // Nothing is written to the Realm until this call, so a failure earlier in the stream
        // leaves the database untouched.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy with defaults turned off and no excluded fields. The
     * context is cleared right after construction so it cannot leak to a later proxy built on this
     * thread.
     */
    private static com_caldara_tapwrench_models_SeriesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Series.class), false, Collections.<String>emptyList());
        io.realm.com_caldara_tapwrench_models_SeriesRealmProxy obj = new io.realm.com_caldara_tapwrench_models_SeriesRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Series for object. An object already managed by this Realm is returned
     * unchanged, one managed on another thread is rejected, and otherwise the row is either
     * updated by primary key or created anew.
     */
    public static Series copyOrUpdate(Realm realm, SeriesColumnInfo columnInfo, Series object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((RealmObjectProxy)realmObjectProxy).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects are tied to the thread of their Realm, so copying across threads
                // is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this Realm and
                // nothing is copied; a managed object from a different file is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during this call tree, so an
        // object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Series) cachedRealmObject;
        }

        Series realmObject = null;
        boolean canUpdate = update;
        // An update with no row matching seriesId falls back to a plain copy that creates the row.
        if (canUpdate) {
            Table table = realm.getTable(Series.class);
            long pkColumnIndex = columnInfo.seriesIdIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_caldara_tapwrench_models_SeriesRealmProxy();
                    // The proxy is cached before update runs, so references reached while updating
                    // the episodes resolve back to this same object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new one and still receives the update
        // flag for its nested episodes.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Series and returns its proxy. Scalar columns go in
     * first; the episodes list is filled after the proxy is cached so that cycles end in the
     * cache.
     */
    public static Series copy(Realm realm, SeriesColumnInfo columnInfo, Series newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Series) cachedRealmObject;
        }

        com_caldara_tapwrench_models_SeriesRealmProxyInterface realmObjectSource = (com_caldara_tapwrench_models_SeriesRealmProxyInterface) newObject;

        Table table = realm.getTable(Series.class);
        // The builder collects the column values and writes them all when createNewObject is
        // called.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.seriesIdIndex, realmObjectSource.realmGet$seriesId());
        builder.addInteger(columnInfo.channelIdIndex, realmObjectSource.realmGet$channelId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.detailIndex, realmObjectSource.realmGet$detail());
        builder.addString(columnInfo.episodeDateRangeIndex, realmObjectSource.realmGet$episodeDateRange());
        builder.addString(columnInfo.imageFileKeyIndex, realmObjectSource.realmGet$imageFileKey());
        builder.addDate(columnInfo.dateCreatedIndex, realmObjectSource.realmGet$dateCreated());
        builder.addDate(columnInfo.dateStampIndex, realmObjectSource.realmGet$dateStamp());
        builder.addBoolean(columnInfo.isPendingPlaybackIndex, realmObjectSource.realmGet$isPendingPlayback());
        builder.addBoolean(columnInfo.isNonValidIndex, realmObjectSource.realmGet$isNonValid());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_caldara_tapwrench_models_SeriesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the links are filled lets an Episode that refers back to this Series find
        // the new copy instead of copying the Series again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Episode> episodesList = realmObjectSource.realmGet$episodes();
        // A null source list leaves the new row with its empty list.
        if (episodesList != null) {
            RealmList<Episode> episodesRealmList = realmObjectCopy.realmGet$episodes();
            // Clears the list before filling it, so it ends up holding exactly the source items in
            // order.
            episodesRealmList.clear();
            for (int i = 0; i < episodesList.size(); i++) {
                Episode episodesItem = episodesList.get(i);
                // Items already copied earlier in this operation are linked directly; the rest go
                // through the Episode copyOrUpdate with the same update flag and cache.
                Episode cacheepisodes = (Episode) cache.get(episodesItem);
                if (cacheepisodes != null) {
                    episodesRealmList.add(cacheepisodes);
                } else {
                    episodesRealmList.add(com_caldara_tapwrench_models_EpisodeRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_EpisodeRealmProxy.EpisodeColumnInfo) realm.getSchema().getColumnInfo(Episode.class), episodesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Series as a new row without building a proxy and returns the row index. An object
     * already managed by this Realm only yields its existing index; an existing row with the same
     * seriesId makes the call throw.
     */
    public static long insert(Realm realm, Series object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Already stored in this Realm: its row index is returned and nothing is written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Series.class);
        long tableNativePtr = table.getNativePtr();
        SeriesColumnInfo columnInfo = (SeriesColumnInfo) realm.getSchema().getColumnInfo(Series.class);
        long pkColumnIndex = columnInfo.seriesIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId();
        if (primaryKeyValue != null) {
            // Searches the primary key column for a row that already holds this seriesId.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set, so the key never passes through
            // the setter that forbids changes.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId());
        } else {
            // Plain insert never overwrites: a matching key raises the duplicate primary key
            // error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields and links are written, so a later lookup of the same object in
        // this cache reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelIdIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$channelId(), false);
        java.lang.String realmGet$name = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$name();
        // Null strings are not written, so the column keeps the value it was given when the row
        // was created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        java.lang.String realmGet$detail = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$detail, false);
        }
        java.lang.String realmGet$episodeDateRange = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$episodeDateRange();
        if (realmGet$episodeDateRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeDateRangeIndex, rowIndex, realmGet$episodeDateRange, false);
        }
        java.lang.String realmGet$imageFileKey = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$imageFileKey();
        if (realmGet$imageFileKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, realmGet$imageFileKey, false);
        }
        java.util.Date realmGet$dateCreated = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$dateCreated();
        if (realmGet$dateCreated != null) {
            // Dates are stored as their millisecond value from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
        }
        java.util.Date realmGet$dateStamp = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$dateStamp();
        if (realmGet$dateStamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStampIndex, rowIndex, realmGet$dateStamp.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingPlaybackIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$isPendingPlayback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonValidIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$isNonValid(), false);

        RealmList<Episode> episodesList = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$episodes();
        if (episodesList != null) {
            // Opens the link list of the new row; links are appended after whatever the list
            // already holds.
            OsList episodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.episodesIndex);
            for (Episode episodesItem : episodesList) {
                Long cacheItemIndexepisodes = cache.get(episodesItem);
                // Episodes not yet in the cache are inserted through the Episode proxy, which
                // returns the row index to link.
                if (cacheItemIndexepisodes == null) {
                    cacheItemIndexepisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insert(realm, episodesItem, cache);
                }
                episodesOsList.addRow(cacheItemIndexepisodes);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts many Series in one pass with the same rules as the single insert, sharing one table
     * handle, column info and cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Series.class);
        long tableNativePtr = table.getNativePtr();
        SeriesColumnInfo columnInfo = (SeriesColumnInfo) realm.getSchema().getColumnInfo(Series.class);
        long pkColumnIndex = columnInfo.seriesIdIndex;
        Series object = null;
        while (objects.hasNext()) {
            object = (Series) objects.next();
            // Objects already handled earlier in this batch, possibly as someone's linked item,
            // are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A Series already stored in this Realm is only recorded with its row index so
                // later links can find it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId());
            } else {
                // As in the single insert, an existing row with the same key aborts the whole call
                // with an exception.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.channelIdIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$channelId(), false);
            java.lang.String realmGet$name = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            java.lang.String realmGet$detail = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$detail, false);
            }
            java.lang.String realmGet$episodeDateRange = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$episodeDateRange();
            if (realmGet$episodeDateRange != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.episodeDateRangeIndex, rowIndex, realmGet$episodeDateRange, false);
            }
            java.lang.String realmGet$imageFileKey = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$imageFileKey();
            if (realmGet$imageFileKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, realmGet$imageFileKey, false);
            }
            java.util.Date realmGet$dateCreated = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$dateCreated();
            if (realmGet$dateCreated != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
            }
            java.util.Date realmGet$dateStamp = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$dateStamp();
            if (realmGet$dateStamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStampIndex, rowIndex, realmGet$dateStamp.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingPlaybackIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$isPendingPlayback(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonValidIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$isNonValid(), false);

            RealmList<Episode> episodesList = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$episodes();
            if (episodesList != null) {
                OsList episodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.episodesIndex);
                for (Episode episodesItem : episodesList) {
                    Long cacheItemIndexepisodes = cache.get(episodesItem);
                    if (cacheItemIndexepisodes == null) {
                        cacheItemIndexepisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insert(realm, episodesItem, cache);
                    }
                    episodesOsList.addRow(cacheItemIndexepisodes);
                }
            }

        }
    }

    /**
     * Writes one Series, overwriting any row with the same seriesId instead of failing. Unlike
     * insert it writes nulls explicitly and reconciles the existing episodes list, so the row ends
     * up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, Series object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Series.class);
        long tableNativePtr = table.getNativePtr();
        SeriesColumnInfo columnInfo = (SeriesColumnInfo) realm.getSchema().getColumnInfo(Series.class);
        long pkColumnIndex = columnInfo.seriesIdIndex;
        long rowIndex = Table.NO_MATCH;
        // Searches the primary key column for an existing row before deciding whether to create
        // one.
        if (Long.valueOf(((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId());
        }
        // Only when no row matches is a new one created; otherwise the found row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelIdIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$channelId(), false);
        java.lang.String realmGet$name = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        java.lang.String realmGet$detail = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailIndex, rowIndex, false);
        }
        java.lang.String realmGet$episodeDateRange = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$episodeDateRange();
        if (realmGet$episodeDateRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeDateRangeIndex, rowIndex, realmGet$episodeDateRange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeDateRangeIndex, rowIndex, false);
        }
        java.lang.String realmGet$imageFileKey = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$imageFileKey();
        if (realmGet$imageFileKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, realmGet$imageFileKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, false);
        }
        java.util.Date realmGet$dateCreated = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$dateCreated();
        if (realmGet$dateCreated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
        }
        java.util.Date realmGet$dateStamp = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$dateStamp();
        if (realmGet$dateStamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStampIndex, rowIndex, realmGet$dateStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateStampIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingPlaybackIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$isPendingPlayback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonValidIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$isNonValid(), false);

        // The existing row may already hold links, so the list is reconciled rather than just
        // appended to.
        OsList episodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.episodesIndex);
        RealmList<Episode> episodesList = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$episodes();
        // Equal sizes overwrite links index by index; for example, stored [a, b] and new [c, d]
        // give setRow(0, c) and setRow(1, d).
        if (episodesList != null && episodesList.size() == episodesOsList.size()) {
            int objects = episodesList.size();
            for (int i = 0; i < objects; i++) {
                Episode episodesItem = episodesList.get(i);
                Long cacheItemIndexepisodes = cache.get(episodesItem);
                if (cacheItemIndexepisodes == null) {
                    cacheItemIndexepisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                }
                episodesOsList.setRow(i, cacheItemIndexepisodes);
            }
        } else {
            // On any size change, or when the new list is null, every link is removed first; a
            // null list therefore leaves the row with no episodes.
            episodesOsList.removeAll();
            if (episodesList != null) {
                for (Episode episodesItem : episodesList) {
                    Long cacheItemIndexepisodes = cache.get(episodesItem);
                    if (cacheItemIndexepisodes == null) {
                        cacheItemIndexepisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                    }
                    episodesOsList.addRow(cacheItemIndexepisodes);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same overwrite, null and list-reconciling rules,
     * sharing one table handle, column info and cache across all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Series.class);
        long tableNativePtr = table.getNativePtr();
        SeriesColumnInfo columnInfo = (SeriesColumnInfo) realm.getSchema().getColumnInfo(Series.class);
        long pkColumnIndex = columnInfo.seriesIdIndex;
        Series object = null;
        while (objects.hasNext()) {
            object = (Series) objects.next();
            // Skips objects already handled in this batch, including any that an earlier Series
            // linked as an Episode row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects from this Realm are recorded by row index and not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            if (Long.valueOf(((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$seriesId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.channelIdIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$channelId(), false);
            java.lang.String realmGet$name = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            java.lang.String realmGet$detail = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$detail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailIndex, rowIndex, false);
            }
            java.lang.String realmGet$episodeDateRange = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$episodeDateRange();
            if (realmGet$episodeDateRange != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.episodeDateRangeIndex, rowIndex, realmGet$episodeDateRange, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.episodeDateRangeIndex, rowIndex, false);
            }
            java.lang.String realmGet$imageFileKey = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$imageFileKey();
            if (realmGet$imageFileKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, realmGet$imageFileKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, false);
            }
            java.util.Date realmGet$dateCreated = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$dateCreated();
            if (realmGet$dateCreated != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
            }
            java.util.Date realmGet$dateStamp = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$dateStamp();
            if (realmGet$dateStamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStampIndex, rowIndex, realmGet$dateStamp.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateStampIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingPlaybackIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$isPendingPlayback(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonValidIndex, rowIndex, ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$isNonValid(), false);

            // Reconciles the stored list with the object's list in the same way as the single
            // insertOrUpdate.
            OsList episodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.episodesIndex);
            RealmList<Episode> episodesList = ((com_caldara_tapwrench_models_SeriesRealmProxyInterface) object).realmGet$episodes();
            if (episodesList != null && episodesList.size() == episodesOsList.size()) {
                int objectCount = episodesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Episode episodesItem = episodesList.get(i);
                    Long cacheItemIndexepisodes = cache.get(episodesItem);
                    if (cacheItemIndexepisodes == null) {
                        cacheItemIndexepisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                    }
                    episodesOsList.setRow(i, cacheItemIndexepisodes);
                }
            } else {
                episodesOsList.removeAll();
                if (episodesList != null) {
                    for (Episode episodesItem : episodesList) {
                        Long cacheItemIndexepisodes = cache.get(episodesItem);
                        if (cacheItemIndexepisodes == null) {
                            cacheItemIndexepisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                        }
                        episodesOsList.addRow(cacheItemIndexepisodes);
                    }
                }
            }

        }
    }

    /**
     * Makes an unmanaged copy of a managed Series, following episodes down to maxDepth. The cache
     * maps each managed object to its copy and to the shallowest depth it was met at, so shared
     * objects yield one copy.
     */
    public static Series createDetachedCopy(Series realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null; callers storing it get a null
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Series unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Series();
            // The new copy is cached before its fields are filled, so a cycle leading back here
            // returns this object instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Series)cachedObject.object;
            }
            unmanagedObject = (Series)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_caldara_tapwrench_models_SeriesRealmProxyInterface unmanagedCopy = (com_caldara_tapwrench_models_SeriesRealmProxyInterface) unmanagedObject;
        com_caldara_tapwrench_models_SeriesRealmProxyInterface realmSource = (com_caldara_tapwrench_models_SeriesRealmProxyInterface) realmObject;
        // The copy is unmanaged, so these setters hit plain fields and the primary key can be set
        // freely.
        unmanagedCopy.realmSet$seriesId(realmSource.realmGet$seriesId());
        unmanagedCopy.realmSet$channelId(realmSource.realmGet$channelId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$detail(realmSource.realmGet$detail());
        unmanagedCopy.realmSet$episodeDateRange(realmSource.realmGet$episodeDateRange());
        unmanagedCopy.realmSet$imageFileKey(realmSource.realmGet$imageFileKey());
        unmanagedCopy.realmSet$dateCreated(realmSource.realmGet$dateCreated());
        unmanagedCopy.realmSet$dateStamp(realmSource.realmGet$dateStamp());
        unmanagedCopy.realmSet$isPendingPlayback(realmSource.realmGet$isPendingPlayback());
        unmanagedCopy.realmSet$isNonValid(realmSource.realmGet$isNonValid());

        // Deep copy of episodes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$episodes(null);
        } else {
            RealmList<Episode> managedepisodesList = realmSource.realmGet$episodes();
            RealmList<Episode> unmanagepisodesList = new RealmList<Episode>();
            unmanagedCopy.realmSet$episodes(unmanagepisodesList);
            // Each Episode is copied one level deeper, so with maxDepth 1 the episodes get their
            // scalar fields but no deeper links.
            int nextDepth = currentDepth + 1;
            int size = managedepisodesList.size();
            for (int i = 0; i < size; i++) {
                Episode item = com_caldara_tapwrench_models_EpisodeRealmProxy.createDetachedCopy(managedepisodesList.get(i), nextDepth, maxDepth, cache);
                unmanagepisodesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed Series with the values of newObject, including the whole
     * episodes list, and returns the same managed instance that was passed in.
     */
    static Series update(Realm realm, SeriesColumnInfo columnInfo, Series realmObject, Series newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_caldara_tapwrench_models_SeriesRealmProxyInterface realmObjectTarget = (com_caldara_tapwrench_models_SeriesRealmProxyInterface) realmObject;
        com_caldara_tapwrench_models_SeriesRealmProxyInterface realmObjectSource = (com_caldara_tapwrench_models_SeriesRealmProxyInterface) newObject;
        Table table = realm.getTable(Series.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Every column is collected, the primary key included, so the builder holds a complete set
        // of values for the row.
        builder.addInteger(columnInfo.seriesIdIndex, realmObjectSource.realmGet$seriesId());
        builder.addInteger(columnInfo.channelIdIndex, realmObjectSource.realmGet$channelId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.detailIndex, realmObjectSource.realmGet$detail());
        builder.addString(columnInfo.episodeDateRangeIndex, realmObjectSource.realmGet$episodeDateRange());
        builder.addString(columnInfo.imageFileKeyIndex, realmObjectSource.realmGet$imageFileKey());
        builder.addDate(columnInfo.dateCreatedIndex, realmObjectSource.realmGet$dateCreated());
        builder.addDate(columnInfo.dateStampIndex, realmObjectSource.realmGet$dateStamp());
        builder.addBoolean(columnInfo.isPendingPlaybackIndex, realmObjectSource.realmGet$isPendingPlayback());
        builder.addBoolean(columnInfo.isNonValidIndex, realmObjectSource.realmGet$isNonValid());

        RealmList<Episode> episodesList = realmObjectSource.realmGet$episodes();
        if (episodesList != null) {
            RealmList<Episode> episodesManagedCopy = new RealmList<Episode>();
            for (int i = 0; i < episodesList.size(); i++) {
                Episode episodesItem = episodesList.get(i);
                // Linked Episodes are reused from the cache or copied with update forced to true,
                // so matching Episode rows are overwritten too.
                Episode cacheepisodes = (Episode) cache.get(episodesItem);
                if (cacheepisodes != null) {
                    episodesManagedCopy.add(cacheepisodes);
                } else {
                    episodesManagedCopy.add(com_caldara_tapwrench_models_EpisodeRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_EpisodeRealmProxy.EpisodeColumnInfo) realm.getSchema().getColumnInfo(Episode.class), episodesItem, true, cache, flags));
                }
            }
            // The list is replaced as a whole with the managed items, in source order.
            builder.addObjectList(columnInfo.episodesIndex, episodesManagedCopy);
        } else {
            // A null source list is written as an empty one, which removes all stored links.
            builder.addObjectList(columnInfo.episodesIndex, new RealmList<Episode>());
        }

        // All collected values are written in one step; nothing changes on the row before this
        // call.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Standard 17/31 combination; a null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half onto its low half; for
        // row 5 the high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
