/*
 * Backs the Channel model with a row in a Realm table: each getter and setter reads or writes one
 * column through a ProxyState whose Row, owning Realm and column indexes (from ChannelColumnInfo)
 * are bound when the proxy is constructed. Static methods move data into the table along separate
 * paths: JSON objects, JSON streams, copyOrUpdate/copy/update for whole object graphs, and
 * insert/insertOrUpdate, which write rows directly through native table calls. Each path recurses
 * into the Series and Episode proxies for the two link lists and shares an identity cache, so an
 * object reached twice maps to one row. createDetachedCopy goes the other way, building unmanaged
 * copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.caldara.tapwrench.models.Channel;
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

public class com_caldara_tapwrench_models_ChannelRealmProxy extends Channel
    implements RealmObjectProxy, com_caldara_tapwrench_models_ChannelRealmProxyInterface {

  /**
   * Holds the column index of each of the 13 persisted Channel fields, resolved once from the open
   * schema, so accessors never look a column up by name; super(13) sizes the base for exactly as
   * many column details as the constructor below registers.
   */
  static final class ChannelColumnInfo extends ColumnInfo {
    long channelIdIndex;
    long pagePartIdIndex;
    long nameIndex;
    long subtitleIndex;
    long detailIndex;
    long imageFileKeyIndex;
    long dateStampIndex;
    long episodesDateRangeIndex;
    long seriesIndex;
    long standaloneEpisodesIndex;
    long totalEpisodesIndex;
    long isPendingPlaybackIndex;
    long isNonValidIndex;
    /**
     * Highest column index in the Channel schema; copy and update pass it to OsObjectBuilder to
     * size the row image they assemble.
     */
    long maxColumnIndexValue;

    ChannelColumnInfo(OsSchemaInfo schemaInfo) {
      super(13);
      // The lookup name must match the one used in createExpectedObjectSchemaInfo and
      // INTERNAL_CLASS_NAME, or the schema entry is not found.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Channel");
      // Each call registers the Java field name and the column name, which are the same here, and
      // returns the column's index for the matching field below.
      this.channelIdIndex = addColumnDetails("channelId", "channelId", objectSchemaInfo);
      this.pagePartIdIndex = addColumnDetails("pagePartId", "pagePartId", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
      this.detailIndex = addColumnDetails("detail", "detail", objectSchemaInfo);
      this.imageFileKeyIndex = addColumnDetails("imageFileKey", "imageFileKey", objectSchemaInfo);
      this.dateStampIndex = addColumnDetails("dateStamp", "dateStamp", objectSchemaInfo);
      this.episodesDateRangeIndex = addColumnDetails("episodesDateRange", "episodesDateRange", objectSchemaInfo);
      this.seriesIndex = addColumnDetails("series", "series", objectSchemaInfo);
      this.standaloneEpisodesIndex = addColumnDetails("standaloneEpisodes", "standaloneEpisodes", objectSchemaInfo);
      this.totalEpisodesIndex = addColumnDetails("totalEpisodes", "totalEpisodes", objectSchemaInfo);
      this.isPendingPlaybackIndex = addColumnDetails("isPendingPlayback", "isPendingPlayback", objectSchemaInfo);
      this.isNonValidIndex = addColumnDetails("isNonValid", "isNonValid", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Duplicating constructor used by copy(boolean): the base takes the mutability flag, then
     * copy(src, this) transfers every index field.
     */
    ChannelColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ChannelColumnInfo(this, mutable);
    }

    /**
     * Every index field and maxColumnIndexValue must be listed here; a field left out would keep
     * its default 0 in the copy and make accessors read the first column instead.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ChannelColumnInfo src = (ChannelColumnInfo) rawSrc;
      final ChannelColumnInfo dst = (ChannelColumnInfo) rawDst;
      dst.channelIdIndex = src.channelIdIndex;
      dst.pagePartIdIndex = src.pagePartIdIndex;
      dst.nameIndex = src.nameIndex;
      dst.subtitleIndex = src.subtitleIndex;
      dst.detailIndex = src.detailIndex;
      dst.imageFileKeyIndex = src.imageFileKeyIndex;
      dst.dateStampIndex = src.dateStampIndex;
      dst.episodesDateRangeIndex = src.episodesDateRangeIndex;
      dst.seriesIndex = src.seriesIndex;
      dst.standaloneEpisodesIndex = src.standaloneEpisodesIndex;
      dst.totalEpisodesIndex = src.totalEpisodesIndex;
      dst.isPendingPlaybackIndex = src.isPendingPlaybackIndex;
      dst.isNonValidIndex = src.isNonValidIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads; describes the table layout this proxy expects the Realm file
   * to have.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
   * dereferences them.
   */
  private ChannelColumnInfo columnInfo;
  private ProxyState<Channel> proxyState;
  /**
   * Lazily built wrapper around the managed list column, reused by later realmGet$series calls.
   */
  private RealmList<Series> seriesRealmList;
  /**
   * Same lazy cache as seriesRealmList, for the standaloneEpisodes list column.
   */
  private RealmList<Episode> standaloneEpisodesRealmList;

  /**
   * proxyState must already be non-null when this body runs; it comes from
   * realm$injectObjectContext reading the thread-local context that callers such as
   * newProxyInstance fill in just before calling new.
   */
  com_caldara_tapwrench_models_ChannelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the Realm, row, column info and construction flags held in the
   * thread-local object context.
   */
  @Override
  public void realm$injectObjectContext() {
    // A second call leaves the first binding in place, so the proxy cannot be moved to another row
    // later.
    if (this.proxyState != null) {
      return;
    }

    // The caller must have set this context before construction; the values read here are whatever
    // it currently holds.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ChannelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Channel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Stored so the setters know whether default values assigned during construction should be
    // written or dropped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Field names that the list setters skip while the proxy is under construction.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter first checks that the owning Realm is still usable on this thread, then reads the
   * column straight from the row, so values are never held in Java fields.
   */
  @SuppressWarnings("cast")
  public long realmGet$channelId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.channelIdIndex);
  }

  /**
   * During construction a value for channelId is dropped without error, because the key is
   * supplied when the row is created; afterwards any assignment throws.
   */
  public void realmSet$channelId(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is the normal Realm instance.
    proxyState.getRealm$realm().checkIfValid();
    // The validity check runs first, so a closed Realm reports that condition rather than this
    // one.
    throw new io.realm.exceptions.RealmException("Primary key field 'channelId' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public long realmGet$pagePartId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.pagePartIdIndex);
  }

  /**
   * Scalar setter pattern: while under construction with acceptDefaultValue false, the value is
   * discarded so field initializers do not overwrite the row; with it true the write goes through
   * the Table with true as the last argument; otherwise the Realm is checked and the row is
   * written directly.
   */
  public void realmSet$pagePartId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      // Uses the table and row index rather than the Row object because the proxy is still being
      // built.
      row.getTable().setLong(columnInfo.pagePartIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.pagePartIdIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * name, subtitle, detail, imageFileKey and dateStamp are required columns, so a null value
   * throws on both the construction path and the normal path.
   */
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      // The null check happens after the acceptDefaultValue test, so a null default is silently
      // ignored when defaults are not accepted.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$subtitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
  }

  public void realmSet$subtitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
      }
      row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$detail() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailIndex);
  }

  public void realmSet$detail(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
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
    this.proxyState.getRow$realm().setString(columnInfo.detailIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$imageFileKey() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageFileKeyIndex);
  }

  public void realmSet$imageFileKey(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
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
    this.proxyState.getRow$realm().setString(columnInfo.imageFileKeyIndex, value);
  }

  @SuppressWarnings("cast")
  public Date realmGet$dateStamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateStampIndex);
  }

  public void realmSet$dateStamp(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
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
    this.proxyState.getRow$realm().setDate(columnInfo.dateStampIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$episodesDateRange() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.episodesDateRangeIndex);
  }

  /**
   * episodesDateRange is the only nullable column, so null is stored as an explicit null instead
   * of throwing.
   */
  public void realmSet$episodesDateRange(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.episodesDateRangeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.episodesDateRangeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(columnInfo.episodesDateRangeIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(columnInfo.episodesDateRangeIndex, value);
  }

  /**
   * The first call wraps the row's link list in a RealmList and caches it; later calls return that
   * same live view, so changes made through it go straight to the row.
   */
  @SuppressWarnings("cast")
  public RealmList<Series> realmGet$series() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (seriesRealmList != null) {
      return seriesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seriesIndex);
      seriesRealmList = new RealmList<Series>(Series.class, osList, proxyState.getRealm$realm());
      return seriesRealmList;
    }
  }

  /**
   * While under construction, the value is dropped if defaults are not accepted or if "series" is
   * in the exclusion list; an unmanaged list is rebuilt so every unmanaged item is first copied
   * into the Realm. Control then falls through to the write below.
   */
  public void realmSet$series(RealmList<Series> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("series")) {
        return;
      }
      // A managed list is used as is; only an unmanaged list needs its items made managed before
      // their row indexes can be taken.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Series> original = value;
        value = new RealmList<Series>();
        for (Series item : original) {
          // Null entries and items already managed are kept unchanged; each other item becomes the
          // managed copy returned by copyToRealm.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Writes the list by row index; each element must be a managed proxy, since its row index is
    // read through RealmObjectProxy.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seriesIndex);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Series linkedObject = value.get(i);
        // Each element is checked before its row index is read, so the cast on the next line is
        // only reached for elements that pass.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      // A null value therefore leaves the list empty rather than untouched.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Series linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Same lazy, cached live view as realmGet$series, over the standaloneEpisodes column.
   */
  @SuppressWarnings("cast")
  public RealmList<Episode> realmGet$standaloneEpisodes() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (standaloneEpisodesRealmList != null) {
      return standaloneEpisodesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.standaloneEpisodesIndex);
      standaloneEpisodesRealmList = new RealmList<Episode>(Episode.class, osList, proxyState.getRealm$realm());
      return standaloneEpisodesRealmList;
    }
  }

  /**
   * Mirrors realmSet$series for Episode items: construction-time filtering and managed copies,
   * then an in-place overwrite for equal lengths or a clear and append otherwise.
   */
  public void realmSet$standaloneEpisodes(RealmList<Episode> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The JSON import adds this name to the exclusion list when it will fill the list itself, so
      // any default assigned during construction is not written.
      if (proxyState.getExcludeFields$realm().contains("standaloneEpisodes")) {
        return;
      }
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

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.standaloneEpisodesIndex);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Episode linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Episode linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Plain integer column; the same construction rules as pagePartId apply to its setter.
   */
  @SuppressWarnings("cast")
  public long realmGet$totalEpisodes() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.totalEpisodesIndex);
  }

  public void realmSet$totalEpisodes(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.totalEpisodesIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.totalEpisodesIndex, value);
  }

  /**
   * Boolean column; reads and writes follow the same scalar pattern as pagePartId.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$isPendingPlayback() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPendingPlaybackIndex);
  }

  public void realmSet$isPendingPlayback(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPendingPlaybackIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(columnInfo.isPendingPlaybackIndex, value);
  }

  /**
   * Same boolean pattern as isPendingPlayback, for the isNonValid column.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$isNonValid() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNonValidIndex);
  }

  public void realmSet$isNonValid(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isNonValidIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(columnInfo.isNonValidIndex, value);
  }

  /**
   * Declares 13 persisted properties and 0 computed ones, in the same order as ChannelColumnInfo;
   * the last three flags of each property are primary key, indexed and required.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Channel", 13, 0);
    // channelId is the only property marked as primary key and indexed, and it is required.
    builder.addPersistedProperty("channelId", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("pagePartId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("detail", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("imageFileKey", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("dateStamp", RealmFieldType.DATE, false, false, true);
    // The only scalar property passed false as its last flag, which matches its setter accepting
    // null.
    builder.addPersistedProperty("episodesDateRange", RealmFieldType.STRING, false, false, false);
    // Link lists carry a target class name instead of flags; it must match the table names of the
    // Series and Episode models.
    builder.addPersistedLinkProperty("series", RealmFieldType.LIST, "Series");
    builder.addPersistedLinkProperty("standaloneEpisodes", RealmFieldType.LIST, "Episode");
    builder.addPersistedProperty("totalEpisodes", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("isPendingPlayback", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("isNonValid", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns the single schema built at class load, never a fresh one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column indexes against the schema that is actually open, which may differ from
   * the expected one.
   */
  public static ChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ChannelColumnInfo(schemaInfo);
  }

  /**
   * With update true, an existing row whose channelId matches is wrapped and updated; otherwise a
   * new object is created with the key taken from the JSON. Each field present in the JSON is then
   * written in a fixed order; absent fields keep their current or default values.
   */
  public static Channel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Collects the list fields the JSON will fill explicitly, so object creation does not apply
    // their defaults first.
    final List<String> fieldsToSkip = new ArrayList<String>(2);
    Channel obj = null;
    if (update) {
      Table table = realm.getTable(Channel.class);
      ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
      long pkColumnIndex = columnInfo.channelIdIndex;
      long rowIndex = Table.NO_MATCH;
      // A JSON null or missing channelId leaves rowIndex at NO_MATCH, so the code falls through to
      // creating a new object.
      if (!json.isNull("channelId")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("channelId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Defaults are not accepted here, so binding the proxy to the existing row cannot
          // overwrite any of its columns; the finally block clears the thread-local context even
          // if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Channel.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_caldara_tapwrench_models_ChannelRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has("series")) {
        fieldsToSkip.add("series");
      }
      if (json.has("standaloneEpisodes")) {
        fieldsToSkip.add("standaloneEpisodes");
      }
      if (json.has("channelId")) {
        if (json.isNull("channelId")) {
          // A JSON null key is passed to object creation as a null primary key.
          obj = (io.realm.com_caldara_tapwrench_models_ChannelRealmProxy) realm.createObjectInternal(Channel.class, null, true, fieldsToSkip);
        } else {
          obj = (io.realm.com_caldara_tapwrench_models_ChannelRealmProxy) realm.createObjectInternal(Channel.class, json.getLong("channelId"), true, fieldsToSkip);
        }
      } else {
        // Thrown only when no existing row was found and the key is absent from the JSON.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'channelId'.");
      }
    }
    // Writes below go through the proxy setters, which are past construction by now and so check
    // the Realm and nullability.
    final com_caldara_tapwrench_models_ChannelRealmProxyInterface objProxy = (com_caldara_tapwrench_models_ChannelRealmProxyInterface) obj;

    // A null for a primitive column throws here, but any field written before this point stays
    // written.
    if (json.has("pagePartId")) {
      if (json.isNull("pagePartId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'pagePartId' to null.");
      } else {
        objProxy.realmSet$pagePartId((long) json.getLong("pagePartId"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        // Passing null to this required field makes the setter throw IllegalArgumentException.
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("subtitle")) {
      if (json.isNull("subtitle")) {
        objProxy.realmSet$subtitle(null);
      } else {
        objProxy.realmSet$subtitle((String) json.getString("subtitle"));
      }
    }
    if (json.has("detail")) {
      if (json.isNull("detail")) {
        objProxy.realmSet$detail(null);
      } else {
        objProxy.realmSet$detail((String) json.getString("detail"));
      }
    }
    if (json.has("imageFileKey")) {
      if (json.isNull("imageFileKey")) {
        objProxy.realmSet$imageFileKey(null);
      } else {
        objProxy.realmSet$imageFileKey((String) json.getString("imageFileKey"));
      }
    }
    if (json.has("dateStamp")) {
      if (json.isNull("dateStamp")) {
        objProxy.realmSet$dateStamp(null);
      } else {
        // A string is parsed by JsonUtils.stringToDate; any other value is read as epoch
        // milliseconds, so 1000 becomes one second after the epoch.
        Object timestamp = json.get("dateStamp");
        if (timestamp instanceof String) {
          objProxy.realmSet$dateStamp(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$dateStamp(new Date(json.getLong("dateStamp")));
        }
      }
    }
    if (json.has("episodesDateRange")) {
      if (json.isNull("episodesDateRange")) {
        objProxy.realmSet$episodesDateRange(null);
      } else {
        objProxy.realmSet$episodesDateRange((String) json.getString("episodesDateRange"));
      }
    }
    if (json.has("series")) {
      if (json.isNull("series")) {
        objProxy.realmSet$series(null);
      } else {
        // The existing list is emptied, then each array element is created or updated recursively
        // with the same update flag and appended; an element that appears twice in the array is
        // appended twice.
        objProxy.realmGet$series().clear();
        JSONArray array = json.getJSONArray("series");
        for (int i = 0; i < array.length(); i++) {
          Series item = com_caldara_tapwrench_models_SeriesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$series().add(item);
        }
      }
    }
    if (json.has("standaloneEpisodes")) {
      if (json.isNull("standaloneEpisodes")) {
        objProxy.realmSet$standaloneEpisodes(null);
      } else {
        // Same clear-then-append treatment as series, with Episode elements built by the Episode
        // proxy.
        objProxy.realmGet$standaloneEpisodes().clear();
        JSONArray array = json.getJSONArray("standaloneEpisodes");
        for (int i = 0; i < array.length(); i++) {
          Episode item = com_caldara_tapwrench_models_EpisodeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$standaloneEpisodes().add(item);
        }
      }
    }
    if (json.has("totalEpisodes")) {
      if (json.isNull("totalEpisodes")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalEpisodes' to null.");
      } else {
        objProxy.realmSet$totalEpisodes((long) json.getLong("totalEpisodes"));
      }
    }
    if (json.has("isPendingPlayback")) {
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
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged Channel, field by field, and copies
   * the finished object into the Realm only at the end, so a failure partway through adds nothing
   * to the table.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static Channel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // A plain Channel, not this proxy, so none of the proxy's construction rules or Realm checks
    // apply to the setters called on it below.
    final Channel obj = new Channel();
    final com_caldara_tapwrench_models_ChannelRealmProxyInterface objProxy = (com_caldara_tapwrench_models_ChannelRealmProxyInterface) obj;
    reader.beginObject();
    // Tracked separately because the key can appear anywhere in the object and its absence is only
    // known after the last name is read.
    boolean hasChannelId = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("channelId")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing so the reader is not left sitting on it.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
        } else {
          objProxy.realmSet$channelId((long) reader.nextLong());
        }
        hasChannelId = true;
      } else if (name.equals("pagePartId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'pagePartId' to null.");
        } else {
          objProxy.realmSet$pagePartId((long) reader.nextLong());
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$name(null);
        } else {
          objProxy.realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("subtitle")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$subtitle(null);
        } else {
          objProxy.realmSet$subtitle((String) reader.nextString());
        }
      } else if (name.equals("detail")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$detail(null);
        } else {
          objProxy.realmSet$detail((String) reader.nextString());
        }
      } else if (name.equals("imageFileKey")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$imageFileKey(null);
        } else {
          objProxy.realmSet$imageFileKey((String) reader.nextString());
        }
      } else if (name.equals("dateStamp")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$dateStamp(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long milliseconds = reader.nextLong();
          // Only non-negative numbers are stored: 0 becomes the epoch, while -5 leaves dateStamp
          // at whatever value it held before.
          if (milliseconds > -1) {
            objProxy.realmSet$dateStamp(new Date(milliseconds));
          }
        } else {
          objProxy.realmSet$dateStamp(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("episodesDateRange")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$episodesDateRange(null);
        } else {
          objProxy.realmSet$episodesDateRange((String) reader.nextString());
        }
      } else if (name.equals("series")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$series(null);
        } else {
          // A fresh unmanaged list is installed first so the loop can append through the getter.
          objProxy.realmSet$series(new RealmList<Series>());
          reader.beginArray();
          while (reader.hasNext()) {
            // The reader is positioned on the next array element; the Series proxy consumes
            // exactly that nested object.
            Series item = com_caldara_tapwrench_models_SeriesRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$series().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("standaloneEpisodes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$standaloneEpisodes(null);
        } else {
          objProxy.realmSet$standaloneEpisodes(new RealmList<Episode>());
          reader.beginArray();
          while (reader.hasNext()) {
            Episode item = com_caldara_tapwrench_models_EpisodeRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$standaloneEpisodes().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("totalEpisodes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'totalEpisodes' to null.");
        } else {
          objProxy.realmSet$totalEpisodes((long) reader.nextLong());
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
      } else {
        // Unknown names are skipped together with their whole value, including nested objects or
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Thrown after the object has been fully read, so the stream is positioned past it.
    if (!hasChannelId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'channelId'.");
    }
    // copyToRealm stores the unmanaged Channel together with its nested Series and Episode items
    // and returns the managed copy.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an already existing row in a new proxy; the object context is set just for the
   * constructor call and cleared right after.
   */
  private static com_caldara_tapwrench_models_ChannelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Channel.class), false, Collections.<String>emptyList());
    io.realm.com_caldara_tapwrench_models_ChannelRealmProxy obj = new io.realm.com_caldara_tapwrench_models_ChannelRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object unchanged if it already lives in a Realm with this path; otherwise reuses
   * an earlier result from the cache, or looks up the channelId to choose between updating an
   * existing row and copying into a new one.
   */
  public static Channel copyOrUpdate(Realm realm, ChannelColumnInfo columnInfo, Channel object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm previousContext = proxy.realmGet$proxyState().getRealm$realm();
      if (previousContext != null) {
        // The thread check comes before the path check, so an object from another thread throws
        // even when it belongs to the same file.
        if (previousContext.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (previousContext.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies already made for them during this operation, so
    // one source object yields one row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (Channel) cachedProxy;
    }

    Channel realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Channel.class);
      long pkColumnIndex = columnInfo.channelIdIndex;
      long rowIndex = table.findFirstLong(pkColumnIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId());
      // With no matching key, the call falls back to copy even though update was requested.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_caldara_tapwrench_models_ChannelRealmProxy();
          // Cached before update runs, so any nested reference back to this same source Channel
          // resolves to this proxy instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding every scalar column at once, caches its proxy, then fills the two
   * link lists, recursing through copyOrUpdate for list items not seen before.
   */
  public static Channel copy(Realm realm, ChannelColumnInfo columnInfo, Channel newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedProxy = cache.get(newObject);
    if (cachedProxy != null) {
      return (Channel) cachedProxy;
    }

    com_caldara_tapwrench_models_ChannelRealmProxyInterface realmObjectSource = (com_caldara_tapwrench_models_ChannelRealmProxyInterface) newObject;

    Table table = realm.getTable(Channel.class);
    // The builder collects column values by index and creates the row in one step.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.channelIdIndex, realmObjectSource.realmGet$channelId());
    builder.addInteger(columnInfo.pagePartIdIndex, realmObjectSource.realmGet$pagePartId());
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());
    builder.addString(columnInfo.detailIndex, realmObjectSource.realmGet$detail());
    builder.addString(columnInfo.imageFileKeyIndex, realmObjectSource.realmGet$imageFileKey());
    builder.addDate(columnInfo.dateStampIndex, realmObjectSource.realmGet$dateStamp());
    builder.addString(columnInfo.episodesDateRangeIndex, realmObjectSource.realmGet$episodesDateRange());
    builder.addInteger(columnInfo.totalEpisodesIndex, realmObjectSource.realmGet$totalEpisodes());
    builder.addBoolean(columnInfo.isPendingPlaybackIndex, realmObjectSource.realmGet$isPendingPlayback());
    builder.addBoolean(columnInfo.isNonValidIndex, realmObjectSource.realmGet$isNonValid());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // Proxy creation and caching happen before the lists are filled; a list item that points back
    // to this Channel then finds it in the cache.
    io.realm.com_caldara_tapwrench_models_ChannelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<Series> seriesList = realmObjectSource.realmGet$series();
    // A null source list leaves the new row's list as created.
    if (seriesList != null) {
      RealmList<Series> seriesRealmList = realmObjectCopy.realmGet$series();
      // The new row's list is emptied before appending, so it ends up holding exactly the source
      // items in source order.
      seriesRealmList.clear();
      for (int i = 0; i < seriesList.size(); i++) {
        Series seriesItem = seriesList.get(i);
        // A cache hit means the item was already copied in this operation, so its existing proxy
        // is linked instead of copying it again.
        Series cachedseries = (Series) cache.get(seriesItem);
        if (cachedseries != null) {
          seriesRealmList.add(cachedseries);
        } else {
          seriesRealmList.add(com_caldara_tapwrench_models_SeriesRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_SeriesRealmProxy.SeriesColumnInfo) realm.getSchema().getColumnInfo(Series.class), seriesItem, update, cache, flags));
        }
      }
    }

    // Same handling as the series list, recursing through the Episode proxy.
    RealmList<Episode> standaloneEpisodesList = realmObjectSource.realmGet$standaloneEpisodes();
    if (standaloneEpisodesList != null) {
      RealmList<Episode> standaloneEpisodesRealmList = realmObjectCopy.realmGet$standaloneEpisodes();
      standaloneEpisodesRealmList.clear();
      for (int i = 0; i < standaloneEpisodesList.size(); i++) {
        Episode standaloneEpisodesItem = standaloneEpisodesList.get(i);
        Episode cachedstandaloneEpisodes = (Episode) cache.get(standaloneEpisodesItem);
        if (cachedstandaloneEpisodes != null) {
          standaloneEpisodesRealmList.add(cachedstandaloneEpisodes);
        } else {
          standaloneEpisodesRealmList.add(com_caldara_tapwrench_models_EpisodeRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_EpisodeRealmProxy.EpisodeColumnInfo) realm.getSchema().getColumnInfo(Episode.class), standaloneEpisodesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one Channel straight into the table and returns its row index. An object already in
   * this Realm returns its current row; a channelId already present throws a duplicate-key
   * exception; otherwise a new row is created and every column and list is written.
   */
  public static long insert(Realm realm, Channel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // Nothing is written for an object already managed by this Realm; only its row index is
      // reported.
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Channel.class);
    long tableNativePtr = table.getNativePtr();
    ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
    long pkColumnIndex = columnInfo.channelIdIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId());
    }
    if (rowIndex == Table.NO_MATCH) {
      // The row is created with its key already set, so the key column is never written
      // separately.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId());
    } else {
      // insert never overwrites; insertOrUpdate is the method that reuses a matching row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the lists are written, so a nested item that links back to this Channel
    // finds its row index in the cache.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$pagePartId(), false);
    String realmGet$name = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$name();
    // A null string is skipped, so the column keeps the value the new row was created with.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$subtitle = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$subtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
    }
    String realmGet$detail = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$detail();
    if (realmGet$detail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$detail, false);
    }
    String realmGet$imageFileKey = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$imageFileKey();
    if (realmGet$imageFileKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, realmGet$imageFileKey, false);
    }
    java.util.Date realmGet$dateStamp = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$dateStamp();
    if (realmGet$dateStamp != null) {
      // Dates are stored as epoch milliseconds from getTime.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStampIndex, rowIndex, realmGet$dateStamp.getTime(), false);
    }
    String realmGet$episodesDateRange = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$episodesDateRange();
    if (realmGet$episodesDateRange != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.episodesDateRangeIndex, rowIndex, realmGet$episodesDateRange, false);
    }

    RealmList<Series> seriesList = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$series();
    if (seriesList != null) {
      // The row is new, so its list starts empty and items are only appended.
      OsList seriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seriesIndex);
      for (Series seriesItem : seriesList) {
        // An item already inserted in this call is linked by its cached row index; a Series shared
        // by two Channels is therefore inserted once and linked twice.
        Long cacheItemIndexseries = cache.get(seriesItem);
        if (cacheItemIndexseries == null) {
          cacheItemIndexseries = com_caldara_tapwrench_models_SeriesRealmProxy.insert(realm, seriesItem, cache);
        }
        seriesOsList.addRow(cacheItemIndexseries);
      }
    }

    RealmList<Episode> standaloneEpisodesList = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$standaloneEpisodes();
    if (standaloneEpisodesList != null) {
      OsList standaloneEpisodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standaloneEpisodesIndex);
      for (Episode standaloneEpisodesItem : standaloneEpisodesList) {
        Long cacheItemIndexstandaloneEpisodes = cache.get(standaloneEpisodesItem);
        if (cacheItemIndexstandaloneEpisodes == null) {
          cacheItemIndexstandaloneEpisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insert(realm, standaloneEpisodesItem, cache);
        }
        standaloneEpisodesOsList.addRow(cacheItemIndexstandaloneEpisodes);
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.totalEpisodesIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$totalEpisodes(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingPlaybackIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$isPendingPlayback(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonValidIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$isNonValid(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, native pointer and column info are fetched once, then each
   * object goes through the same steps as the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Channel.class);
    long tableNativePtr = table.getNativePtr();
    ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
    long pkColumnIndex = columnInfo.channelIdIndex;
    Channel object = null;
    while (objects.hasNext()) {
      object = (Channel) objects.next();
      // Objects already in the cache, for example written as a nested item of an earlier Channel,
      // are skipped entirely.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object in this Realm is recorded with its current row index and not written
          // again.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId());
        } else {
          // A key that already exists aborts the batch, leaving the rows written for earlier
          // objects in place.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$pagePartId(), false);
        String realmGet$name = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$subtitle = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$detail = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$detail, false);
        }
        String realmGet$imageFileKey = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$imageFileKey();
        if (realmGet$imageFileKey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, realmGet$imageFileKey, false);
        }
        java.util.Date realmGet$dateStamp = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$dateStamp();
        if (realmGet$dateStamp != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStampIndex, rowIndex, realmGet$dateStamp.getTime(), false);
        }
        String realmGet$episodesDateRange = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$episodesDateRange();
        if (realmGet$episodesDateRange != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.episodesDateRangeIndex, rowIndex, realmGet$episodesDateRange, false);
        }

        RealmList<Series> seriesList = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$series();
        if (seriesList != null) {
          OsList seriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seriesIndex);
          for (Series seriesItem : seriesList) {
            Long cacheItemIndexseries = cache.get(seriesItem);
            if (cacheItemIndexseries == null) {
              cacheItemIndexseries = com_caldara_tapwrench_models_SeriesRealmProxy.insert(realm, seriesItem, cache);
            }
            seriesOsList.addRow(cacheItemIndexseries);
          }
        }

        RealmList<Episode> standaloneEpisodesList = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$standaloneEpisodes();
        if (standaloneEpisodesList != null) {
          OsList standaloneEpisodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standaloneEpisodesIndex);
          for (Episode standaloneEpisodesItem : standaloneEpisodesList) {
            Long cacheItemIndexstandaloneEpisodes = cache.get(standaloneEpisodesItem);
            if (cacheItemIndexstandaloneEpisodes == null) {
              cacheItemIndexstandaloneEpisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insert(realm, standaloneEpisodesItem, cache);
            }
            standaloneEpisodesOsList.addRow(cacheItemIndexstandaloneEpisodes);
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.totalEpisodesIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$totalEpisodes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingPlaybackIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$isPendingPlayback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonValidIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$isNonValid(), false);
      }
    }
  }

  /**
   * Like insert, except that a row with a matching channelId is reused and overwritten instead of
   * causing an error, and each list is reconciled with the row's current contents.
   */
  public static long insertOrUpdate(Realm realm, Channel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Channel.class);
    long tableNativePtr = table.getNativePtr();
    ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
    long pkColumnIndex = columnInfo.channelIdIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId());
    }
    // A new row is created only when no row holds this key; otherwise every column below
    // overwrites the existing row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId());
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$pagePartId(), false);
    String realmGet$name = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      // Unlike insert, a null source value is written as an explicit null rather than skipped,
      // because the row may be an existing one holding an older value.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$subtitle = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$subtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
    }
    String realmGet$detail = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$detail();
    if (realmGet$detail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$detail, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.detailIndex, rowIndex, false);
    }
    String realmGet$imageFileKey = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$imageFileKey();
    if (realmGet$imageFileKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, realmGet$imageFileKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, false);
    }
    java.util.Date realmGet$dateStamp = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$dateStamp();
    if (realmGet$dateStamp != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStampIndex, rowIndex, realmGet$dateStamp.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateStampIndex, rowIndex, false);
    }
    String realmGet$episodesDateRange = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$episodesDateRange();
    if (realmGet$episodesDateRange != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.episodesDateRangeIndex, rowIndex, realmGet$episodesDateRange, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.episodesDateRangeIndex, rowIndex, false);
    }

    // The list handle is taken before reading the source list, because its current size decides
    // between overwriting in place and rebuilding.
    OsList seriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seriesIndex);
    RealmList<Series> seriesList = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$series();
    // For example, a source of three items against a stored list of three replaces each position
    // in turn; a source of four clears the stored list and appends all four.
    if (seriesList != null && seriesList.size() == seriesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = seriesList.size();
      for (int i = 0; i < objects; i++) {
        Series seriesItem = seriesList.get(i);
        Long cacheItemIndexseries = cache.get(seriesItem);
        if (cacheItemIndexseries == null) {
          // Items not yet written in this call are upserted recursively, so their own fields are
          // updated as well.
          cacheItemIndexseries = com_caldara_tapwrench_models_SeriesRealmProxy.insertOrUpdate(realm, seriesItem, cache);
        }
        seriesOsList.setRow(i, cacheItemIndexseries);
      }
    } else {
      // A null source list leaves the stored list empty after this removeAll.
      seriesOsList.removeAll();
      if (seriesList != null) {
        for (Series seriesItem : seriesList) {
          Long cacheItemIndexseries = cache.get(seriesItem);
          if (cacheItemIndexseries == null) {
            cacheItemIndexseries = com_caldara_tapwrench_models_SeriesRealmProxy.insertOrUpdate(realm, seriesItem, cache);
          }
          seriesOsList.addRow(cacheItemIndexseries);
        }
      }
    }

    // Same reconciliation as the series list, using the Episode proxy for items not yet in the
    // cache.
    OsList standaloneEpisodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standaloneEpisodesIndex);
    RealmList<Episode> standaloneEpisodesList = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$standaloneEpisodes();
    if (standaloneEpisodesList != null && standaloneEpisodesList.size() == standaloneEpisodesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = standaloneEpisodesList.size();
      for (int i = 0; i < objects; i++) {
        Episode standaloneEpisodesItem = standaloneEpisodesList.get(i);
        Long cacheItemIndexstandaloneEpisodes = cache.get(standaloneEpisodesItem);
        if (cacheItemIndexstandaloneEpisodes == null) {
          cacheItemIndexstandaloneEpisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, standaloneEpisodesItem, cache);
        }
        standaloneEpisodesOsList.setRow(i, cacheItemIndexstandaloneEpisodes);
      }
    } else {
      standaloneEpisodesOsList.removeAll();
      if (standaloneEpisodesList != null) {
        for (Episode standaloneEpisodesItem : standaloneEpisodesList) {
          Long cacheItemIndexstandaloneEpisodes = cache.get(standaloneEpisodesItem);
          if (cacheItemIndexstandaloneEpisodes == null) {
            cacheItemIndexstandaloneEpisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, standaloneEpisodesItem, cache);
          }
          standaloneEpisodesOsList.addRow(cacheItemIndexstandaloneEpisodes);
        }
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.totalEpisodesIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$totalEpisodes(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingPlaybackIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$isPendingPlayback(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonValidIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$isNonValid(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate; objects already in the cache are skipped, and each other one is
   * upserted exactly as in the single-object method.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Channel.class);
    long tableNativePtr = table.getNativePtr();
    ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
    long pkColumnIndex = columnInfo.channelIdIndex;
    Channel object = null;
    while (objects.hasNext()) {
      object = (Channel) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object in this Realm only has its row index recorded; its columns are not
          // rewritten.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId());
        }
        // Existing keys are reused here instead of throwing, unlike the batch insert.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$channelId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pagePartIdIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$pagePartId(), false);
        String realmGet$name = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$subtitle = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        String realmGet$detail = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.detailIndex, rowIndex, realmGet$detail, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.detailIndex, rowIndex, false);
        }
        String realmGet$imageFileKey = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$imageFileKey();
        if (realmGet$imageFileKey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, realmGet$imageFileKey, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageFileKeyIndex, rowIndex, false);
        }
        java.util.Date realmGet$dateStamp = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$dateStamp();
        if (realmGet$dateStamp != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStampIndex, rowIndex, realmGet$dateStamp.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dateStampIndex, rowIndex, false);
        }
        String realmGet$episodesDateRange = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$episodesDateRange();
        if (realmGet$episodesDateRange != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.episodesDateRangeIndex, rowIndex, realmGet$episodesDateRange, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.episodesDateRangeIndex, rowIndex, false);
        }

        OsList seriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seriesIndex);
        RealmList<Series> seriesList = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$series();
        if (seriesList != null && seriesList.size() == seriesOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int size = seriesList.size();
          for (int i = 0; i < size; i++) {
            Series seriesItem = seriesList.get(i);
            Long cacheItemIndexseries = cache.get(seriesItem);
            if (cacheItemIndexseries == null) {
              cacheItemIndexseries = com_caldara_tapwrench_models_SeriesRealmProxy.insertOrUpdate(realm, seriesItem, cache);
            }
            seriesOsList.setRow(i, cacheItemIndexseries);
          }
        } else {
          seriesOsList.removeAll();
          if (seriesList != null) {
            for (Series seriesItem : seriesList) {
              Long cacheItemIndexseries = cache.get(seriesItem);
              if (cacheItemIndexseries == null) {
                cacheItemIndexseries = com_caldara_tapwrench_models_SeriesRealmProxy.insertOrUpdate(realm, seriesItem, cache);
              }
              seriesOsList.addRow(cacheItemIndexseries);
            }
          }
        }

        OsList standaloneEpisodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standaloneEpisodesIndex);
        RealmList<Episode> standaloneEpisodesList = ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$standaloneEpisodes();
        if (standaloneEpisodesList != null && standaloneEpisodesList.size() == standaloneEpisodesOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int size = standaloneEpisodesList.size();
          for (int i = 0; i < size; i++) {
            Episode standaloneEpisodesItem = standaloneEpisodesList.get(i);
            Long cacheItemIndexstandaloneEpisodes = cache.get(standaloneEpisodesItem);
            if (cacheItemIndexstandaloneEpisodes == null) {
              cacheItemIndexstandaloneEpisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, standaloneEpisodesItem, cache);
            }
            standaloneEpisodesOsList.setRow(i, cacheItemIndexstandaloneEpisodes);
          }
        } else {
          standaloneEpisodesOsList.removeAll();
          if (standaloneEpisodesList != null) {
            for (Episode standaloneEpisodesItem : standaloneEpisodesList) {
              Long cacheItemIndexstandaloneEpisodes = cache.get(standaloneEpisodesItem);
              if (cacheItemIndexstandaloneEpisodes == null) {
                cacheItemIndexstandaloneEpisodes = com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, standaloneEpisodesItem, cache);
              }
              standaloneEpisodesOsList.addRow(cacheItemIndexstandaloneEpisodes);
            }
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.totalEpisodesIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$totalEpisodes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingPlaybackIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$isPendingPlayback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNonValidIndex, rowIndex, ((com_caldara_tapwrench_models_ChannelRealmProxyInterface) object).realmGet$isNonValid(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed Channel; lists are copied recursively until maxDepth,
   * and the cache keyed by source object keeps shared or cyclic references pointing to one copy.
   */
  public static Channel createDetachedCopy(Channel realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Null input or a depth past the limit yields null, which is what a list item reached too deep
    // becomes.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Channel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Channel();
      // The copy is cached with the depth at which it was first reached, before any fields are
      // filled, so cycles back to this Channel return it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Channel)cachedObject.object;
      }
      unmanagedObject = (Channel)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_caldara_tapwrench_models_ChannelRealmProxyInterface unmanagedCopy = (com_caldara_tapwrench_models_ChannelRealmProxyInterface) unmanagedObject;
    com_caldara_tapwrench_models_ChannelRealmProxyInterface realmSource = (com_caldara_tapwrench_models_ChannelRealmProxyInterface) realmObject;
    // The target is a plain Channel, so every field, including the key, can be assigned.
    unmanagedCopy.realmSet$channelId(realmSource.realmGet$channelId());
    unmanagedCopy.realmSet$pagePartId(realmSource.realmGet$pagePartId());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
    unmanagedCopy.realmSet$detail(realmSource.realmGet$detail());
    unmanagedCopy.realmSet$imageFileKey(realmSource.realmGet$imageFileKey());
    unmanagedCopy.realmSet$dateStamp(realmSource.realmGet$dateStamp());
    unmanagedCopy.realmSet$episodesDateRange(realmSource.realmGet$episodesDateRange());

    // Deep copy of series
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$series(null);
    } else {
      RealmList<Series> managedseriesList = realmSource.realmGet$series();
      RealmList<Series> unmanagedseriesList = new RealmList<Series>();
      unmanagedCopy.realmSet$series(unmanagedseriesList);
      // Children are copied one level deeper, so each nesting step spends one unit of the depth
      // budget.
      int nextDepth = currentDepth + 1;
      int size = managedseriesList.size();
      for (int i = 0; i < size; i++) {
        Series item = com_caldara_tapwrench_models_SeriesRealmProxy.createDetachedCopy(managedseriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedseriesList.add(item);
      }
    }

    // Deep copy of standaloneEpisodes
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$standaloneEpisodes(null);
    } else {
      RealmList<Episode> managedstandaloneEpisodesList = realmSource.realmGet$standaloneEpisodes();
      RealmList<Episode> unmanagedstandaloneEpisodesList = new RealmList<Episode>();
      unmanagedCopy.realmSet$standaloneEpisodes(unmanagedstandaloneEpisodesList);
      int nextDepth = currentDepth + 1;
      int size = managedstandaloneEpisodesList.size();
      for (int i = 0; i < size; i++) {
        Episode item = com_caldara_tapwrench_models_EpisodeRealmProxy.createDetachedCopy(managedstandaloneEpisodesList.get(i), nextDepth, maxDepth, cache);
        unmanagedstandaloneEpisodesList.add(item);
      }
    }
    unmanagedCopy.realmSet$totalEpisodes(realmSource.realmGet$totalEpisodes());
    unmanagedCopy.realmSet$isPendingPlayback(realmSource.realmGet$isPendingPlayback());
    unmanagedCopy.realmSet$isNonValid(realmSource.realmGet$isNonValid());

    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with the values of newObject: it assembles a complete
   * row image, including rebuilt lists, then applies it in one updateExistingObject call and
   * returns the existing proxy.
   */
  static Channel update(Realm realm, ChannelColumnInfo columnInfo, Channel realmObject, Channel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_caldara_tapwrench_models_ChannelRealmProxyInterface realmObjectTarget = (com_caldara_tapwrench_models_ChannelRealmProxyInterface) realmObject;
    com_caldara_tapwrench_models_ChannelRealmProxyInterface realmObjectSource = (com_caldara_tapwrench_models_ChannelRealmProxyInterface) newObject;
    Table table = realm.getTable(Channel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // The key is included so the builder's image is complete; its value equals the one used to
    // find the row in copyOrUpdate.
    builder.addInteger(columnInfo.channelIdIndex, realmObjectSource.realmGet$channelId());
    builder.addInteger(columnInfo.pagePartIdIndex, realmObjectSource.realmGet$pagePartId());
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());
    builder.addString(columnInfo.detailIndex, realmObjectSource.realmGet$detail());
    builder.addString(columnInfo.imageFileKeyIndex, realmObjectSource.realmGet$imageFileKey());
    builder.addDate(columnInfo.dateStampIndex, realmObjectSource.realmGet$dateStamp());
    builder.addString(columnInfo.episodesDateRangeIndex, realmObjectSource.realmGet$episodesDateRange());

    RealmList<Series> seriesList = realmObjectSource.realmGet$series();
    // List items are resolved through the cache or upserted recursively with update fixed to true,
    // regardless of how the outer call was made.
    if (seriesList != null) {
      RealmList<Series> seriesRealmList = new RealmList<Series>();
      for (int i = 0; i < seriesList.size(); i++) {
        Series seriesItem = seriesList.get(i);
        Series cachedseries = (Series) cache.get(seriesItem);
        if (cachedseries != null) {
          seriesRealmList.add(cachedseries);
        } else {
          seriesRealmList.add(com_caldara_tapwrench_models_SeriesRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_SeriesRealmProxy.SeriesColumnInfo) realm.getSchema().getColumnInfo(Series.class), seriesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.seriesIndex, seriesRealmList);
    } else {
      // A null source list is written as an empty list, so the stored list is cleared.
      builder.addObjectList(columnInfo.seriesIndex, new RealmList<Series>());
    }

    RealmList<Episode> standaloneEpisodesList = realmObjectSource.realmGet$standaloneEpisodes();
    if (standaloneEpisodesList != null) {
      RealmList<Episode> standaloneEpisodesRealmList = new RealmList<Episode>();
      for (int i = 0; i < standaloneEpisodesList.size(); i++) {
        Episode standaloneEpisodesItem = standaloneEpisodesList.get(i);
        Episode cachedstandaloneEpisodes = (Episode) cache.get(standaloneEpisodesItem);
        if (cachedstandaloneEpisodes != null) {
          standaloneEpisodesRealmList.add(cachedstandaloneEpisodes);
        } else {
          standaloneEpisodesRealmList.add(com_caldara_tapwrench_models_EpisodeRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_EpisodeRealmProxy.EpisodeColumnInfo) realm.getSchema().getColumnInfo(Episode.class), standaloneEpisodesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.standaloneEpisodesIndex, standaloneEpisodesRealmList);
    } else {
      builder.addObjectList(columnInfo.standaloneEpisodesIndex, new RealmList<Episode>());
    }
    builder.addInteger(columnInfo.totalEpisodesIndex, realmObjectSource.realmGet$totalEpisodes());
    builder.addBoolean(columnInfo.isPendingPlaybackIndex, realmObjectSource.realmGet$isPendingPlayback());
    builder.addBoolean(columnInfo.isNonValidIndex, realmObjectSource.realmGet$isNonValid());

    // Applies every column collected above to the existing row; realmObject stays the proxy
    // returned to the caller.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, table name and row index with the 17/31 scheme, so two proxies over
   * the same row in the same file hash alike; the row index folds its high half into the low half,
   * so index 5 contributes 5.
   */
  @Override
  public int hashCode() {
    // Reads state through the proxy, so calling this on a proxy that has not been bound to a row
    // fails.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  public static String getSimpleClassName() {
    return "Channel";
  }

  /**
   * The internal class name must stay identical to the one used for the schema lookup and the
   * expected schema.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Channel";
  }
}
