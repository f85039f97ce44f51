/*
 * Holds one screen module's settings, parsed from a string-keyed map, and maps each module kind to
 * the activity, fragment and config subclass that present it. loadModules reads a list of such
 * maps. For each one, ModuleTypes.valueOf on its "Kind" string picks the enum constant whose
 * createConfig builds the typed instance. Every instance keeps the raw map in config, so
 * getActivity, getFragment and getConfigForType can resolve the same kind again later and rebuild
 * a typed config from that map. Instances cross component boundaries as Parcels, with fields
 * written and read in one fixed order, and getMapConfig finds a related map module through
 * AppConfig.
 */
package com.caldara.tapwrench.configs;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.caldara.tapwrench.HomeDashboard;
import com.caldara.tapwrench.TwitterActivity;
import com.caldara.tapwrench.about.AboutActivity;
import com.caldara.tapwrench.about.AboutFragment;
import com.caldara.tapwrench.banner_rotators.BannerRotatorsActivity;
import com.caldara.tapwrench.banner_rotators.BannerRotatorsFragment;
import com.caldara.tapwrench.blogs.BlogItemsActivity;
import com.caldara.tapwrench.blogs.BlogItemsFragment;
import com.caldara.tapwrench.calendars.activities.CalendarActivity;
import com.caldara.tapwrench.centaman.CentamanActivity;
import com.caldara.tapwrench.centaman.CentamanSignUpFragment;
import com.caldara.tapwrench.custom_content.CustomContentActivity;
import com.caldara.tapwrench.custom_content.CustomContentFragment;
import com.caldara.tapwrench.custom_locations.CustomLocationsActivity;
import com.caldara.tapwrench.custom_locations.CustomLocationsFragment;
import com.caldara.tapwrench.directory.StoreDirectoryHomeActivity;
import com.caldara.tapwrench.directory.StoreDirectoryHomeFragment;
import com.caldara.tapwrench.directory.StoreDirectoryIndexActivity;
import com.caldara.tapwrench.directory.StoreDirectoryIndexFragment;
import com.caldara.tapwrench.directory.StoreDirectoryMapActivity;
import com.caldara.tapwrench.directory.StoreDirectoryMapFragment;
import com.caldara.tapwrench.event_notes.EventNotesActivity;
import com.caldara.tapwrench.event_notes.EventNotesFragment;
import com.caldara.tapwrench.event_series.EventSeriesActivity;
import com.caldara.tapwrench.event_series.EventSeriesFragment;
import com.caldara.tapwrench.events.EventsActivity;
import com.caldara.tapwrench.events.EventsFragment;
import com.caldara.tapwrench.exhibits_map.ExhibitsMapActivity;
import com.caldara.tapwrench.exhibits_map.FetchExhibitsLocationsFragment;
import com.caldara.tapwrench.exhibits_v1.ExhibitsActivity;
import com.caldara.tapwrench.exhibits_v1.ExhibitsFragment;
import com.caldara.tapwrench.exhibits_v2.ExhibitsCollectionItemsActivity;
import com.caldara.tapwrench.exhibits_v2.ExhibitsCollectionsActivity;
import com.caldara.tapwrench.forms.FormsActivity;
import com.caldara.tapwrench.forms.FormsFragment;
import com.caldara.tapwrench.guides.GuidesListActivity;
import com.caldara.tapwrench.landing.LandingActivity;
import com.caldara.tapwrench.landing.LandingFragment;
import com.caldara.tapwrench.locations.FetchLocationsFragment;
import com.caldara.tapwrench.locations.MapViewActivity;
import com.caldara.tapwrench.locations_list.LocationsListActivity;
import com.caldara.tapwrench.locations_list.LocationsListFragment;
import com.caldara.tapwrench.media_archive.MediaArchiveActivity;
import com.caldara.tapwrench.media_archive.MediaArchiveFragment;
import com.caldara.tapwrench.media_archive.MediaChannelActivity;
import com.caldara.tapwrench.media_archive.MediaChannelFragment;
import com.caldara.tapwrench.models.Model;
import com.caldara.tapwrench.news.NewsActivity;
import com.caldara.tapwrench.news.NewsFragment;
import com.caldara.tapwrench.news_from_rss.NewsFromRSSActivity;
import com.caldara.tapwrench.news_from_rss.NewsFromRSSFragment;
import com.caldara.tapwrench.notification_groups.NotificationGroupsActivity;
import com.caldara.tapwrench.notification_groups.NotificationGroupsFragment;
import com.caldara.tapwrench.page.WebActivity;
import com.caldara.tapwrench.page.WebFragment;
import com.caldara.tapwrench.pages_list.PagesListActivity;
import com.caldara.tapwrench.pages_list.PagesListFragment;
import com.caldara.tapwrench.photobooth.PhotoBoothFrameSelectionActivity;
import com.caldara.tapwrench.photobooth.PhotoBoothFrameSelectionFragment;
import com.caldara.tapwrench.photos.PhotoGalleryActivity;
import com.caldara.tapwrench.photos.PhotoGalleryFragment;
import com.caldara.tapwrench.promotions.StorePromotionsIndexActivity;
import com.caldara.tapwrench.promotions.StorePromotionsIndexFragment;
import com.caldara.tapwrench.rate_app.RateAppActivity;
import com.caldara.tapwrench.rate_app.RateAppFragment;
import com.caldara.tapwrench.recent_content.RecentContentActivity;
import com.caldara.tapwrench.recent_content.RecentContentFragment;
import com.caldara.tapwrench.rss_podcast.RSSPodcastConfig;
import com.caldara.tapwrench.rss_podcast.RSSPodcastListActivity;
import com.caldara.tapwrench.rss_podcast.RSSPodcastListFragment;
import com.caldara.tapwrench.shared.BaseFragmentActivity;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;
import com.caldara.tapwrench.video_enabled_custom_content.VideoEnabledCustomContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ModuleConfig extends Model {
    /**
     * Public and not final, so unlike CUSTOMCONTENT this value can be reassigned at run time by
     * any code.
     */
    public static String SOCIALBUTTONS = "SOCIALBUTTONS";
    /**
     * Spelled the same as ModuleTypes.CUSTOMCONTENT, so it can be compared with a kind string or
     * passed to ModuleTypes.valueOf.
     */
    public final static String CUSTOMCONTENT = "CUSTOMCONTENT";
    /**
     * Integer copy of the inherited id, set by the map constructor and by setId. It stays null
     * after the no-argument constructor, and matchesTypeAndId, matchesPagePartId and equals call
     * methods on it, so it must be set before they run.
     */
    private Integer pagePartID;
    /**
     * Raw settings map this instance was parsed from. It is kept so getActivity, getFragment,
     * getConfigForType and the to...ModuleConfig methods can rebuild typed configs later. It
     * travels through a Parcel inside a Bundle.
     */
    public HashMap<String, Object> config;
    /**
     * True when the source map has a "Map" key. It also decides whether writeToParcel writes
     * mapConfig and whether the Parcel constructor reads it back.
     */
    protected boolean hasMapConfig;
    /**
     * Embedded map settings. getMapConfig prefers a registered module found through AppConfig and
     * returns this only when no such module is found.
     */
    protected LocationsMapModuleConfig mapConfig;
    public String title;
    /**
     * Stored already normalized by the map constructor; setBanner stores its argument unchanged.
     */
    private String banner;
    private String description;
    private boolean hideActionBar;
    /**
     * Normalized to a bare resource name by the map constructor. setIcon skips that step, so
     * getIconResourceId needs a name that is already in that form.
     */
    private String icon;
    private boolean isInitial;
    private String kind;
    /**
     * Kept as an Integer so it can be null; getListDetailType reads null as 1.
     */
    private Integer listDetailType;
    private boolean openLinksInSafari;
    private int refreshCacheUnitMultiplier;
    private long refreshCacheUnits;
    private boolean removeCellDescriptionText;
    private boolean removeCellText;
    /**
     * Defaults to kind and title joined by " - " when the map has no "ScreenName".
     */
    private String screenName;
    /**
     * siteID, siteKey and siteURL are per-module overrides. The ...ForContent getters fall back to
     * AppConfig values when these are unset: zero or less for the id, null or empty for the
     * strings.
     */
    private long siteID;
    private String siteURL;
    private String tabTitle;
    private boolean useDarkIcons;
    private boolean scaleCollectionToFit;
    private boolean showDate;
    private boolean showDetailText;
    /**
     * Never read from the map. The map constructor sets it to false, so only setShowMenu or a
     * Parcel can turn it on.
     */
    private boolean showMenu;
    private String siteKey;
    private boolean showSearchBox;
    private boolean whiteCollectionBackground;

    /**
     * Leaves every field at its Java default, including null kind, title and pagePartID. The
     * matching methods and equals therefore need setKind, setTitle and setId (or setPagePartID)
     * called first.
     */
    public ModuleConfig() {
    }

    /**
     * Parses a settings map. The argument is cast to HashMap and kept as config, so a Map of
     * another class throws ClassCastException here.
     */
    public ModuleConfig(Map<String, Object> config) {
        this.config = (HashMap<String, Object>) config;
        // id is set first because pagePartID is derived from it further down.
        id = Helpers.parseLong(config.get("ID"));
        banner = Helpers.getString(config.get("Banner"));
        if (!StringUtil.isNullOrEmpty(banner)) {
            // Turns dashes into underscores, then deletes each dot followed by three word
            // characters, so "top-banner.png" becomes "top_banner".
            banner = banner.replaceAll("-", "_");
            banner = banner.replaceAll("\\.\\w{3}", "");
        }
        description = Helpers.getString(config.get("Description"));
        // Only the presence of the key counts here. The nested "Map" value must itself be a map,
        // since it is cast before parsing.
        hasMapConfig = config.containsKey("Map");
        if (hasMapConfig) {
            mapConfig = new LocationsMapModuleConfig((Map<String, Object>) config.get("Map"));
        }
        hideActionBar = Helpers.getBoolean(config.get("HideActionBar"));
        icon = Helpers.getString(config.get("Icon"));
        if (!StringUtil.isNullOrEmpty(icon)) {
            // Cuts everything from the last dot, but only when that dot is past the first
            // character, then replaces dashes. "nav-home.png" gives "nav_home", while ".png" is
            // kept whole. The result is the bare name that getIconResourceId looks up under
            // drawable.
            icon = (icon.lastIndexOf(".") > 0) ? icon.substring(0, icon.lastIndexOf(".")) : icon;
            icon = icon.replaceAll("-", "_");
        }
        isInitial = Helpers.getBoolean(config.get("IsInitial"));
        kind = Helpers.getString(config.get("Kind"));
        listDetailType = Helpers.parseInt(config.get("ListDetailType"));
        openLinksInSafari = Helpers.getBoolean(config.get("OpenLinksInSafari"));
        // Copies the parsed id into the Integer that is used for matching, equality and toString.
        pagePartID = (int) id;
        refreshCacheUnitMultiplier = Helpers.parseInt(config.get("RefreshCacheUnitMultiplier"));
        refreshCacheUnits = Helpers.parseLong(config.get("RefreshCacheUnits"));
        removeCellDescriptionText = Helpers.getBoolean(config.get("RemoveCellDescriptionText"));
        removeCellText = Helpers.getBoolean(config.get("RemoveCellText"));
        scaleCollectionToFit = Helpers.getBoolean(config.get("ScaleCollectionToFit"));
        // Absent "ShowDate" and "ShowDetailText" default to true, unlike the other flags read
        // here.
        showDate = Helpers.getBoolean(config.get("ShowDate"), true);
        showDetailText = Helpers.getBoolean(config.get("ShowDetailText"), true);
        showMenu = false;
        showSearchBox = Helpers.getBoolean(config.get("ShowSearchBox"), false);
        siteID = Helpers.parseLong(config.get("SiteID"));
        siteKey = Helpers.getString(config.get("SiteKey"));
        siteURL = Helpers.getString(config.get("SiteURL"));
        tabTitle = Helpers.getString(config.get("TabTitle"));
        // A missing "Title" gives "Welcome".
        title = Helpers.getString(config.get("Title"), "Welcome");
        useDarkIcons = Helpers.getBoolean(config.get("UseDarkIcons"));
        whiteCollectionBackground = Helpers.getBoolean(config.get("WhiteCollectionBackground"));

        // Built after kind and title are set, so the fallback uses their final values: kind "NEWS"
        // with no title gives "NEWS - Welcome". Locale.US keeps the formatting independent of the
        // device locale.
        String defaultScreenName = String.format(Locale.US, "%s - %s", kind, title);
        screenName = Helpers.getString(config.get("ScreenName"), defaultScreenName);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Every read must keep the same
     * order and type as the matching write, or each later field receives the wrong bytes.
     */
    public ModuleConfig(Parcel in) {
        banner = in.readString();
        // The raw map comes back out of the Bundle under the same "kConfigMap" key that
        // writeToParcel used.
        config = (HashMap<String, Object>) in.readBundle().getSerializable("kConfigMap");
        description = in.readString();
        // Booleans travel as ints: 1 reads as true and any other value as false.
        hasMapConfig = (in.readInt() == 1) ? true : false;
        // mapConfig is read only when the preceding flag says it was written, mirroring
        // writeToParcel.
        if (hasMapConfig) {
            mapConfig = in.readParcelable(LocationsMapModuleConfig.class.getClassLoader());
        }
        hideActionBar = (in.readInt() == 1) ? true : false;
        icon = in.readString();
        isInitial = (in.readInt() == 1) ? true : false;
        kind = in.readString();
        listDetailType = in.readInt();
        openLinksInSafari = (in.readInt() == 1) ? true : false;
        pagePartID = in.readInt();
        refreshCacheUnitMultiplier = in.readInt();
        refreshCacheUnits = in.readLong();
        removeCellDescriptionText = (in.readInt() == 1) ? true : false;
        removeCellText = (in.readInt() == 1) ? true : false;
        scaleCollectionToFit = (in.readInt() == 1) ? true : false;
        screenName = in.readString();
        showDate = (in.readInt() == 1) ? true : false;
        showDetailText = (in.readInt() == 1) ? true : false;
        showMenu = (in.readInt() == 1) ? true : false;
        showSearchBox = (in.readInt() == 1) ? true : false;
        siteID = in.readLong();
        siteKey = in.readString();
        siteURL = in.readString();
        title = in.readString();
        tabTitle = in.readString();
        useDarkIcons = (in.readInt() == 1) ? true : false;
        whiteCollectionBackground = (in.readInt() == 1) ? true : false;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.banner);
        // The config map goes in as a Serializable inside a Bundle, so every value it holds must
        // itself be serializable for the write to succeed.
        Bundle mapCopy = new Bundle();
        mapCopy.putSerializable("kConfigMap", config);
        dest.writeBundle(mapCopy);
        dest.writeString(this.description);
        // A 1 or 0 flag comes before the optional mapConfig so the reader knows whether to expect
        // it.
        dest.writeInt(hasMapConfig ? 1 : 0);
        if (hasMapConfig) {
            dest.writeParcelable(this.mapConfig, flags);
        }
        dest.writeInt(hideActionBar ? 1 : 0);
        dest.writeString(this.icon);
        dest.writeInt(isInitial ? 1 : 0);
        dest.writeString(kind);
        dest.writeInt(listDetailType);
        dest.writeInt(openLinksInSafari ? 1 : 0);
        dest.writeInt(pagePartID);
        dest.writeInt(refreshCacheUnitMultiplier);
        dest.writeLong(refreshCacheUnits);
        dest.writeInt(removeCellDescriptionText ? 1 : 0);
        dest.writeInt(removeCellText ? 1 : 0);
        dest.writeInt(scaleCollectionToFit ? 1 : 0);
        dest.writeString(screenName);
        dest.writeInt(showDate ? 1 : 0);
        dest.writeInt(showDetailText ? 1 : 0);
        dest.writeInt(showMenu ? 1 : 0);
        dest.writeInt(showSearchBox ? 1 : 0);
        dest.writeLong(siteID);
        dest.writeString(siteKey);
        dest.writeString(siteURL);
        dest.writeString(title);
        dest.writeString(tabTitle);
        dest.writeInt(useDarkIcons ? 1 : 0);
        dest.writeInt(whiteCollectionBackground ? 1 : 0);
    }

    /**
     * Android uses this to rebuild parcelled instances. It always yields a plain ModuleConfig, so
     * callers that need the kind-specific subclass go through getConfigForType.
     */
    public static Parcelable.Creator<ModuleConfig> CREATOR = new Parcelable.Creator<ModuleConfig>() {
        @Override
        public ModuleConfig createFromParcel(Parcel source) {
            return new ModuleConfig(source);
        }

        @Override
        public ModuleConfig[] newArray(int size) {
            return new ModuleConfig[size];
        }
    };

    /**
     * Picks the enum constant named exactly by the map's "Kind" string and lets it build the
     * config subclass. A kind string with no matching constant makes valueOf throw
     * IllegalArgumentException.
     */
    private static ModuleConfig loadModule(Map<String, Object> config) {
        ModuleTypes kind = ModuleTypes.valueOf(Helpers.getString(config.get("Kind")));
        return kind.createConfig(config);
    }

    /**
     * Reads the list stored under moduleKey and returns one typed config per entry, in list order.
     * A missing key gives an empty list. An entry with an unknown kind throws out of valueOf, and
     * no list is returned.
     */
    public static ArrayList<ModuleConfig> loadModules(Map<String, Object> config, String moduleKey) {
        ArrayList<ModuleConfig> configs = new ArrayList<ModuleConfig>();
        // Unchecked cast: the value under moduleKey must be an ArrayList of maps, or this throws
        // ClassCastException.
        ArrayList<Map<String, Object>> modules = (ArrayList<Map<String, Object>>) config.get(moduleKey);

        // A missing list yields an empty, mutable list rather than null.
        if (modules == null) {
            return configs;
        }

        for (Map<String, Object> m : modules) {
            configs.add(ModuleConfig.loadModule(m));
        }

        return configs;
    }

    /**
     * Builds an exhibits-map view of the same raw map, whatever this module's own kind is.
     */
    public ExhibitsMapModuleConfig toExhibitsMapModuleConfig() {
        return new ExhibitsMapModuleConfig(config);
    }

    /**
     * Builds an event-notes view of the same raw map, whatever this module's own kind is.
     */
    public EventNotesModuleConfig toEventNotesModuleConfig() {
        return new EventNotesModuleConfig(config);
    }

    @Override
    public String toString() {
        // Prints pagePartID, not the inherited id, as the id.
        return String.format(Locale.US, "ModuleConfig { id: %d, kind: %s, title: %s }", pagePartID, kind, title);
    }

    /**
     * One constant per module kind, and each name must equal its "Kind" string because lookups use
     * valueOf. Each constant overrides some of getActivityClass, createConfig and
     * getFragmentClassName and takes the defaults below for the rest: BaseFragmentActivity, a
     * plain ModuleConfig and no fragment.
     */
    public enum ModuleTypes {
        ABOUT {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return AboutActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new AboutModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return AboutFragment.class.getName();
            }
        },
        /**
         * Shown by the same web activity and fragment as PAGE, but parsed into its own config
         * class.
         */
        APPLINK {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return WebActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new AppLinkConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return WebFragment.class.getName();
            }
        },
        /**
         * No createConfig override, so this kind gets a plain ModuleConfig.
         */
        BANNERROTATORS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return BannerRotatorsActivity.class;
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return BannerRotatorsFragment.class.getName();
            }
        },
        BLOG {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return BlogItemsActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new BlogConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return BlogItemsFragment.class.getName();
            }
        },
        /**
         * Names no fragment class, so getFragment returns null for this kind.
         */
        CALENDAR {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return CalendarActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new CalendarConfig(config);
            }
        },
        CENTAMAN {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return CentamanActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new CentamanConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return CentamanSignUpFragment.class.getName();
            }
        },
        /**
         * No activity override, so this kind opens in BaseFragmentActivity. The fragment class is
         * whatever name its CustomFragmentConfig carries.
         */
        CUSTOM {
            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new CustomFragmentConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                // Builds a CustomFragmentConfig only to read the fragment name. getFragment then
                // builds a second one to hand to the fragment.
                return ((CustomFragmentConfig) createConfig(config)).getFragmentName();
            }
        },
        /**
         * The activity class comes from the config map instead of being fixed here, and no
         * fragment is named.
         */
        CUSTOMACTIVITY {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return ((CustomActivityConfig) createConfig(config)).getActivity();
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new CustomActivityConfig(config);
            }
        },
        /**
         * Plain ModuleConfig. VIDEO_CUSTOMCONTENT shares this activity but uses a different
         * fragment.
         */
        CUSTOMCONTENT {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return CustomContentActivity.class;
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return CustomContentFragment.class.getName();
            }
        },
        CUSTOMLOCATIONS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return CustomLocationsActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new CustomLocationsConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return CustomLocationsFragment.class.getName();
            }
        },
        /**
         * DASHBOARD and MULTI both open HomeDashboard and keep the plain-config and null-fragment
         * defaults.
         */
        DASHBOARD {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return HomeDashboard.class;
            }
        },
        DIRECTORY {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return StoreDirectoryHomeActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new DirectoryConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return StoreDirectoryHomeFragment.class.getName();
            }
        },
        DIRECTORYINDEX {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return StoreDirectoryIndexActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new DirectoryIndexConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return StoreDirectoryIndexFragment.class.getName();
            }
        },
        DIRECTORYMAP {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return StoreDirectoryMapActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new DirectoryMapConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return StoreDirectoryMapFragment.class.getName();
            }
        },
        EXHIBITS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return ExhibitsActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new ExhibitsModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return ExhibitsFragment.class.getName();
            }
        },
        /**
         * Uses ExhibitsMapModuleConfig, the same class getMapConfig builds when it finds a
         * registered EXHIBITSMAP module.
         */
        EXHIBITSMAP {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return ExhibitsMapActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new ExhibitsMapModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return FetchExhibitsLocationsFragment.class.getName();
            }
        },
        /**
         * EXHIBITS_V2 and EXHIBITS_COLLECTION_V2 share ExhibitsModuleConfig with EXHIBITS but name
         * no fragment, so getFragment returns null for them.
         */
        EXHIBITS_V2 {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return ExhibitsCollectionsActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new ExhibitsModuleConfig(config);
            }
        },
        EXHIBITS_COLLECTION_V2 {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return ExhibitsCollectionItemsActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new ExhibitsModuleConfig(config);
            }
        },
        EVENTS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return EventsActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new EventsModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return EventsFragment.class.getName();
            }
        },
        /**
         * Shares EventsModuleConfig with EVENTS but uses the series activity and fragment.
         */
        EVENTSERIES {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return EventSeriesActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new EventsModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return EventSeriesFragment.class.getName();
            }
        },
        FORMS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return FormsActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new FormsConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return FormsFragment.class.getName();
            }
        },
        GUIDES {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return GuidesListActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new GuidesConfig(config);
            }
        },
        LANDING {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return LandingActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new LandingModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return LandingFragment.class.getName();
            }
        },
        /**
         * LINK and MAPLINK only supply a config class. They fall back to BaseFragmentActivity and
         * have no fragment.
         */
        LINK {
            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new LinkConfig(config);
            }
        },
        /**
         * Its config class, LocationsMapModuleConfig, is the type of the embedded mapConfig field,
         * and getMapConfig rebuilds registered LOCATIONS modules into it.
         */
        LOCATIONS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return MapViewActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new LocationsMapModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return FetchLocationsFragment.class.getName();
            }
        },
        LOCATIONSLIST {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return LocationsListActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new LocationsListModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return LocationsListFragment.class.getName();
            }
        },
        MAPLINK {
            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new MapLinkConfig(config);
            }
        },
        MEDIAARCHIVE {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return MediaArchiveActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new MediaArchiveModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return MediaArchiveFragment.class.getName();
            }
        },
        /**
         * The _V2 constants map to the same activity, fragment and config classes as the plain
         * ones, so both kind strings behave alike here.
         */
        MEDIAARCHIVE_V2 {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return MediaArchiveActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new MediaArchiveModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return MediaArchiveFragment.class.getName();
            }
        },
        MEDIAARCHIVECHANNEL {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return MediaChannelActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new MediaArchiveModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return MediaChannelFragment.class.getName();
            }
        },
        MEDIAARCHIVECHANNEL_V2 {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return MediaChannelActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new MediaArchiveModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return MediaChannelFragment.class.getName();
            }
        },
        MULTI {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return HomeDashboard.class;
            }
        },
        /**
         * Plain ModuleConfig, unlike NEWSFROMRSS, which parses an RSSNewsConfig.
         */
        NEWS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return NewsActivity.class;
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return NewsFragment.class.getName();
            }
        },
        NEWSFROMRSS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return NewsFromRSSActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new RSSNewsConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return NewsFromRSSFragment.class.getName();
            }
        },
        NOTES {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return EventNotesActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new EventNotesModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return EventNotesFragment.class.getName();
            }
        },
        NOTIFICATIONGROUPS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return NotificationGroupsActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new NotificationGroupsConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return NotificationGroupsFragment.class.getName();
            }
        },
        /**
         * Overrides the activity lookup to return null, so getActivity yields null for this kind.
         * It names no fragment either.
         */
        QRSCANNER {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return null;
            }
        },
        PAGE {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return WebActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new PageConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return WebFragment.class.getName();
            }
        },
        PAGESLIST {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return PagesListActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new PagesListModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return PagesListFragment.class.getName();
            }
        },
        PHOTOFRAME {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return PhotoBoothFrameSelectionActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new PhotoBoothConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return PhotoBoothFrameSelectionFragment.class.getName();
            }
        },
        /**
         * PHOTOS, PROMOTIONS and RATEAPP keep a plain ModuleConfig while naming their own activity
         * and fragment.
         */
        PHOTOS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return PhotoGalleryActivity.class;
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return PhotoGalleryFragment.class.getName();
            }
        },
        PROMOTIONS {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return StorePromotionsIndexActivity.class;
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return StorePromotionsIndexFragment.class.getName();
            }
        },
        RATEAPP {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return RateAppActivity.class;
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return RateAppFragment.class.getName();
            }
        },
        RECENTCONTENT {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return RecentContentActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new RCModuleConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return RecentContentFragment.class.getName();
            }
        },
        RSSPODCAST {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return RSSPodcastListActivity.class;
            }

            @Override
            public ModuleConfig createConfig(Map<String, Object> config) {
                return new RSSPodcastConfig(config);
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return RSSPodcastListFragment.class.getName();
            }
        },
        /**
         * Uses the shared web fragment with its own activity class, and a plain ModuleConfig.
         */
        TWITTER {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return TwitterActivity.class;
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return WebFragment.class.getName();
            }
        },
        /**
         * Reuses the custom content activity but swaps in the video-enabled fragment.
         */
        VIDEO_CUSTOMCONTENT {
            @Override
            public Class<?> getActivityClass(Map<String, Object> config) {
                return CustomContentActivity.class;
            }

            @Override
            public String getFragmentClassName(Map<String, Object> config) {
                return VideoEnabledCustomContentFragment.class.getName();
            }
        };

        /**
         * Used by every kind that does not override it.
         */
        public Class<?> getActivityClass(Map<String, Object> config) {
            return BaseFragmentActivity.class;
        }

        /**
         * Used by kinds with no config subclass; parses the map into a plain ModuleConfig.
         */
        public ModuleConfig createConfig(Map<String, Object> config) {
            return new ModuleConfig(config);
        }

        /**
         * Null means the kind has no fragment, and getFragment then returns null.
         */
        public String getFragmentClassName(Map<String, Object> config) {
            return null;
        }

        /**
         * Builds the kind's fragment from a raw map. It resolves the class name, creates a fresh
         * typed config from the same map, and hands both to Helpers.newInstance together with the
         * up-navigation flag.
         */
        public Fragment getFragment(Map<String, Object> config) {
            // A missing "HomeAsUpEnabled" counts as true. A present value is cast, so it must be a
            // Boolean, and false turns the flag off.
            boolean isHomeAsUpEnabled = config.get("HomeAsUpEnabled") == null || (Boolean) config.get("HomeAsUpEnabled");
            String fragName = getFragmentClassName(config);
            // Covers every kind without a getFragmentClassName override, and a CUSTOM config whose
            // name is null or empty.
            if (StringUtil.isNullOrEmpty(fragName)) {
                return null;
            }
            return Helpers.newInstance(fragName, createConfig(config), isHomeAsUpEnabled);
        }
    }

    /**
     * True only when both the kind string and the page-part id match. this.kind and pagePartID
     * must be non-null, and a null id gives false because Integer.equals rejects null.
     */
    public boolean matchesTypeAndId(String kind, Integer id) {
        return this.kind.equals(kind) && getPagePartID().equals(id);
    }

    /**
     * Ignores kind, so modules of different kinds that share a page-part id all match.
     */
    public boolean matchesPagePartId(Integer id){
        return getPagePartID().equals(id);
    }

    /**
     * Resolves the activity from kind on every call. An unknown or null kind makes valueOf throw.
     */
    public Class<?> getActivity() {
        return ModuleTypes.valueOf(kind).getActivityClass(config);
    }

    /**
     * Rebuilds the kind-specific subclass from the stored raw map, which is how a plain
     * ModuleConfig, such as one from CREATOR, gets its typed form back. Each call returns a new
     * object.
     */
    public ModuleConfig getConfigForType() {
        ModuleTypes t = ModuleTypes.valueOf(kind);

        return t.createConfig(config);
    }

    /**
     * Delegates to the kind's getFragment with the stored raw map, and returns null when the kind
     * names no fragment.
     */
    public Fragment getFragment() {
        ModuleTypes t = ModuleTypes.valueOf(kind);

        return t.getFragment(config);
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Looks up a drawable by the normalized icon name. Resources.getIdentifier returns 0 when no
     * such resource exists, including when icon is null and the name becomes "drawable/null".
     */
    public int getIconResourceId(Context context) {
        return context.getResources().getIdentifier("drawable/" + getIcon(), null, context.getPackageName());
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBanner() {
        return banner;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasMapConfig() {
        return hasMapConfig;
    }

    /**
     * Resolves the map module tied to this one in three steps. First it tries the registered
     * module matching the embedded mapConfig's kind and page-part id. Next it tries the registered
     * EXHIBITSMAP module with this module's own page-part id. Otherwise it returns the embedded
     * mapConfig itself, which may be null. A module found in either of the first two steps is
     * rebuilt into its typed config from its raw map.
     */
    public LocationsMapModuleConfig getMapConfig() {
        ModuleConfig rc = null;

        if (mapConfig != null) {
            rc = AppConfig.getModuleConfigFor(mapConfig.getKind(), mapConfig.getPagePartID());
        }

        // Also runs when mapConfig is null, so a module without an embedded map can still find an
        // exhibits map that shares its page-part id.
        if (rc == null) {
            rc = AppConfig.getModuleConfigFor(ModuleTypes.EXHIBITSMAP.name(), getPagePartID());
        }

        if (rc == null) {
            return mapConfig;
        }

        // A switch on a String, so rc.getKind() must be non-null here or the switch throws
        // NullPointerException. A CUSTOMLOCATIONS module comes back as a CustomLocationsConfig,
        // which this method returns as a LocationsMapModuleConfig.
        switch (rc.getKind()) {
            case "EXHIBITSMAP":
                return new ExhibitsMapModuleConfig(rc.config);
            case "LOCATIONS":
                return new LocationsMapModuleConfig(rc.config);
            case "CUSTOMLOCATIONS":
                return new CustomLocationsConfig(rc.config);
            default:
                return (LocationsMapModuleConfig) rc; // Unknown type.
        }
    }

    public boolean isHideActionBar() {
        return hideActionBar;
    }

    public void setInitial(boolean isInitial) {
        this.isInitial = isInitial;
    }

    public boolean isInitial() {
        return isInitial;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setOpenLinksInSafari(boolean openLinksInSafari) {
        this.openLinksInSafari = openLinksInSafari;
    }

    public boolean isOpenLinksInSafari() {
        return openLinksInSafari;
    }

    @Override
    public void setId(long id) {
        super.setId(id);
        setPagePartID((int) id);
    }

    public void setPagePartID(Integer pagePartID) {
        this.pagePartID = pagePartID;
    }

    public Integer getPagePartID() {
        return pagePartID;
    }

    public void setRefreshCacheUnitMultiplier(int refreshCacheUnitMultiplier) {
        this.refreshCacheUnitMultiplier = refreshCacheUnitMultiplier;
    }

    public int getRefreshCacheUnitMultiplier() {
        return refreshCacheUnitMultiplier;
    }

    public void setRefreshCacheUnits(long refreshCacheUnits) {
        this.refreshCacheUnits = refreshCacheUnits;
    }

    public long getRefreshCacheUnits() {
        return refreshCacheUnits;
    }

    public void setRemoveCellDescriptionText(boolean removeCellDescriptionText) {
        this.removeCellDescriptionText = removeCellDescriptionText;
    }

    public boolean isRemoveCellDescriptionText() {
        return removeCellDescriptionText;
    }

    public void setRemoveCellText(boolean removeCellText) {
        this.removeCellText = removeCellText;
    }

    public boolean isRemoveCellText() {
        return removeCellText;
    }

    public void setScaleCollectionToFit(boolean scaleCollectionToFit) {
        this.scaleCollectionToFit = scaleCollectionToFit;
    }

    public boolean isScaleCollectionToFit() {
        return scaleCollectionToFit;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public boolean isShowDetailText() {
        return showDetailText;
    }

    public void setShowDetailText(boolean showDetailText) {
        this.showDetailText = showDetailText;
    }

    public boolean isShowSearchBox() {
        return showSearchBox;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    public boolean isShowMenu() {
        return showMenu;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

    public String getApiKeyForContent() {
        // A null or empty siteKey falls back to the app-wide API key from AppConfig.
        return (StringUtil.isNullOrEmpty(siteKey)) ? AppConfig.getAPIKey() : siteKey;
    }

    public void setSiteID(long siteID) {
        this.siteID = siteID;
    }

    public Long getSiteIDForContent() {
        // Only a positive siteID overrides the app-wide one; 0 or a negative value falls back to
        // AppConfig.getSiteID().
        return (siteID > 0) ? siteID : AppConfig.getSiteID();
    }

    public void setSiteURL(String siteURL) {
        this.siteURL = siteURL;
    }

    public String getUrlForContent() {
        // A null or empty siteURL falls back to AppConfig's site URL.
        return (StringUtil.isNullOrEmpty(siteURL)) ? AppConfig.getSiteURL() : siteURL;
    }

    public Integer getListDetailType() {
        // A null listDetailType reads as 1.
        return (listDetailType == null) ? 1 : listDetailType;
    }

    public void setListDetailType(Integer listDetailType) {
        this.listDetailType = listDetailType;
    }

    public boolean isUseDarkIcons() {
        return useDarkIcons;
    }

    public void setWhiteCollectionBackground(boolean whiteCollectionBackground) {
        this.whiteCollectionBackground = whiteCollectionBackground;
    }

    public boolean isWhiteCollectionBackground() {
        return whiteCollectionBackground;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final ModuleConfig mc = (ModuleConfig) obj;

        return kind.equals(mc.getKind()) && pagePartID.equals(mc.getPagePartID()) && title.equals(mc.getTitle());
    }
}
