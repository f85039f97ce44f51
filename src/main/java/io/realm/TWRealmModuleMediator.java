/*
 * Routes each Realm operation that names a model class to the proxy class for one of the eighteen
 * model types listed in MODEL_CLASSES. Every public method first finds a model class, either as an
 * argument or from an object's runtime class. It then walks the same chain of exact class
 * comparisons and calls the proxy's static method of the same purpose, throwing
 * getMissingProxyClassException when nothing matches. The only fixed state is the model class set,
 * built once at class load. newInstance is the one method that touches shared state: it fills the
 * realm object context before building a proxy and always clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.calendars.models.GroupTag;
import com.caldara.tapwrench.calendars.models.LocationItem;
import com.caldara.tapwrench.calendars.models.SiteTag;
import com.caldara.tapwrench.forms.models.FormElement;
import com.caldara.tapwrench.forms.models.FormModule;
import com.caldara.tapwrench.models.Channel;
import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.models.Series;
import com.caldara.tapwrench.models.cached.CachedBeacon;
import com.caldara.tapwrench.models.cached.CachedBeaconActions;
import com.caldara.tapwrench.models.cached.CachedBeaconCampaign;
import com.caldara.tapwrench.models.cached.CachedCentamanMemberPhotoId;
import com.caldara.tapwrench.models.cached.CachedCustomContent;
import com.caldara.tapwrench.models.cached.CachedEvent;
import com.caldara.tapwrench.models.cached.CachedEventCategory;
import com.caldara.tapwrench.news_from_rss.CachedArticle;
import com.caldara.tapwrench.rss_podcast.CachedRSSPodcast;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every override below dispatches on Class equality. Only the exact model class, or an object
 * whose direct superclass is that class, reaches a proxy; a further subclass of a model class
 * falls through each chain to the exception.
 */
@RealmModule
class TWRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the eighteen model classes that getModelClasses hands out. It is filled once in
     * the static block and then wrapped unmodifiable, so no caller can add or remove classes
     * through it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet(18) rounds up to a table of 32 buckets with a resize threshold of 24, so the
        // eighteen adds below never trigger a resize. The number is only a sizing hint; what must
        // stay in step with this list is every dispatch chain in this class and
        // getExpectedObjectSchemaInfoMap.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(18);
        // HashSet keeps no insertion order, so the order of these adds means nothing to callers.
        // The same order recurs in each chain below, where it changes only how many comparisons a
        // lookup makes, not which proxy is chosen.
        modelClasses.add(CachedRSSPodcast.class);
        modelClasses.add(FormModule.class);
        modelClasses.add(Episode.class);
        modelClasses.add(CachedBeaconActions.class);
        modelClasses.add(LocationItem.class);
        modelClasses.add(CachedBeacon.class);
        modelClasses.add(Channel.class);
        modelClasses.add(CachedBeaconCampaign.class);
        modelClasses.add(CachedEventCategory.class);
        modelClasses.add(FormElement.class);
        // Event and CachedEvent are distinct classes from different packages. Each has its own
        // proxy and its own branch in every chain, and exact Class equality keeps them apart.
        modelClasses.add(Event.class);
        modelClasses.add(Series.class);
        modelClasses.add(GroupTag.class);
        modelClasses.add(CachedArticle.class);
        modelClasses.add(SiteTag.class);
        modelClasses.add(CachedCentamanMemberPhotoId.class);
        modelClasses.add(CachedCustomContent.class);
        // CachedEvent is added last and is also the last branch of every chain, so a lookup for it
        // makes eighteen equals comparisons before it matches.
        modelClasses.add(CachedEvent.class);
        // The set is wrapped only after it is fully built. The mutable modelClasses local goes out
        // of scope here, so the unmodifiable view is the only reference left to the backing set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, so a caller that changes the result affects no later call.
     * Each value is the schema description that the model's own proxy class reports through its
     * static getExpectedObjectSchemaInfo.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the set, capacity 18 becomes 32 buckets with a threshold of 24, so the eighteen
        // puts below fit without a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(18);
        // Keys are the model classes themselves, never proxy classes, so looking up a proxy's
        // Class object in this map returns null.
        infoMap.put(CachedRSSPodcast.class, com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FormModule.class, com_caldara_tapwrench_forms_models_FormModuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Episode.class, com_caldara_tapwrench_models_EpisodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CachedBeaconActions.class, com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocationItem.class, com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CachedBeacon.class, com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Channel.class, com_caldara_tapwrench_models_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CachedBeaconCampaign.class, com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CachedEventCategory.class, com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FormElement.class, com_caldara_tapwrench_forms_models_FormElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Event.class, com_caldara_tapwrench_calendars_models_EventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Series.class, com_caldara_tapwrench_models_SeriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupTag.class, com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CachedArticle.class, com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SiteTag.class, com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CachedCentamanMemberPhotoId.class, com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CachedCustomContent.class, com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CachedEvent.class, com_caldara_tapwrench_models_cached_CachedEventRealmProxy.getExpectedObjectSchemaInfo());
        // One entry for each member of MODEL_CLASSES, eighteen in all; the map is mutable and
        // belongs to the caller.
        return infoMap;
    }

    /**
     * Returns the proxy-specific ColumnInfo for one model class, built by that proxy from the
     * OsSchemaInfo passed in. This method only checks and routes; it reads nothing from schemaInfo
     * itself.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so whatever it rejects never reaches the chain. A
        // class that passes it but matches no branch still ends at the throw at the bottom.
        checkClass(clazz);

        // Class.equals compares Class objects by identity, so a proxy class or any other subclass
        // passed here matches neither this branch nor any other one.
        if (clazz.equals(CachedRSSPodcast.class)) {
            return com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FormModule.class)) {
            return com_caldara_tapwrench_forms_models_FormModuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Episode.class)) {
            return com_caldara_tapwrench_models_EpisodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CachedBeaconActions.class)) {
            return com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationItem.class)) {
            return com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CachedBeacon.class)) {
            return com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Channel.class)) {
            return com_caldara_tapwrench_models_ChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CachedBeaconCampaign.class)) {
            return com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CachedEventCategory.class)) {
            // Each branch is independent and returns at once. Moving one up or down changes only
            // the number of comparisons made before it, never the result.
            return com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FormElement.class)) {
            return com_caldara_tapwrench_forms_models_FormElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Event.class)) {
            return com_caldara_tapwrench_calendars_models_EventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Series.class)) {
            return com_caldara_tapwrench_models_SeriesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupTag.class)) {
            return com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CachedArticle.class)) {
            return com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SiteTag.class)) {
            return com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
            return com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CachedCustomContent.class)) {
            return com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CachedEvent.class)) {
            return com_caldara_tapwrench_models_cached_CachedEventRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception, and this line throws it.
            // With no return after the chain, every path either returns a proxy's result or
            // throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed name string equal to its simple class name. The names are
     * literals, so renaming a model class without updating its literal here would make the class
     * name and this string disagree.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Checked first, so a class rejected by checkClass never reaches the string table below.
        checkClass(clazz);

        // Example: CachedRSSPodcast.class matches on the first comparison and returns
        // "CachedRSSPodcast"; CachedEvent.class needs all eighteen comparisons before it returns
        // "CachedEvent".
        if (clazz.equals(CachedRSSPodcast.class)) {
            return "CachedRSSPodcast";
        } else if (clazz.equals(FormModule.class)) {
            return "FormModule";
        } else if (clazz.equals(Episode.class)) {
            return "Episode";
        } else if (clazz.equals(CachedBeaconActions.class)) {
            return "CachedBeaconActions";
        } else if (clazz.equals(LocationItem.class)) {
            return "LocationItem";
        } else if (clazz.equals(CachedBeacon.class)) {
            return "CachedBeacon";
        } else if (clazz.equals(Channel.class)) {
            return "Channel";
        } else if (clazz.equals(CachedBeaconCampaign.class)) {
            return "CachedBeaconCampaign";
        } else if (clazz.equals(CachedEventCategory.class)) {
            return "CachedEventCategory";
        } else if (clazz.equals(FormElement.class)) {
            return "FormElement";
        } else if (clazz.equals(Event.class)) {
            return "Event";
        } else if (clazz.equals(Series.class)) {
            return "Series";
        } else if (clazz.equals(GroupTag.class)) {
            return "GroupTag";
        } else if (clazz.equals(CachedArticle.class)) {
            return "CachedArticle";
        } else if (clazz.equals(SiteTag.class)) {
            return "SiteTag";
        } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
            return "CachedCentamanMemberPhotoId";
        } else if (clazz.equals(CachedCustomContent.class)) {
            return "CachedCustomContent";
        } else if (clazz.equals(CachedEvent.class)) {
            return "CachedEvent";
        } else {
            // An unknown class produces the exception, never a null or a name derived from the
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for a model class and hands it baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields through the shared object context rather than as
     * constructor arguments. baseRealm is typed Object and cast to BaseRealm in the set call, so
     * anything else fails there with ClassCastException.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, so the same instance is both filled and later cleared, even
        // if a branch throws in between.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Setting comes before checkClass and before any constructor. The proxy constructors
            // take no arguments, so this context is the only path by which the five values reach
            // the object being built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // If checkClass rejects the class, the finally block still runs, so the values set one
            // line above do not stay behind in the context.
            checkClass(clazz);

            if (clazz.equals(CachedRSSPodcast.class)) {
                // clazz.cast throws ClassCastException unless the new proxy is an instance of the
                // requested model class. copyOrUpdate and createDetachedCopy rely on the same
                // subtype link when they take a proxy's superclass as its model class.
                return clazz.cast(new com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy());
            } else if (clazz.equals(FormModule.class)) {
                return clazz.cast(new com_caldara_tapwrench_forms_models_FormModuleRealmProxy());
            } else if (clazz.equals(Episode.class)) {
                return clazz.cast(new com_caldara_tapwrench_models_EpisodeRealmProxy());
            } else if (clazz.equals(CachedBeaconActions.class)) {
                return clazz.cast(new com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy());
            } else if (clazz.equals(LocationItem.class)) {
                return clazz.cast(new com_caldara_tapwrench_calendars_models_LocationItemRealmProxy());
            } else if (clazz.equals(CachedBeacon.class)) {
                return clazz.cast(new com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy());
            } else if (clazz.equals(Channel.class)) {
                return clazz.cast(new com_caldara_tapwrench_models_ChannelRealmProxy());
            } else if (clazz.equals(CachedBeaconCampaign.class)) {
                return clazz.cast(new com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy());
            } else if (clazz.equals(CachedEventCategory.class)) {
                return clazz.cast(new com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy());
            } else if (clazz.equals(FormElement.class)) {
                // Example: newInstance(FormElement.class, ...) fills the context, passes
                // checkClass, makes nine failed comparisons and then builds a FormElement proxy,
                // returned typed as FormElement.
                return clazz.cast(new com_caldara_tapwrench_forms_models_FormElementRealmProxy());
            } else if (clazz.equals(Event.class)) {
                return clazz.cast(new com_caldara_tapwrench_calendars_models_EventRealmProxy());
            } else if (clazz.equals(Series.class)) {
                return clazz.cast(new com_caldara_tapwrench_models_SeriesRealmProxy());
            } else if (clazz.equals(GroupTag.class)) {
                return clazz.cast(new com_caldara_tapwrench_calendars_models_GroupTagRealmProxy());
            } else if (clazz.equals(CachedArticle.class)) {
                return clazz.cast(new com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy());
            } else if (clazz.equals(SiteTag.class)) {
                return clazz.cast(new com_caldara_tapwrench_calendars_models_SiteTagRealmProxy());
            } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
                return clazz.cast(new com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy());
            } else if (clazz.equals(CachedCustomContent.class)) {
                return clazz.cast(new com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy());
            } else if (clazz.equals(CachedEvent.class)) {
                return clazz.cast(new com_caldara_tapwrench_models_cached_CachedEventRealmProxy());
            } else {
                // Also covered by the finally block, so this exception propagates only after clear
                // has run.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or exceptional, keeps one call's realm, row and
            // column info from being seen by a later construction on the same context that skips
            // set.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same unmodifiable instance on every call; callers share it and cannot change it.
        return MODEL_CLASSES;
    }

    /**
     * Finds the model class from the object, fetches that class's column info from the realm's
     * schema, downcasts it to the proxy's own ColumnInfo type and lets the proxy copy or update.
     * update, cache and flags pass through untouched.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // There is no checkClass call here, because the class comes from obj. An unmanaged Episode
        // has getClass() Episode and matches the Episode branch; a proxied Episode is a
        // RealmObjectProxy whose superclass is Episode, so it reaches the same branch.
        if (clazz.equals(CachedRSSPodcast.class)) {
            // The downcast of the column info holds only if the schema returns this proxy's own
            // CachedRSSPodcastColumnInfo for CachedRSSPodcast.class; any other ColumnInfo subtype
            // raises ClassCastException at this point.
            return clazz.cast(com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.CachedRSSPodcastColumnInfo) realm.getSchema().getColumnInfo(CachedRSSPodcast.class), (CachedRSSPodcast) obj, update, cache, flags));
        } else if (clazz.equals(FormModule.class)) {
            return clazz.cast(com_caldara_tapwrench_forms_models_FormModuleRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_forms_models_FormModuleRealmProxy.FormModuleColumnInfo) realm.getSchema().getColumnInfo(FormModule.class), (FormModule) obj, update, cache, flags));
        } else if (clazz.equals(Episode.class)) {
            return clazz.cast(com_caldara_tapwrench_models_EpisodeRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_EpisodeRealmProxy.EpisodeColumnInfo) realm.getSchema().getColumnInfo(Episode.class), (Episode) obj, update, cache, flags));
        } else if (clazz.equals(CachedBeaconActions.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.CachedBeaconActionsColumnInfo) realm.getSchema().getColumnInfo(CachedBeaconActions.class), (CachedBeaconActions) obj, update, cache, flags));
        } else if (clazz.equals(LocationItem.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.LocationItemColumnInfo) realm.getSchema().getColumnInfo(LocationItem.class), (LocationItem) obj, update, cache, flags));
        } else if (clazz.equals(CachedBeacon.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.CachedBeaconColumnInfo) realm.getSchema().getColumnInfo(CachedBeacon.class), (CachedBeacon) obj, update, cache, flags));
        } else if (clazz.equals(Channel.class)) {
            return clazz.cast(com_caldara_tapwrench_models_ChannelRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class), (Channel) obj, update, cache, flags));
        } else if (clazz.equals(CachedBeaconCampaign.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.CachedBeaconCampaignColumnInfo) realm.getSchema().getColumnInfo(CachedBeaconCampaign.class), (CachedBeaconCampaign) obj, update, cache, flags));
        } else if (clazz.equals(CachedEventCategory.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.CachedEventCategoryColumnInfo) realm.getSchema().getColumnInfo(CachedEventCategory.class), (CachedEventCategory) obj, update, cache, flags));
        } else if (clazz.equals(FormElement.class)) {
            return clazz.cast(com_caldara_tapwrench_forms_models_FormElementRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_forms_models_FormElementRealmProxy.FormElementColumnInfo) realm.getSchema().getColumnInfo(FormElement.class), (FormElement) obj, update, cache, flags));
        } else if (clazz.equals(Event.class)) {
            // The schema lookup happens only inside the matched branch, so an object of an
            // unlisted type never asks the schema for column info before reaching the throw.
            return clazz.cast(com_caldara_tapwrench_calendars_models_EventRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_calendars_models_EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(Event.class), (Event) obj, update, cache, flags));
        } else if (clazz.equals(Series.class)) {
            return clazz.cast(com_caldara_tapwrench_models_SeriesRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_SeriesRealmProxy.SeriesColumnInfo) realm.getSchema().getColumnInfo(Series.class), (Series) obj, update, cache, flags));
        } else if (clazz.equals(GroupTag.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.GroupTagColumnInfo) realm.getSchema().getColumnInfo(GroupTag.class), (GroupTag) obj, update, cache, flags));
        } else if (clazz.equals(CachedArticle.class)) {
            return clazz.cast(com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.CachedArticleColumnInfo) realm.getSchema().getColumnInfo(CachedArticle.class), (CachedArticle) obj, update, cache, flags));
        } else if (clazz.equals(SiteTag.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.SiteTagColumnInfo) realm.getSchema().getColumnInfo(SiteTag.class), (SiteTag) obj, update, cache, flags));
        } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.CachedCentamanMemberPhotoIdColumnInfo) realm.getSchema().getColumnInfo(CachedCentamanMemberPhotoId.class), (CachedCentamanMemberPhotoId) obj, update, cache, flags));
        } else if (clazz.equals(CachedCustomContent.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.CachedCustomContentColumnInfo) realm.getSchema().getColumnInfo(CachedCustomContent.class), (CachedCustomContent) obj, update, cache, flags));
        } else if (clazz.equals(CachedEvent.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedEventRealmProxy.copyOrUpdate(realm, (com_caldara_tapwrench_models_cached_CachedEventRealmProxy.CachedEventColumnInfo) realm.getSchema().getColumnInfo(CachedEvent.class), (CachedEvent) obj, update, cache, flags));
        } else {
            // Reached by any object whose resolved class is not one of the eighteen, including a
            // subclass of a model class that is not a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the proxy's static insert and returns nothing. The caller's cache
     * map is handed to the proxy unchanged, so entries the proxy adds stay visible to the caller.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Resolution works as in copyOrUpdate: a proxy instance maps to its superclass, any other
        // object to its own class, and no checkClass runs first.
        if (clazz.equals(CachedRSSPodcast.class)) {
            // The cast to the model type cannot fail here, because the branch is taken only when
            // the resolved class is exactly CachedRSSPodcast, and a proxy instance is a subtype of
            // it.
            com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.insert(realm, (CachedRSSPodcast) object, cache);
        } else if (clazz.equals(FormModule.class)) {
            com_caldara_tapwrench_forms_models_FormModuleRealmProxy.insert(realm, (FormModule) object, cache);
        } else if (clazz.equals(Episode.class)) {
            com_caldara_tapwrench_models_EpisodeRealmProxy.insert(realm, (Episode) object, cache);
        } else if (clazz.equals(CachedBeaconActions.class)) {
            com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.insert(realm, (CachedBeaconActions) object, cache);
        } else if (clazz.equals(LocationItem.class)) {
            com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.insert(realm, (LocationItem) object, cache);
        } else if (clazz.equals(CachedBeacon.class)) {
            com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.insert(realm, (CachedBeacon) object, cache);
        } else if (clazz.equals(Channel.class)) {
            com_caldara_tapwrench_models_ChannelRealmProxy.insert(realm, (Channel) object, cache);
        } else if (clazz.equals(CachedBeaconCampaign.class)) {
            com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.insert(realm, (CachedBeaconCampaign) object, cache);
        } else if (clazz.equals(CachedEventCategory.class)) {
            com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.insert(realm, (CachedEventCategory) object, cache);
        } else if (clazz.equals(FormElement.class)) {
            com_caldara_tapwrench_forms_models_FormElementRealmProxy.insert(realm, (FormElement) object, cache);
        } else if (clazz.equals(Event.class)) {
            com_caldara_tapwrench_calendars_models_EventRealmProxy.insert(realm, (Event) object, cache);
        } else if (clazz.equals(Series.class)) {
            com_caldara_tapwrench_models_SeriesRealmProxy.insert(realm, (Series) object, cache);
        } else if (clazz.equals(GroupTag.class)) {
            com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.insert(realm, (GroupTag) object, cache);
        } else if (clazz.equals(CachedArticle.class)) {
            com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.insert(realm, (CachedArticle) object, cache);
        } else if (clazz.equals(SiteTag.class)) {
            com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.insert(realm, (SiteTag) object, cache);
        } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
            com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.insert(realm, (CachedCentamanMemberPhotoId) object, cache);
        } else if (clazz.equals(CachedCustomContent.class)) {
            com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.insert(realm, (CachedCustomContent) object, cache);
        } else if (clazz.equals(CachedEvent.class)) {
            com_caldara_tapwrench_models_cached_CachedEventRealmProxy.insert(realm, (CachedEvent) object, cache);
        } else {
            // An unlisted object type throws before anything is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection through one proxy, chosen by the first element. The first element
     * is inserted on its own and the rest are handed to the proxy's iterator overload, with both
     * calls sharing one cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is shared by both steps below, so the proxy's iterator overload starts
        // where the first step left off, at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = null;
        // Sized to objects.size(), and this one map is passed to both the single insert and the
        // iterator insert, so both see the same entries. On an empty collection it is created and
        // dropped unused.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: clazz stays null, nothing is inserted, and no
        // exception is thrown, since no element type is ever read.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel object = iterator.next();
            // Only this first element decides the proxy for the whole collection. Later elements
            // are not inspected here; all of them go to the same proxy's iterator overload.
            clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example with three Episode objects: the first matches the Episode branch and is
            // inserted on its own. The iterator still holds two elements, so the Episode iterator
            // overload below receives the second and third.
            if (clazz.equals(CachedRSSPodcast.class)) {
                com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.insert(realm, (CachedRSSPodcast) object, cache);
            } else if (clazz.equals(FormModule.class)) {
                com_caldara_tapwrench_forms_models_FormModuleRealmProxy.insert(realm, (FormModule) object, cache);
            } else if (clazz.equals(Episode.class)) {
                com_caldara_tapwrench_models_EpisodeRealmProxy.insert(realm, (Episode) object, cache);
            } else if (clazz.equals(CachedBeaconActions.class)) {
                com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.insert(realm, (CachedBeaconActions) object, cache);
            } else if (clazz.equals(LocationItem.class)) {
                com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.insert(realm, (LocationItem) object, cache);
            } else if (clazz.equals(CachedBeacon.class)) {
                com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.insert(realm, (CachedBeacon) object, cache);
            } else if (clazz.equals(Channel.class)) {
                com_caldara_tapwrench_models_ChannelRealmProxy.insert(realm, (Channel) object, cache);
            } else if (clazz.equals(CachedBeaconCampaign.class)) {
                com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.insert(realm, (CachedBeaconCampaign) object, cache);
            } else if (clazz.equals(CachedEventCategory.class)) {
                com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.insert(realm, (CachedEventCategory) object, cache);
            } else if (clazz.equals(FormElement.class)) {
                com_caldara_tapwrench_forms_models_FormElementRealmProxy.insert(realm, (FormElement) object, cache);
            } else if (clazz.equals(Event.class)) {
                com_caldara_tapwrench_calendars_models_EventRealmProxy.insert(realm, (Event) object, cache);
            } else if (clazz.equals(Series.class)) {
                com_caldara_tapwrench_models_SeriesRealmProxy.insert(realm, (Series) object, cache);
            } else if (clazz.equals(GroupTag.class)) {
                com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.insert(realm, (GroupTag) object, cache);
            } else if (clazz.equals(CachedArticle.class)) {
                com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.insert(realm, (CachedArticle) object, cache);
            } else if (clazz.equals(SiteTag.class)) {
                com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.insert(realm, (SiteTag) object, cache);
            } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
                com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.insert(realm, (CachedCentamanMemberPhotoId) object, cache);
            } else if (clazz.equals(CachedCustomContent.class)) {
                com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.insert(realm, (CachedCustomContent) object, cache);
            } else if (clazz.equals(CachedEvent.class)) {
                com_caldara_tapwrench_models_cached_CachedEventRealmProxy.insert(realm, (CachedEvent) object, cache);
            } else {
                // Throwing here stops the method before the iterator is read again, so none of the
                // remaining elements is inserted.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, which ends after the single insert above.
            if (iterator.hasNext()) {
                // This chain repeats the lookup above with the same clazz value; it selects the
                // iterator overload and does not check the types of the remaining elements.
                if (clazz.equals(CachedRSSPodcast.class)) {
                    com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormModule.class)) {
                    com_caldara_tapwrench_forms_models_FormModuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Episode.class)) {
                    com_caldara_tapwrench_models_EpisodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CachedBeaconActions.class)) {
                    com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationItem.class)) {
                    com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CachedBeacon.class)) {
                    com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Channel.class)) {
                    com_caldara_tapwrench_models_ChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CachedBeaconCampaign.class)) {
                    com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CachedEventCategory.class)) {
                    com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormElement.class)) {
                    com_caldara_tapwrench_forms_models_FormElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    com_caldara_tapwrench_calendars_models_EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Series.class)) {
                    com_caldara_tapwrench_models_SeriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupTag.class)) {
                    com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CachedArticle.class)) {
                    com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SiteTag.class)) {
                    com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
                    com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CachedCustomContent.class)) {
                    com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CachedEvent.class)) {
                    com_caldara_tapwrench_models_cached_CachedEventRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes one object like the single-object insert, but calls each proxy's insertOrUpdate. Any
     * difference from insert lies in that proxy method, not in the routing here.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The class is resolved as in insert: a proxy instance maps to its superclass, any other
        // object to its own class, and no checkClass runs first.
        if (clazz.equals(CachedRSSPodcast.class)) {
            com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.insertOrUpdate(realm, (CachedRSSPodcast) obj, cache);
        } else if (clazz.equals(FormModule.class)) {
            com_caldara_tapwrench_forms_models_FormModuleRealmProxy.insertOrUpdate(realm, (FormModule) obj, cache);
        } else if (clazz.equals(Episode.class)) {
            com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, (Episode) obj, cache);
        } else if (clazz.equals(CachedBeaconActions.class)) {
            com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.insertOrUpdate(realm, (CachedBeaconActions) obj, cache);
        } else if (clazz.equals(LocationItem.class)) {
            com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.insertOrUpdate(realm, (LocationItem) obj, cache);
        } else if (clazz.equals(CachedBeacon.class)) {
            com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.insertOrUpdate(realm, (CachedBeacon) obj, cache);
        } else if (clazz.equals(Channel.class)) {
            com_caldara_tapwrench_models_ChannelRealmProxy.insertOrUpdate(realm, (Channel) obj, cache);
        } else if (clazz.equals(CachedBeaconCampaign.class)) {
            com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.insertOrUpdate(realm, (CachedBeaconCampaign) obj, cache);
        } else if (clazz.equals(CachedEventCategory.class)) {
            com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.insertOrUpdate(realm, (CachedEventCategory) obj, cache);
        } else if (clazz.equals(FormElement.class)) {
            com_caldara_tapwrench_forms_models_FormElementRealmProxy.insertOrUpdate(realm, (FormElement) obj, cache);
        } else if (clazz.equals(Event.class)) {
            com_caldara_tapwrench_calendars_models_EventRealmProxy.insertOrUpdate(realm, (Event) obj, cache);
        } else if (clazz.equals(Series.class)) {
            com_caldara_tapwrench_models_SeriesRealmProxy.insertOrUpdate(realm, (Series) obj, cache);
        } else if (clazz.equals(GroupTag.class)) {
            com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.insertOrUpdate(realm, (GroupTag) obj, cache);
        } else if (clazz.equals(CachedArticle.class)) {
            com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.insertOrUpdate(realm, (CachedArticle) obj, cache);
        } else if (clazz.equals(SiteTag.class)) {
            com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.insertOrUpdate(realm, (SiteTag) obj, cache);
        } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
            com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.insertOrUpdate(realm, (CachedCentamanMemberPhotoId) obj, cache);
        } else if (clazz.equals(CachedCustomContent.class)) {
            com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.insertOrUpdate(realm, (CachedCustomContent) obj, cache);
        } else if (clazz.equals(CachedEvent.class)) {
            com_caldara_tapwrench_models_cached_CachedEventRealmProxy.insertOrUpdate(realm, (CachedEvent) obj, cache);
        } else {
            // The same failure as insert: an unlisted type throws before anything is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Follows the collection insert step for step, calling insertOrUpdate instead. The first
     * element chooses the proxy and is written alone, and the rest go through the shared iterator
     * with the same cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = null;
        // One cache serves both calls, sized to the collection; it is created even when the
        // collection is empty.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection no element is read, clazz stays null, and the method returns
        // with nothing written.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel object = iterator.next();
            // The first element's type is applied to every later element; a collection of mixed
            // types is not split up here.
            clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(CachedRSSPodcast.class)) {
                com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.insertOrUpdate(realm, (CachedRSSPodcast) object, cache);
            } else if (clazz.equals(FormModule.class)) {
                com_caldara_tapwrench_forms_models_FormModuleRealmProxy.insertOrUpdate(realm, (FormModule) object, cache);
            } else if (clazz.equals(Episode.class)) {
                com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, (Episode) object, cache);
            } else if (clazz.equals(CachedBeaconActions.class)) {
                com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.insertOrUpdate(realm, (CachedBeaconActions) object, cache);
            } else if (clazz.equals(LocationItem.class)) {
                com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.insertOrUpdate(realm, (LocationItem) object, cache);
            } else if (clazz.equals(CachedBeacon.class)) {
                com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.insertOrUpdate(realm, (CachedBeacon) object, cache);
            } else if (clazz.equals(Channel.class)) {
                com_caldara_tapwrench_models_ChannelRealmProxy.insertOrUpdate(realm, (Channel) object, cache);
            } else if (clazz.equals(CachedBeaconCampaign.class)) {
                com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.insertOrUpdate(realm, (CachedBeaconCampaign) object, cache);
            } else if (clazz.equals(CachedEventCategory.class)) {
                com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.insertOrUpdate(realm, (CachedEventCategory) object, cache);
            } else if (clazz.equals(FormElement.class)) {
                com_caldara_tapwrench_forms_models_FormElementRealmProxy.insertOrUpdate(realm, (FormElement) object, cache);
            } else if (clazz.equals(Event.class)) {
                com_caldara_tapwrench_calendars_models_EventRealmProxy.insertOrUpdate(realm, (Event) object, cache);
            } else if (clazz.equals(Series.class)) {
                com_caldara_tapwrench_models_SeriesRealmProxy.insertOrUpdate(realm, (Series) object, cache);
            } else if (clazz.equals(GroupTag.class)) {
                com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.insertOrUpdate(realm, (GroupTag) object, cache);
            } else if (clazz.equals(CachedArticle.class)) {
                com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.insertOrUpdate(realm, (CachedArticle) object, cache);
            } else if (clazz.equals(SiteTag.class)) {
                com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.insertOrUpdate(realm, (SiteTag) object, cache);
            } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
                com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.insertOrUpdate(realm, (CachedCentamanMemberPhotoId) object, cache);
            } else if (clazz.equals(CachedCustomContent.class)) {
                com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.insertOrUpdate(realm, (CachedCustomContent) object, cache);
            } else if (clazz.equals(CachedEvent.class)) {
                com_caldara_tapwrench_models_cached_CachedEventRealmProxy.insertOrUpdate(realm, (CachedEvent) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held exactly one element.
            if (iterator.hasNext()) {
                // The iterator has already yielded the first element, so the proxy overload sees
                // only the second element onward; for a collection of five, it receives four.
                if (clazz.equals(CachedRSSPodcast.class)) {
                    com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FormModule.class)) {
                    com_caldara_tapwrench_forms_models_FormModuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Episode.class)) {
                    com_caldara_tapwrench_models_EpisodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CachedBeaconActions.class)) {
                    com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationItem.class)) {
                    com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CachedBeacon.class)) {
                    com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Channel.class)) {
                    com_caldara_tapwrench_models_ChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CachedBeaconCampaign.class)) {
                    com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CachedEventCategory.class)) {
                    com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FormElement.class)) {
                    com_caldara_tapwrench_forms_models_FormElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    com_caldara_tapwrench_calendars_models_EventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Series.class)) {
                    com_caldara_tapwrench_models_SeriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupTag.class)) {
                    com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CachedArticle.class)) {
                    com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SiteTag.class)) {
                    com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
                    com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CachedCustomContent.class)) {
                    com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CachedEvent.class)) {
                    com_caldara_tapwrench_models_cached_CachedEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Unlike the copy and insert routes, the class here comes from the caller rather than from an
     * object, so checkClass runs first. The JSON object and the update flag go to the proxy
     * unchanged, and a JSONException from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        checkClass(clazz);

        // Each branch returns the proxy's result cast to E; the cast succeeds when that result is
        // an instance of the requested model class, which includes its proxy subtype.
        if (clazz.equals(CachedRSSPodcast.class)) {
            return clazz.cast(com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormModule.class)) {
            return clazz.cast(com_caldara_tapwrench_forms_models_FormModuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Episode.class)) {
            return clazz.cast(com_caldara_tapwrench_models_EpisodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedBeaconActions.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocationItem.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedBeacon.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Channel.class)) {
            return clazz.cast(com_caldara_tapwrench_models_ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedBeaconCampaign.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedEventCategory.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormElement.class)) {
            return clazz.cast(com_caldara_tapwrench_forms_models_FormElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_EventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Series.class)) {
            return clazz.cast(com_caldara_tapwrench_models_SeriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupTag.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedArticle.class)) {
            return clazz.cast(com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SiteTag.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedCustomContent.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedEvent.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown before any field of json is read, since only the class has been examined so
            // far.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from a JsonReader through the chosen proxy. There is no update flag in this
     * path, and an IOException from reading propagates out unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // Nothing reads from the reader until the matching proxy is called, so a class rejected
        // here or at the final throw leaves the stream where it was.
        checkClass(clazz);

        if (clazz.equals(CachedRSSPodcast.class)) {
            return clazz.cast(com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormModule.class)) {
            return clazz.cast(com_caldara_tapwrench_forms_models_FormModuleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Episode.class)) {
            return clazz.cast(com_caldara_tapwrench_models_EpisodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CachedBeaconActions.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationItem.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CachedBeacon.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Channel.class)) {
            return clazz.cast(com_caldara_tapwrench_models_ChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CachedBeaconCampaign.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CachedEventCategory.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormElement.class)) {
            return clazz.cast(com_caldara_tapwrench_forms_models_FormElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_EventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Series.class)) {
            return clazz.cast(com_caldara_tapwrench_models_SeriesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupTag.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CachedArticle.class)) {
            return clazz.cast(com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SiteTag.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CachedCustomContent.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CachedEvent.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedEventRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a detached copy of an object through its proxy, passing 0 as the current depth
     * together with the caller's maxDepth and cache.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class always comes from the superclass, without the instanceof test used in
        // copyOrUpdate, so realmObject is expected to be a proxy instance. An EpisodeRealmProxy
        // resolves to Episode; a plain Episode would resolve to Episode's own superclass instead,
        // match no branch and reach the throw.
        if (clazz.equals(CachedRSSPodcast.class)) {
            // The literal 0 is the starting depth in every branch, so each copy begins at the top
            // whatever the caller's position. maxDepth and the cache map pass through unchanged,
            // and the caller owns the cache.
            return clazz.cast(com_caldara_tapwrench_rss_podcast_CachedRSSPodcastRealmProxy.createDetachedCopy((CachedRSSPodcast) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormModule.class)) {
            return clazz.cast(com_caldara_tapwrench_forms_models_FormModuleRealmProxy.createDetachedCopy((FormModule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Episode.class)) {
            return clazz.cast(com_caldara_tapwrench_models_EpisodeRealmProxy.createDetachedCopy((Episode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CachedBeaconActions.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconActionsRealmProxy.createDetachedCopy((CachedBeaconActions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocationItem.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_LocationItemRealmProxy.createDetachedCopy((LocationItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CachedBeacon.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconRealmProxy.createDetachedCopy((CachedBeacon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Channel.class)) {
            return clazz.cast(com_caldara_tapwrench_models_ChannelRealmProxy.createDetachedCopy((Channel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CachedBeaconCampaign.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedBeaconCampaignRealmProxy.createDetachedCopy((CachedBeaconCampaign) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CachedEventCategory.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedEventCategoryRealmProxy.createDetachedCopy((CachedEventCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormElement.class)) {
            return clazz.cast(com_caldara_tapwrench_forms_models_FormElementRealmProxy.createDetachedCopy((FormElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_EventRealmProxy.createDetachedCopy((Event) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Series.class)) {
            return clazz.cast(com_caldara_tapwrench_models_SeriesRealmProxy.createDetachedCopy((Series) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupTag.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_GroupTagRealmProxy.createDetachedCopy((GroupTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CachedArticle.class)) {
            return clazz.cast(com_caldara_tapwrench_news_from_rss_CachedArticleRealmProxy.createDetachedCopy((CachedArticle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SiteTag.class)) {
            return clazz.cast(com_caldara_tapwrench_calendars_models_SiteTagRealmProxy.createDetachedCopy((SiteTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CachedCentamanMemberPhotoId.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedCentamanMemberPhotoIdRealmProxy.createDetachedCopy((CachedCentamanMemberPhotoId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CachedCustomContent.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedCustomContentRealmProxy.createDetachedCopy((CachedCustomContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CachedEvent.class)) {
            return clazz.cast(com_caldara_tapwrench_models_cached_CachedEventRealmProxy.createDetachedCopy((CachedEvent) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any object whose superclass is not one of the eighteen model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true; nothing in this class changes the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
