/*
 * Declares which persisted model classes belong to the app's Realm schema, covering channel and
 * episode content, cached feed and beacon data, calendar items and forms.
 */
package com.caldara.tapwrench.util;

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

/**
 * A Realm opened with this module manages only the classes listed here. A new persisted model must
 * be added to this list, or Realm rejects it at runtime. Changing the list changes the schema,
 * which may need a migration for data already stored.
 */
@RealmModule(classes = {
        Channel.class,
        Episode.class,
        Series.class,
        CachedArticle.class,
        CachedBeacon.class,
        CachedBeaconActions.class,
        CachedCentamanMemberPhotoId.class,
        CachedCustomContent.class,
        CachedEvent.class,
        CachedEventCategory.class,
        CachedRSSPodcast.class,
        FormModule.class,
        FormElement.class,
        Event.class,
        SiteTag.class,
        GroupTag.class,
        CachedBeaconCampaign.class,
        LocationItem.class
})
public class TWRealmModule {
}
