/*
 * Backs FormModule objects stored in a Realm: each proxy instance reads and writes one row of the
 * FormModule table through its ProxyState, using column indices held in FormModuleColumnInfo. The
 * static methods move data into that table from a JSONObject, from a JsonReader stream, or from
 * unmanaged FormModule instances, by creating rows, replacing rows found by primary key, or
 * inserting in bulk. They also turn managed rows back into detached copies. Each path hands a
 * shared cache map down to the FormElement proxy so that an object met twice maps to one row or
 * one copy. Building a proxy needs BaseRealm.objectContext to be filled first and cleared
 * afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.caldara.tapwrench.forms.models.FormElement;
import com.caldara.tapwrench.forms.models.FormModule;

import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

@SuppressWarnings("all")
public class com_caldara_tapwrench_forms_models_FormModuleRealmProxy extends FormModule
    implements RealmObjectProxy, com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface {

    /**
     * Holds the column index of each persisted field in the open Realm's schema. Accessors and
     * bulk writers look columns up through these indices rather than by name, so an instance is
     * only meaningful for the schema it was read from.
     */
    static final class FormModuleColumnInfo extends ColumnInfo {
        long formModuleIdIndex;
        long pagePartIdIndex;
        long confirmationSitePageIdIndex;
        long confirmationElementIdIndex;
        long basePriceIndex;
        long captureFormSubmissionUrlIndex;
        long confirmationMessageIndex;
        long nameIndex;
        long submitButtonCaptionIndex;
        long dateCreatedIndex;
        /**
         * Column holding the list of links to FormElement rows; accessed through an OsList rather
         * than a scalar getter.
         */
        long elementsIndex;
        /**
         * Highest column index reported by the schema. copy and update pass it to OsObjectBuilder
         * when they build a row.
         */
        long maxColumnIndexValue;

        FormModuleColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed here matches the eleven addColumnDetails calls below: ten scalar
            // columns plus the elements list. Keep the two in step when a field is added or
            // removed.
            super(11);
            // Looks the table up under the internal name "FormModule", the same string returned by
            // getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FormModule");
            this.formModuleIdIndex = addColumnDetails("formModuleId", "formModuleId", objectSchemaInfo);
            this.pagePartIdIndex = addColumnDetails("pagePartId", "pagePartId", objectSchemaInfo);
            this.confirmationSitePageIdIndex = addColumnDetails("confirmationSitePageId", "confirmationSitePageId", objectSchemaInfo);
            this.confirmationElementIdIndex = addColumnDetails("confirmationElementId", "confirmationElementId", objectSchemaInfo);
            this.basePriceIndex = addColumnDetails("basePrice", "basePrice", objectSchemaInfo);
            this.captureFormSubmissionUrlIndex = addColumnDetails("captureFormSubmissionUrl", "captureFormSubmissionUrl", objectSchemaInfo);
            this.confirmationMessageIndex = addColumnDetails("confirmationMessage", "confirmationMessage", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.submitButtonCaptionIndex = addColumnDetails("submitButtonCaption", "submitButtonCaption", objectSchemaInfo);
            this.dateCreatedIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            this.elementsIndex = addColumnDetails("elements", "elements", objectSchemaInfo);
            // Read after the per-field lookups. It comes from the whole object schema, not from
            // the eleven columns registered here.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor reached through copy(boolean). The mutable flag goes to ColumnInfo, and
         * then every index is copied over from src.
         */
        FormModuleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance rather than this one, so a caller holding the copy does not
            // share field storage with the original.
            return new FormModuleColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be FormModuleColumnInfo, or these casts throw
            // ClassCastException.
            final FormModuleColumnInfo src = (FormModuleColumnInfo) rawSrc;
            final FormModuleColumnInfo dst = (FormModuleColumnInfo) rawDst;
            // Every index, including maxColumnIndexValue, is copied, so dst ends up pointing at
            // exactly the same columns as src.
            dst.formModuleIdIndex = src.formModuleIdIndex;
            dst.pagePartIdIndex = src.pagePartIdIndex;
            dst.confirmationSitePageIdIndex = src.confirmationSitePageIdIndex;
            dst.confirmationElementIdIndex = src.confirmationElementIdIndex;
            dst.basePriceIndex = src.basePriceIndex;
            dst.captureFormSubmissionUrlIndex = src.captureFormSubmissionUrlIndex;
            dst.confirmationMessageIndex = src.confirmationMessageIndex;
            dst.nameIndex = src.nameIndex;
            dst.submitButtonCaptionIndex = src.submitButtonCaptionIndex;
            dst.dateCreatedIndex = src.dateCreatedIndex;
            dst.elementsIndex = src.elementsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo. It
     * describes the columns this proxy expects the FormModule table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local object context; every accessor
     * reads its column index from here.
     */
    private FormModuleColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row. A non-null value is what tells
     * realm$injectObjectContext that the proxy is already set up.
     */
    private ProxyState<FormModule> proxyState;
    /**
     * Wrapper around the elements OsList, created lazily by realmGet$elements and kept for later
     * calls.
     */
    private RealmList<FormElement> elementsRealmList;

    /**
     * The body uses proxyState, so realm$injectObjectContext must already have filled it by the
     * time this runs. Once construction is marked finished, every setter takes its direct-write
     * branch instead of the default-value branch.
     */
    com_caldara_tapwrench_forms_models_FormModuleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeat calls return at once, so a proxy keeps the context it got first even if the
        // thread-local context is later refilled for another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is only valid between the set and clear calls made
        // around proxy creation, as in newProxyInstance and copyOrUpdate.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FormModuleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FormModule>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while the proxy is under construction.
        // The setters read them to decide whether a value assigned during construction reaches the
        // row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$formModuleId() {
        // checkIfValid runs before every read, so a proxy whose Realm is no longer valid throws
        // instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int. A stored value outside the int range
        // would come back with only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.formModuleIdIndex);
    }

    public void realmSet$formModuleId(int value) {
        // While under construction the assigned value is ignored, because the key is held by the
        // row the proxy was bound to. After construction any assignment throws RealmException,
        // even when it repeats the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'formModuleId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$pagePartId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pagePartIdIndex);
    }

    public void realmSet$pagePartId(int value) {
        // Under construction, the value is written only when the context allows default values. It
        // then goes through Table.setLong with the final flag true; otherwise the write is skipped
        // without error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pagePartIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the Realm is checked first and the row is written directly; the
            // same two-branch pattern repeats in the setters below.
            proxyState.getRow$realm().setLong(columnInfo.pagePartIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$confirmationSitePageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.confirmationSitePageIdIndex);
    }

    public void realmSet$confirmationSitePageId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.confirmationSitePageIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.confirmationSitePageIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$confirmationElementId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.confirmationElementIdIndex);
    }

    public void realmSet$confirmationElementId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.confirmationElementIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.confirmationElementIdIndex, value);
        }
    }

    public double realmGet$basePrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Doubles are stored and returned as they are, with no narrowing, unlike the int columns
        // above.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.basePriceIndex);
    }

    public void realmSet$basePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.basePriceIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.basePriceIndex, value);
        }
    }

    public boolean realmGet$captureFormSubmissionUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the flag straight from the boolean column; no value is derived or cached.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.captureFormSubmissionUrlIndex);
    }

    public void realmSet$captureFormSubmissionUrl(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.captureFormSubmissionUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.captureFormSubmissionUrlIndex, value);
        }
    }

    public String realmGet$confirmationMessage() {
        proxyState.getRealm$realm().checkIfValid();
        // May still return null if the row holds null, since the getter does not check; the setter
        // below is the only place null is refused.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.confirmationMessageIndex);
    }

    public void realmSet$confirmationMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is declared REQUIRED in createExpectedObjectSchemaInfo, so null is
            // refused. Because this check comes after the acceptDefaultValue test, a null assigned
            // under construction is silently dropped when defaults are not accepted, rather than
            // throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'confirmationMessage' to null.");
            }
            row.getTable().setString(columnInfo.confirmationMessageIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction the null check comes after checkIfValid, so an invalid Realm is
            // reported before a null argument.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'confirmationMessage' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.confirmationMessageIndex, value);
        }
    }

    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    public String realmGet$submitButtonCaption() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submitButtonCaptionIndex);
    }

    public void realmSet$submitButtonCaption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'submitButtonCaption' to null.");
            }
            row.getTable().setString(columnInfo.submitButtonCaptionIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'submitButtonCaption' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.submitButtonCaptionIndex, value);
        }
    }

    public Date realmGet$dateCreated() {
        proxyState.getRealm$realm().checkIfValid();
        // Dates go through the row's date getter; the row stores them as timestamps, which insert
        // writes from Date.getTime milliseconds.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateCreatedIndex);
    }

    public void realmSet$dateCreated(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same null rule as the string fields, because dateCreated is also a REQUIRED column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateCreated' to null.");
            }
            row.getTable().setDate(columnInfo.dateCreatedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateCreated' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.dateCreatedIndex, value);
        }
    }

    public RealmList<FormElement> realmGet$elements() {
        // The Realm is checked on every call, including when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (elementsRealmList != null) {
            // Later calls return the same RealmList instance, so changes made through one
            // reference appear through every other reference.
            return elementsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.elementsIndex);
            // Built over the row's live OsList, so reads and writes on the returned list go
            // straight to the stored links.
            elementsRealmList = new RealmList<FormElement>(FormElement.class, osList, proxyState.getRealm$realm());
            return elementsRealmList;
        }
    }

    /**
     * Replaces the row's links with the given list. A null value empties the list, and each item
     * must be a valid managed object of this Realm by the time it is linked.
     */
    public void realmSet$elements(RealmList<FormElement> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are left alone during construction.
            // createOrUpdateUsingJsonObject adds "elements" here when the JSON has that key,
            // because it fills the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("elements")) {
                return;
            }
            // An unmanaged list given during construction is rebuilt into a new list so the
            // caller's list is not changed. Each unmanaged item is copied into the Realm with
            // copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FormElement> original = value;
                value = new RealmList<FormElement>();
                for (FormElement item : original) {
                    // Null items and items already managed are kept as they are; only unmanaged
                    // items are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.elementsIndex);
        // When sizes match, rows are overwritten in place. For example, with 3 stored links and a
        // new list of 3, slots 0 to 2 are reset with setRow. With a new list of 2, the branch
        // below clears all 3 and appends 2.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FormElement linkedObject = value.get(i);
                // checkValidObject rejects an item that cannot be linked from this proxy before
                // its row index is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing happens before the null check, so passing null leaves the stored list empty
            // rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FormElement linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table with 11 persisted properties and no computed ones. The count must
        // match the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FormModule", 11, 0);
        // formModuleId is the primary key, indexed and required. The find-by-key lookups in the
        // JSON, copyOrUpdate and insert paths all search this column.
        builder.addPersistedProperty("formModuleId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("pagePartId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("confirmationSitePageId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("confirmationElementId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("basePrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("captureFormSubmissionUrl", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("confirmationMessage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("submitButtonCaption", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // elements is the only link column: a list of FormElement rows. The remaining fields are
        // scalars, all marked required.
        builder.addPersistedLinkProperty("elements", RealmFieldType.LIST, "FormElement");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column map for the given schema, reading each index from the schema rather
     * than assuming a fixed order.
     */
    public static FormModuleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FormModuleColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FormModule";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FormModule";
    }

    /**
     * With update true, an existing row with the same formModuleId is reused and overwritten.
     * Otherwise, or when no row matches, a new row is created. Only keys present in the JSON are
     * written; absent keys leave the row's current or default values.
     */
    @SuppressWarnings("cast")
    public static FormModule createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com_caldara_tapwrench_forms_models_FormModuleRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FormModule.class);
            final FormModuleColumnInfo columnInfo = (FormModuleColumnInfo) realm.getSchema().getColumnInfo(FormModule.class);
            long pkColumnIndex = columnInfo.formModuleIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and the method falls
            // through to creating a new object.
            if (!json.isNull("formModuleId")) {
              rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("formModuleId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just before the proxy is built and cleared in finally,
                    // so a failing constructor does not leave a stale row in the thread-local
                    // context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FormModule.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_caldara_tapwrench_forms_models_FormModuleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing "elements" here keeps realmSet$elements from touching the list during
            // construction; the list is filled near the end of this method.
            final List<String> excludeFields = new ArrayList<String>(1);
            if (json.has("elements")) {
                excludeFields.add("elements");
            }
            // A JSON object without the primary key is refused outright. A present but null key is
            // passed to createObjectInternal as null.
            if (json.has("formModuleId")) {
                if (json.isNull("formModuleId")) {
                    obj = (io.realm.com_caldara_tapwrench_forms_models_FormModuleRealmProxy) realm.createObjectInternal(FormModule.class, null, true, excludeFields);
                } else {
                    // The key is read with getInt, so a JSON number outside the int range is
                    // narrowed by JSONObject before it reaches the row.
                    obj = (io.realm.com_caldara_tapwrench_forms_models_FormModuleRealmProxy) realm.createObjectInternal(FormModule.class, json.getInt("formModuleId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'formModuleId'.");
            }
        }

        // From here on, every write goes through the proxy setters, which are past construction
        // and so write straight to the row.
        final com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface objProxy = (com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) obj;
        if (json.has("pagePartId")) {
            if (json.isNull("pagePartId")) {
                // Numeric and boolean fields throw on an explicit JSON null, while a missing key
                // is just skipped.
                throw new IllegalArgumentException("Trying to set non-nullable field 'pagePartId' to null.");
            } else {
                objProxy.realmSet$pagePartId((int) json.getInt("pagePartId"));
            }
        }
        if (json.has("confirmationSitePageId")) {
            if (json.isNull("confirmationSitePageId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'confirmationSitePageId' to null.");
            } else {
                objProxy.realmSet$confirmationSitePageId((int) json.getInt("confirmationSitePageId"));
            }
        }
        if (json.has("confirmationElementId")) {
            if (json.isNull("confirmationElementId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'confirmationElementId' to null.");
            } else {
                objProxy.realmSet$confirmationElementId((int) json.getInt("confirmationElementId"));
            }
        }
        if (json.has("basePrice")) {
            if (json.isNull("basePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'basePrice' to null.");
            } else {
                objProxy.realmSet$basePrice((double) json.getDouble("basePrice"));
            }
        }
        if (json.has("captureFormSubmissionUrl")) {
            if (json.isNull("captureFormSubmissionUrl")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'captureFormSubmissionUrl' to null.");
            } else {
                objProxy.realmSet$captureFormSubmissionUrl((boolean) json.getBoolean("captureFormSubmissionUrl"));
            }
        }
        if (json.has("confirmationMessage")) {
            if (json.isNull("confirmationMessage")) {
                // An explicit JSON null is passed on to the setter, which refuses it with
                // IllegalArgumentException because the column is required.
                objProxy.realmSet$confirmationMessage(null);
            } else {
                objProxy.realmSet$confirmationMessage((String) json.getString("confirmationMessage"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("submitButtonCaption")) {
            if (json.isNull("submitButtonCaption")) {
                objProxy.realmSet$submitButtonCaption(null);
            } else {
                objProxy.realmSet$submitButtonCaption((String) json.getString("submitButtonCaption"));
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                objProxy.realmSet$dateCreated(null);
            } else {
                // A string value is parsed with JsonUtils.stringToDate. Any other value is read as
                // a long number of milliseconds; for example 0 gives the Date at the epoch.
                Object timestamp = json.get("dateCreated");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateCreated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateCreated(new Date(json.getLong("dateCreated")));
                }
            }
        }
        if (json.has("elements")) {
            if (json.isNull("elements")) {
                objProxy.realmSet$elements(null);
            } else {
                // The stored list is cleared first, so the JSON array fully replaces the links. An
                // empty array leaves no links.
                objProxy.realmGet$elements().clear();
                JSONArray array = json.getJSONArray("elements");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated with the same update flag as this module,
                    // so an element whose key matches an existing row is reused when update is
                    // true.
                    FormElement item = com_caldara_tapwrench_forms_models_FormElementRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$elements().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FormModule createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        FormModule obj = new FormModule();
        com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface objProxy = (com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; the matching endObject below
        // consumes its closing brace.
        reader.beginObject();
        boolean temp_formModuleId_found = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("formModuleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left on the
                    // bad value, but the rest of the object is not read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'formModuleId' to null.");
                } else {
                    objProxy.realmSet$formModuleId((int) reader.nextInt());
                }
                // Set only after a non-null key has been assigned; the check after the loop uses
                // it to refuse objects that lack the key.
                temp_formModuleId_found = true;
            } else if (name.equals("pagePartId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pagePartId' to null.");
                } else {
                    objProxy.realmSet$pagePartId((int) reader.nextInt());
                }
            } else if (name.equals("confirmationSitePageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'confirmationSitePageId' to null.");
                } else {
                    objProxy.realmSet$confirmationSitePageId((int) reader.nextInt());
                }
            } else if (name.equals("confirmationElementId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'confirmationElementId' to null.");
                } else {
                    objProxy.realmSet$confirmationElementId((int) reader.nextInt());
                }
            } else if (name.equals("basePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'basePrice' to null.");
                } else {
                    objProxy.realmSet$basePrice((double) reader.nextDouble());
                }
            } else if (name.equals("captureFormSubmissionUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'captureFormSubmissionUrl' to null.");
                } else {
                    objProxy.realmSet$captureFormSubmissionUrl((boolean) reader.nextBoolean());
                }
            } else if (name.equals("confirmationMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$confirmationMessage(null);
                } else {
                    objProxy.realmSet$confirmationMessage((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("submitButtonCaption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$submitButtonCaption(null);
                } else {
                    objProxy.realmSet$submitButtonCaption((String) reader.nextString());
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateCreated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A numeric timestamp is applied only when it is 0 or more. For example, -5
                    // leaves dateCreated as the new object already had it.
                    if (timestamp > -1) {
                        objProxy.realmSet$dateCreated(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$dateCreated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("elements")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$elements(null);
                } else {
                    // A fresh list is set before the array is read, so the loop below can append
                    // to it through realmGet$elements.
                    objProxy.realmSet$elements(new RealmList<FormElement>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array entry is parsed by the FormElement stream reader, which
                        // consumes exactly one object, so the loop stays aligned with the array.
                        FormElement item = com_caldara_tapwrench_forms_models_FormElementRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$elements().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their values, so extra JSON keys do not cause
                // errors.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!temp_formModuleId_found) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'formModuleId'.");
        }
        // The unmanaged object and its element list are copied into the Realm here, and the
        // managed result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the thread-local context, constructing the
     * proxy, and clearing the context again.
     */
    private static com_caldara_tapwrench_forms_models_FormModuleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema for FormModule, and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FormModule.class), false, Collections.<String> emptyList());
        com_caldara_tapwrench_forms_models_FormModuleRealmProxy obj = new io.realm.com_caldara_tapwrench_forms_models_FormModuleRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by this Realm for the given one. Objects already in this Realm
     * come back unchanged, objects met earlier come from the cache, and the rest are either merged
     * into the row with the same key (update true and a match) or copied as a new row.
     */
    public static FormModule copyOrUpdate(Realm realm, FormModuleColumnInfo columnInfo, FormModule object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy)object;
            if (existingRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = existingRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm open on another thread is refused before any data
                // is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so it is returned as it
                // is, with no copy and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object met twice in one
        // graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FormModule) cachedRealmObject;
        } else {
            com_caldara_tapwrench_forms_models_FormModuleRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(FormModule.class);
                long pkColumnIndex = columnInfo.formModuleIdIndex;
                // The lookup uses the source's key. When no row matches, canUpdate drops to false
                // and the object is copied as new, even though update was requested.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$formModuleId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_caldara_tapwrench_forms_models_FormModuleRealmProxy();
                        // The proxy is cached before update runs, so a cycle that leads back to
                        // this object finds the cached proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Writes every scalar field into a new row, then links the elements. The update flag is only
     * passed on to the FormElement copies, not used for this row.
     */
    public static FormModule copy(Realm realm, FormModuleColumnInfo columnInfo, FormModule newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FormModule) cachedRealmObject;
        } else {
            com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface realmObjectSource = (com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) newObject;
            Table table = realm.getTable(FormModule.class);
            // The builder collects values by column index and creates the row in one call; the
            // flags change how it handles the values.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.formModuleIdIndex, realmObjectSource.realmGet$formModuleId());
            builder.addInteger(columnInfo.pagePartIdIndex, realmObjectSource.realmGet$pagePartId());
            builder.addInteger(columnInfo.confirmationSitePageIdIndex, realmObjectSource.realmGet$confirmationSitePageId());
            builder.addInteger(columnInfo.confirmationElementIdIndex, realmObjectSource.realmGet$confirmationElementId());
            builder.addDouble(columnInfo.basePriceIndex, realmObjectSource.realmGet$basePrice());
            builder.addBoolean(columnInfo.captureFormSubmissionUrlIndex, realmObjectSource.realmGet$captureFormSubmissionUrl());
            builder.addString(columnInfo.confirmationMessageIndex, realmObjectSource.realmGet$confirmationMessage());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.submitButtonCaptionIndex, realmObjectSource.realmGet$submitButtonCaption());
            builder.addDate(columnInfo.dateCreatedIndex, realmObjectSource.realmGet$dateCreated());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            com_caldara_tapwrench_forms_models_FormModuleRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // A null source list leaves the new row's list untouched; otherwise it is cleared and
            // rebuilt in source order.
            RealmList<FormElement> elementsList = realmObjectSource.realmGet$elements();
            if (elementsList != null) {
                RealmList<FormElement> elementsRealmList = realmObjectCopy.realmGet$elements();
                elementsRealmList.clear();
                for (int i = 0; i < elementsList.size(); i++) {
                    FormElement elementsItem = elementsList.get(i);
                    // An element already handled in this call is linked to its cached copy, so
                    // shared or repeated elements are not copied twice.
                    FormElement cacheelements = (FormElement) cache.get(elementsItem);
                    if (cacheelements != null) {
                        elementsRealmList.add(cacheelements);
                    } else {
                        // Other elements are copied or merged by the FormElement proxy with the
                        // same update flag, cache and flags, and its result is appended.
                        elementsRealmList.add(com_caldara_tapwrench_forms_models_FormElementRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_forms_models_FormElementRealmProxy.FormElementColumnInfo) realm.getSchema().getColumnInfo(FormElement.class), elementsItem, update, cache, flags));
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Adds one object as a new row and returns its row index. Unlike insertOrUpdate, finding an
     * existing row with the same key throws instead of overwriting it.
     */
    public static long insert(Realm realm, FormModule formModule, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not written again; its current row index is
        // returned.
        if (formModule instanceof RealmObjectProxy && ((RealmObjectProxy) formModule).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) formModule).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) formModule).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FormModule.class);
        long tableNativePtr = table.getNativePtr();
        FormModuleColumnInfo columnInfo = (FormModuleColumnInfo) realm.getSchema().getColumnInfo(FormModule.class);
        long pkColumnIndex = columnInfo.formModuleIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$formModuleId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$formModuleId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$formModuleId());
        } else {
            // A key that is already present raises the duplicate primary key exception, so the
            // rest of the method is not reached.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the element links are written, so an element graph that refers
        // back to this object reuses this row.
        cache.put(formModule, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$pagePartId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.confirmationSitePageIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$confirmationSitePageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.confirmationElementIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$confirmationElementId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$basePrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.captureFormSubmissionUrlIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$captureFormSubmissionUrl(), false);
        String realmGet$confirmationMessage = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$confirmationMessage();
        // Null strings are skipped, leaving whatever value the new row was created with in that
        // column.
        if (realmGet$confirmationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.confirmationMessageIndex, rowIndex, realmGet$confirmationMessage, false);
        }
        String realmGet$name = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$submitButtonCaption = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$submitButtonCaption();
        if (realmGet$submitButtonCaption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submitButtonCaptionIndex, rowIndex, realmGet$submitButtonCaption, false);
        }
        java.util.Date realmGet$dateCreated = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$dateCreated();
        if (realmGet$dateCreated != null) {
            // Dates are stored as milliseconds from Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
        }

        RealmList<FormElement> elementsList = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$elements();
        if (elementsList != null) {
            // Links are appended to the new row's list in source order. An element already in the
            // cache is linked by its cached row index rather than inserted again.
            OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsIndex);
            for (FormElement elementsItem : elementsList) {
                Long cacheItemIndexelements = cache.get(elementsItem);
                if (cacheItemIndexelements == null) {
                    cacheItemIndexelements = com_caldara_tapwrench_forms_models_FormElementRealmProxy.insert(realm, elementsItem, cache);
                }
                elementsOsList.addRow(cacheItemIndexelements);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in the cache or already managed by this Realm are
     * skipped, and a duplicate key throws part way through, so objects handled earlier stay
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FormModule.class);
        long tableNativePtr = table.getNativePtr();
        FormModuleColumnInfo columnInfo = (FormModuleColumnInfo) realm.getSchema().getColumnInfo(FormModule.class);
        long pkColumnIndex = columnInfo.formModuleIdIndex;
        FormModule object = null;
        while (objects.hasNext()) {
            object = (FormModule) objects.next();
            // An object met earlier in this call, possibly as an element of another, is not
            // written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is only recorded in the cache with its
                    // existing row index.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$formModuleId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$formModuleId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$formModuleId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$pagePartId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.confirmationSitePageIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$confirmationSitePageId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.confirmationElementIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$confirmationElementId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$basePrice(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.captureFormSubmissionUrlIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$captureFormSubmissionUrl(), false);
                String realmGet$confirmationMessage = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$confirmationMessage();
                if (realmGet$confirmationMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.confirmationMessageIndex, rowIndex, realmGet$confirmationMessage, false);
                }
                String realmGet$name = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$submitButtonCaption = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$submitButtonCaption();
                if (realmGet$submitButtonCaption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submitButtonCaptionIndex, rowIndex, realmGet$submitButtonCaption, false);
                }
                java.util.Date realmGet$dateCreated = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$dateCreated();
                if (realmGet$dateCreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
                }

                RealmList<FormElement> elementsList = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$elements();
                if (elementsList != null) {
                    OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsIndex);
                    for (FormElement elementsItem : elementsList) {
                        Long cacheItemIndexelements = cache.get(elementsItem);
                        if (cacheItemIndexelements == null) {
                            cacheItemIndexelements = com_caldara_tapwrench_forms_models_FormElementRealmProxy.insert(realm, elementsItem, cache);
                        }
                        elementsOsList.addRow(cacheItemIndexelements);
                    }
                }

            }
        }
    }

    /**
     * Writes one object as a row, reusing the row with the same key or creating one. Every field
     * is overwritten, including nulls and the element list, and the row index is returned.
     */
    public static long insertOrUpdate(Realm realm, FormModule formModule, Map<RealmModel,Long> cache) {
        if (formModule instanceof RealmObjectProxy && ((RealmObjectProxy) formModule).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) formModule).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) formModule).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FormModule.class);
        long tableNativePtr = table.getNativePtr();
        FormModuleColumnInfo columnInfo = (FormModuleColumnInfo) realm.getSchema().getColumnInfo(FormModule.class);
        long pkColumnIndex = columnInfo.formModuleIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$formModuleId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$formModuleId());
        }
        // An existing row is kept and its key is left as it is; only when no row matches is a new
        // one created with the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$formModuleId());
        }
        cache.put(formModule, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$pagePartId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.confirmationSitePageIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$confirmationSitePageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.confirmationElementIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$confirmationElementId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$basePrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.captureFormSubmissionUrlIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$captureFormSubmissionUrl(), false);
        String realmGet$confirmationMessage = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$confirmationMessage();
        if (realmGet$confirmationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.confirmationMessageIndex, rowIndex, realmGet$confirmationMessage, false);
        } else {
            // Unlike insert, a null value is written as null, so the row matches the source field
            // by field.
            Table.nativeSetNull(tableNativePtr, columnInfo.confirmationMessageIndex, rowIndex, false);
        }
        String realmGet$name = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$submitButtonCaption = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$submitButtonCaption();
        if (realmGet$submitButtonCaption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submitButtonCaptionIndex, rowIndex, realmGet$submitButtonCaption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submitButtonCaptionIndex, rowIndex, false);
        }
        java.util.Date realmGet$dateCreated = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$dateCreated();
        if (realmGet$dateCreated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
        }

        // The list is synced like realmSet$elements. With equal sizes each slot is overwritten in
        // place; otherwise the list is cleared and refilled, and a null source leaves it empty.
        OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsIndex);
        RealmList<FormElement> elementsList = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) formModule).realmGet$elements();
        if (elementsList != null && elementsList.size() == elementsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = elementsList.size();
            for (int i = 0; i < objects; i++) {
                FormElement elementsItem = elementsList.get(i);
                Long cacheItemIndexelements = cache.get(elementsItem);
                if (cacheItemIndexelements == null) {
                    // Elements not yet in the cache are written through the FormElement proxy's
                    // insertOrUpdate, which also records them in the cache.
                    cacheItemIndexelements = com_caldara_tapwrench_forms_models_FormElementRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                }
                elementsOsList.setRow(i, cacheItemIndexelements);
            }
        } else {
            elementsOsList.removeAll();
            if (elementsList != null) {
                for (FormElement elementsItem : elementsList) {
                    Long cacheItemIndexelements = cache.get(elementsItem);
                    if (cacheItemIndexelements == null) {
                        cacheItemIndexelements = com_caldara_tapwrench_forms_models_FormElementRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                    }
                    elementsOsList.addRow(cacheItemIndexelements);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object rules. Objects already cached or
     * already managed by this Realm are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FormModule.class);
        long tableNativePtr = table.getNativePtr();
        FormModuleColumnInfo columnInfo = (FormModuleColumnInfo) realm.getSchema().getColumnInfo(FormModule.class);
        long pkColumnIndex = columnInfo.formModuleIdIndex;
        FormModule object = null;
        while (objects.hasNext()) {
            object = (FormModule) objects.next();
            // The cache check makes each object count once per call, even when it appears again
            // later in the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$formModuleId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$formModuleId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$formModuleId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$pagePartId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.confirmationSitePageIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$confirmationSitePageId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.confirmationElementIdIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$confirmationElementId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$basePrice(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.captureFormSubmissionUrlIndex, rowIndex, ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$captureFormSubmissionUrl(), false);
                String realmGet$confirmationMessage = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$confirmationMessage();
                if (realmGet$confirmationMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.confirmationMessageIndex, rowIndex, realmGet$confirmationMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.confirmationMessageIndex, rowIndex, false);
                }
                String realmGet$name = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$submitButtonCaption = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$submitButtonCaption();
                if (realmGet$submitButtonCaption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submitButtonCaptionIndex, rowIndex, realmGet$submitButtonCaption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submitButtonCaptionIndex, rowIndex, false);
                }
                java.util.Date realmGet$dateCreated = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$dateCreated();
                if (realmGet$dateCreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
                }

                // The equal-size and clear-and-refill cases match the single-object insertOrUpdate
                // above.
                OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsIndex);
                RealmList<FormElement> elementsList = ((com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) object).realmGet$elements();
                if (elementsList != null && elementsList.size() == elementsOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = elementsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        FormElement elementsItem = elementsList.get(i);
                        Long cacheItemIndexelements = cache.get(elementsItem);
                        if (cacheItemIndexelements == null) {
                            cacheItemIndexelements = com_caldara_tapwrench_forms_models_FormElementRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                        }
                        elementsOsList.setRow(i, cacheItemIndexelements);
                    }
                } else {
                    elementsOsList.removeAll();
                    if (elementsList != null) {
                        for (FormElement elementsItem : elementsList) {
                            Long cacheItemIndexelements = cache.get(elementsItem);
                            if (cacheItemIndexelements == null) {
                                cacheItemIndexelements = com_caldara_tapwrench_forms_models_FormElementRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                            }
                            elementsOsList.addRow(cacheItemIndexelements);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following element links down to maxDepth. The
     * cache keeps one copy per source object across the whole graph.
     */
    public static FormModule createDetachedCopy(FormModule realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, yields null. A caller asking for depth 0 with
        // maxDepth 0 still gets the scalars, but elements ends up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FormModule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FormModule();
            // The new copy is cached with its depth before its fields are filled, so a cycle that
            // reaches this object again finds it in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 1 and met again at depth 2 is
                // returned as it is. Met again at depth 0, it is refilled below so its links can
                // go one level deeper.
                return (FormModule)cachedObject.object;
            }
            unmanagedObject = (FormModule)cachedObject.object;
            // The refilled copy records the shallower depth, so later visits at that depth or
            // deeper reuse it.
            cachedObject.minDepth = currentDepth;
        }
        com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface unmanagedCopy = (com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) unmanagedObject;
        com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface realmSource = (com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) realmObject;
        // Deep copy of formModuleId
        unmanagedCopy.realmSet$formModuleId(realmSource.realmGet$formModuleId());
        // Deep copy of pagePartId
        unmanagedCopy.realmSet$pagePartId(realmSource.realmGet$pagePartId());
        // Deep copy of confirmationSitePageId
        unmanagedCopy.realmSet$confirmationSitePageId(realmSource.realmGet$confirmationSitePageId());
        // Deep copy of confirmationElementId
        unmanagedCopy.realmSet$confirmationElementId(realmSource.realmGet$confirmationElementId());
        // Deep copy of basePrice
        unmanagedCopy.realmSet$basePrice(realmSource.realmGet$basePrice());
        // Deep copy of captureFormSubmissionUrl
        unmanagedCopy.realmSet$captureFormSubmissionUrl(realmSource.realmGet$captureFormSubmissionUrl());
        // Deep copy of confirmationMessage
        unmanagedCopy.realmSet$confirmationMessage(realmSource.realmGet$confirmationMessage());
        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        // Deep copy of submitButtonCaption
        unmanagedCopy.realmSet$submitButtonCaption(realmSource.realmGet$submitButtonCaption());
        // Deep copy of dateCreated
        unmanagedCopy.realmSet$dateCreated(realmSource.realmGet$dateCreated());
        // Deep copy of elements
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$elements(null);
        } else {
            RealmList<FormElement> managedelementsList = realmSource.realmGet$elements();
            RealmList<FormElement> unmanagedelementsList = new RealmList<FormElement>();
            // The list is attached to the copy first and filled afterwards, so the copy already
            // refers to it while each element is being copied.
            unmanagedCopy.realmSet$elements(unmanagedelementsList);
            int nextDepth = currentDepth + 1;
            int size = managedelementsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper through the shared cache; an element
                // beyond maxDepth comes back as null and is added as null.
                FormElement item = com_caldara_tapwrench_forms_models_FormElementRealmProxy.createDetachedCopy(managedelementsList.get(i), nextDepth, maxDepth, cache);
                unmanagedelementsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, including the key and the
     * full element list, and returns the managed object passed in, not a new one.
     */
    static FormModule update(Realm realm, FormModuleColumnInfo columnInfo, FormModule realmObject, FormModule newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface realmObjectTarget = (com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) realmObject;
        com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface realmObjectSource = (com_caldara_tapwrench_forms_models_FormModuleRealmProxyInterface) newObject;
        Table table = realm.getTable(FormModule.class);
        // All values are collected first and applied together by updateExistingObject at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.formModuleIdIndex, realmObjectSource.realmGet$formModuleId());
        builder.addInteger(columnInfo.pagePartIdIndex, realmObjectSource.realmGet$pagePartId());
        builder.addInteger(columnInfo.confirmationSitePageIdIndex, realmObjectSource.realmGet$confirmationSitePageId());
        builder.addInteger(columnInfo.confirmationElementIdIndex, realmObjectSource.realmGet$confirmationElementId());
        builder.addDouble(columnInfo.basePriceIndex, realmObjectSource.realmGet$basePrice());
        builder.addBoolean(columnInfo.captureFormSubmissionUrlIndex, realmObjectSource.realmGet$captureFormSubmissionUrl());
        builder.addString(columnInfo.confirmationMessageIndex, realmObjectSource.realmGet$confirmationMessage());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.submitButtonCaptionIndex, realmObjectSource.realmGet$submitButtonCaption());
        builder.addDate(columnInfo.dateCreatedIndex, realmObjectSource.realmGet$dateCreated());

        // Each source element is mapped to a managed object, either taken from the cache or copied
        // and merged, before the list is handed to the builder.
        RealmList<FormElement> elementsList = realmObjectSource.realmGet$elements();
        if (elementsList != null) {
            RealmList<FormElement> elementsManagedCopy = new RealmList<FormElement>();
            for (int i = 0; i < elementsList.size(); i++) {
                FormElement elementsItem = elementsList.get(i);
                FormElement cacheelements = (FormElement) cache.get(elementsItem);
                if (cacheelements != null) {
                    elementsManagedCopy.add(cacheelements);
                } else {
                    // Elements are always copied with update true here, so an element whose key
                    // matches an existing row is merged into it rather than added as new.
                    elementsManagedCopy.add(com_caldara_tapwrench_forms_models_FormElementRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_forms_models_FormElementRealmProxy.FormElementColumnInfo) realm.getSchema().getColumnInfo(FormElement.class), elementsItem, true, cache, flags));
                }
            }
            // The built list replaces the row's stored links, so old links are dropped.
            builder.addObjectList(columnInfo.elementsIndex, elementsManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears every link on the row.
            builder.addObjectList(columnInfo.elementsIndex, new RealmList<FormElement>());
        }

        // Applies the collected values to the row whose key matches formModuleId.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted row or a closed Realm, gives a fixed text instead
        // of throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FormModule = proxy[");
        stringBuilder.append("{formModuleId:");
        stringBuilder.append(realmGet$formModuleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pagePartId:");
        stringBuilder.append(realmGet$pagePartId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmationSitePageId:");
        stringBuilder.append(realmGet$confirmationSitePageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmationElementId:");
        stringBuilder.append(realmGet$confirmationElementId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basePrice:");
        stringBuilder.append(realmGet$basePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{captureFormSubmissionUrl:");
        stringBuilder.append(realmGet$captureFormSubmissionUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmationMessage:");
        stringBuilder.append(realmGet$confirmationMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submitButtonCaption:");
        stringBuilder.append(realmGet$submitButtonCaption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        stringBuilder.append(realmGet$dateCreated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{elements:");
        // The element list is shown only by its size, for example RealmList<FormElement>[3], not
        // by its contents.
        stringBuilder.append("RealmList<FormElement>[").append(realmGet$elements().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from Realm path, table name and row index, the same three values
        // equals compares, so equal proxies have equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For a small index such as 5 the high half is 0,
        // so the term is 5, and result becomes 31 times the running value plus 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged FormModule never equals a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_caldara_tapwrench_forms_models_FormModuleRealmProxy aFormModule = (com_caldara_tapwrench_forms_models_FormModuleRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFormModule.proxyState.getRealm$realm().getPath();
        // Compares paths with null handled on both sides: two null paths count as equal, and one
        // null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFormModule.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row of the same table in the same
        // Realm file; field values are never compared.
        if (proxyState.getRow$realm().getIndex() != aFormModule.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
