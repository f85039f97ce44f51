/*
 * Loads the app's property-list configuration once into a shared static map and gives typed
 * accessors over it. load reads an override config.plist from internal storage if one exists,
 * otherwise the bundled asset, and converts the plist tree recursively into maps, lists and leaf
 * values. downloadOnlineConfigLeg fetches a site-specific plist in the background and puts it in
 * place as that override file. The override is read only the next time the configuration is loaded
 * while the map is null. Module lookups combine modules loaded from the menu-modules dataset with
 * the non-header items of the deck navigation config, both chosen by static dataset keys. Most
 * accessors need load to have run first; the appearance getters return fixed defaults while the
 * map is null.
 */
package com.caldara.tapwrench.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.DeckNavigationItem;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.models.Position;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import net.sf.plist.NSArray;
import net.sf.plist.NSDictionary;
import net.sf.plist.NSObject;
import net.sf.plist.io.domxml.DOMXMLParser;

public class AppConfig {
    /**
     * Shared configuration map, null until loadConfig runs; nested plist dictionaries are Maps and
     * arrays are Lists, so getters cast the values they read.
     */
    public static Map<String, Object> configuration;
    /**
     * Asset name used by load(Context); the override file in the files directory is always named
     * config.plist, whatever name is passed.
     */
    private static final String CONFIGURATION_PROPERTY_LIST = "Config.plist";

    /**
     * Dataset keys used by every module and deck lookup below; they start at DeckNavigationConfig
     * defaults and are replaced by the three-argument getDeckNavigationConfig.
     */
    private static String menuModulesKey = DeckNavigationConfig.kDefaultMenuModulesDatasetName;
    private static String menuSectionsKey = DeckNavigationConfig.kDefaultMenuSectionsDatasetName;
    private static String menuHeaderBannerKey = DeckNavigationConfig.kDefaultMenuHeaderImageKey;

    /**
     * On Android N and later the legacy flag gives the same parsing as the single-argument form,
     * which is used on older versions.
     */
    public static Spanned fromHtml(String htmlString) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlString);
        }
    }
    public static String getSpeakCDNURL() {
        // AssetsURL: a setting that points the assets at another host (here the stub server)
        return com.caldara.tapwrench.shared.Helpers.getString(configuration.get("AssetsURL"), "https://assets.cdn.example");
    }

    public static String getOnlineConfigURL() {
        // OnlineConfigURL: a setting that points the online config download at another host (here the stub server)
        return com.caldara.tapwrench.shared.Helpers.getString(configuration.get("OnlineConfigURL"), "https://api.cms-host.example");
    }

    /**
     * Reads Base from the nested API dictionary; if API is absent, the lookup on the null map
     * throws.
     */
    public static String getAPIBase() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Map<String, String> API = (Map<String, String>) AppConfig.configuration.get("API");
        return API.get("Base");
    }

    public static String getAPIBaseSecondary() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Map<String, String> API = (Map<String, String>) AppConfig.configuration.get("API");
        return API.get("BaseSecondary");
    }

    public static String getAPIKey() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Map<String, String> API = (Map<String, String>) AppConfig.configuration.get("API");
        return API.get("Key");
    }

    public static String getAPIv3() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Map<String, String> API = (Map<String, String>) AppConfig.configuration.get("API");
        return API.get("V3");
    }

    /**
     * Builds the CDN host, then /assets/, then the site ID, for example site 42 gives
     * host/assets/42; Locale.US keeps the number in ASCII digits.
     */
    public static String getAssetsBaseURL() {
        long siteID = getSiteID();
        return String.format(Locale.US, "%s/assets/%d", AppConfig.getSpeakCDNURL(), siteID);
    }

    /**
     * Same format as getAssetsBaseURL, but takes any site ID instead of the configured one.
     */
    public static String getAssetsBaseURLForSiteID(long siteID) {
        return String.format(Locale.US, "%s/assets/%d", AppConfig.getSpeakCDNURL(), siteID);
    }

    public static Long getAppID() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        return (Long) AppConfig.configuration.get("ID");
    }

    /**
     * Falls back to black both before load and when the colour does not parse.
     */
    public static int getBarColor() {
        if (AppConfig.configuration == null) {
            return Color.BLACK;
        }

        Map<String, String> appearance = (Map<String, String>) AppConfig.configuration.get("Appearance");
        // The plist stores hex without the leading hash, so 1A2B3C becomes #1A2B3C; a missing key
        // formats as #null, which parseColor rejects, so black is returned.
        String hexColor = String.format("#%s", appearance.get("BarColor"));
        try {
            return Color.parseColor(hexColor);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    /**
     * When DarkBarColor is missing or does not parse, this falls back to getBarColor, and through
     * it to black.
     */
    public static int getDarkBarColor() {
        if (AppConfig.configuration == null) {
            return Color.BLACK;
        }

        Map<String, String> appearance = (Map<String, String>) AppConfig.configuration.get("Appearance");
        String hexColor = String.format("#%s", appearance.get("DarkBarColor"));
        try {
            return Color.parseColor(hexColor);
        } catch (Exception e) {
            return AppConfig.getBarColor();
        }
    }

    public static int getBarTextColor() {
        if (AppConfig.configuration == null) {
            return Color.WHITE;
        }

        Map<String, String> appearance = (Map<String, String>) AppConfig.configuration.get("Appearance");
        String hexColor = String.format("#%s", appearance.get("BarTextColor"));
        try {
            return Color.parseColor(hexColor);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }

    /**
     * Helvetica is returned only while the map is null; after load, a missing BodyFontName returns
     * null rather than a default.
     */
    public static String getBodyFontName() {
        if (AppConfig.configuration == null) {
            return "Helvetica";
        }

        Map<String, String> appearance = (Map<String, String>) AppConfig.configuration.get("Appearance");
        String bodyFontName = appearance.get("BodyFontName");

        return bodyFontName;
    }

    public static String getTitleFontName() {
        if (AppConfig.configuration == null) {
            return "Helvetica-Bold";
        }

        Map<String, String> appearance = (Map<String, String>) AppConfig.configuration.get("Appearance");
        String titleFontName = appearance.get("TitleFontName");

        return titleFontName;
    }

    public static Long getControllerType() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        return (Long) AppConfig.configuration.get("ControllerType");
    }

    /**
     * Stores all three keys in the static fields before building, so later calls to the
     * no-argument overload and to the module lookups use the same datasets.
     */
    public static DeckNavigationConfig getDeckNavigationConfig(String menuSectionsKey, String menuModulesKey, String menuHeaderBannerKey) {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        // menuModulesKey is not passed to DeckNavigationConfig; it is kept for the
        // ModuleConfig.loadModules calls in the lookup methods.
        AppConfig.menuSectionsKey = menuSectionsKey;
        AppConfig.menuModulesKey = menuModulesKey;
        AppConfig.menuHeaderBannerKey = menuHeaderBannerKey;

        return new DeckNavigationConfig(AppConfig.configuration, menuSectionsKey, menuHeaderBannerKey);
    }

    /**
     * Rebuilds a DeckNavigationConfig from the map on each call, using the most recently stored
     * section and banner keys.
     */
    public static DeckNavigationConfig getDeckNavigationConfig() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        return new DeckNavigationConfig(AppConfig.configuration, AppConfig.menuSectionsKey, AppConfig.menuHeaderBannerKey);
    }

    /**
     * Returns the first entry of getAllModuleConfigFor, so the menu modules come before deck
     * items; returns null when there is no match.
     */
    public static ModuleConfig getFirstModuleConfigFor(String kind) {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }

        ArrayList<ModuleConfig> mods = AppConfig.getAllModuleConfigFor(kind);
        if (mods.size() > 0) {
            return mods.get(0);
        }

        return null;
    }

    /**
     * Collects every module whose kind equals the argument: first from the menu-modules dataset,
     * then from the non-header deck items. Both lists are appended without removing duplicates.
     */
    public static ArrayList<ModuleConfig> getAllModuleConfigFor(String kind) {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }

        ArrayList<ModuleConfig> configs = new ArrayList();
        ArrayList<ModuleConfig> modules = ModuleConfig.loadModules(AppConfig.configuration, AppConfig.menuModulesKey);
        Iterator iterator = modules.iterator();

        ModuleConfig config;
        while (iterator.hasNext()) {
            config = (ModuleConfig) iterator.next();
            if (config.getKind().equals(kind)) {
                configs.add(config);
            }
        }

        // Header items are skipped because only non-header items are read for a module config
        // here.
        ArrayList<DeckNavigationItem> items = AppConfig.getDeckNavigationConfig().getItems();
        iterator = items.iterator();

        DeckNavigationItem item;
        while (iterator.hasNext()) {
            item = (DeckNavigationItem) iterator.next();
            if (!item.isHeader && item.config.getKind().equals(kind)) {
                configs.add((item.config));
            }
        }

        return configs;
    }

    /**
     * Same two-source collection as getAllModuleConfigFor, but matching uses matchesTypeAndId on
     * both the kind and the ID.
     */
    private static ArrayList<ModuleConfig> getAllModuleConfigMatching(String kind, Integer sID) {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }

        ArrayList<ModuleConfig> configs = new ArrayList();
        ArrayList<ModuleConfig> modules = ModuleConfig.loadModules(AppConfig.configuration, AppConfig.menuModulesKey);
        Iterator iterator = modules.iterator();

        ModuleConfig config;
        while (iterator.hasNext()) {
            config = (ModuleConfig) iterator.next();
            if (config.matchesTypeAndId(kind, sID)) {
                configs.add(config);
            }
        }

        ArrayList<DeckNavigationItem> items = AppConfig.getDeckNavigationConfig().getItems();
        iterator = items.iterator();

        DeckNavigationItem item;
        while (iterator.hasNext()) {
            item = (DeckNavigationItem) iterator.next();
            if (!item.isHeader && item.config.matchesTypeAndId(kind, sID)) {
                configs.add((item.config));
            }
        }

        return configs;
    }

    /**
     * Resolves a module by kind and ID. When several modules match, the current module's page part
     * ID decides which one is returned.
     */
    public static ModuleConfig getModuleConfigFor(String kind, Integer sID) {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }

        // Read before the branch but used only when more than one module matches; in that case the
        // current module must be non-null.
        ModuleConfig currentConfig = TapWrenchApplication.getInstance().getCurrentModule();

        ArrayList<ModuleConfig> mods = AppConfig.getAllModuleConfigMatching(kind, sID);
        // No match gives null, and exactly one match is returned without consulting the current
        // module.
        if (mods.size() == 0) {
            return null;

        } else if (mods.size() == 1) {
            return mods.get(0);

        } else {
            // The first match that belongs to the current page part wins; if none does, the result
            // is null.
            for (ModuleConfig mod : mods) {
                if (mod.getKind().equals("EXHIBITSMAP")) {
                    // Map modules are checked through a LocationsMapModuleConfig built from their
                    // config, using matchesPagePartId instead of comparing their own page part ID.
                    LocationsMapModuleConfig mapConfig = new LocationsMapModuleConfig(mod.config);
                    if (mapConfig.matchesPagePartId(currentConfig.getPagePartID())) {
                        return mod;
                    }
                } else if (mod.getPagePartID().equals(currentConfig.getPagePartID())) {
                    return mod;
                }
            }

            return null;
        }
    }

    /**
     * Title comparison ignores case; the first match in module-then-deck order is returned, or
     * null.
     */
    public static ModuleConfig getFirstModuleConfigFor(String title, String kind) {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        ArrayList<ModuleConfig> mods = AppConfig.getAllModuleConfigFor(kind);
        if (mods.size() > 0) {
            for (ModuleConfig mod : mods) {
                if (mod.getTitle().equalsIgnoreCase(title)) {
                    return mod;
                }
            }
        }
        return null;
    }

    /**
     * Walks the same module-then-deck list and returns the first module whose getId matches, or
     * null.
     */
    public static ModuleConfig getFirstModuleConfigFor(String kind, Integer id) {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        ArrayList<ModuleConfig> mods = AppConfig.getAllModuleConfigFor(kind);
        if (mods.size() > 0) {
            for (ModuleConfig mod : mods) {
                if (mod.getId() == id) {
                    return mod;
                }
            }
        }
        return null;
    }

    /**
     * Modules from the menu dataset are checked before deck items, so an initial module in the
     * dataset takes priority; null if no module is flagged initial.
     */
    public static ModuleConfig getInitialModuleConfig() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }

        ArrayList<ModuleConfig> mods = ModuleConfig.loadModules(AppConfig.configuration, menuModulesKey);
        for (ModuleConfig mod : mods) {
            if (mod.isInitial()) {
                return mod;
            }
        }

        ArrayList<DeckNavigationItem> items = AppConfig.getDeckNavigationConfig().getItems();
        for (DeckNavigationItem item : items) {
            if (!item.isHeader && item.config.isInitial()) {
                return (item.config);
            }
        }

        return null;
    }

    /**
     * Latitude and Longitude are read from the nested Map dictionary and must be stored as reals
     * to pass the Double casts.
     */
    public static Position getMapCenterPoint() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }

        Map<String, Object> map = (Map<String, Object>) AppConfig.configuration.get("Map");
        Double latitude = (Double) map.get("Latitude");
        Double longitude = (Double) map.get("Longitude");
        return new Position(latitude, longitude);
    }

    public static GeographicMapLocation getMapConfig() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Map<String, Object> mapConfig = (Map<String, Object>) AppConfig.configuration.get("Map");
        return new GeographicMapLocation(mapConfig);
    }

    public static String getMapKey() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        return (String) AppConfig.configuration.get("MapKey");
    }

    // Fetch map key based on debug / release
    public static String getMapKey(Context context) {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }

        // Debuggable builds read MapKeyDebug and other builds read MapKey; the result is null when
        // that key is absent.
        String key = "MapKey";
        if (isDebuggable(context))
            key = "MapKeyDebug";

        return (String) AppConfig.configuration.get(key);
    }

    /**
     * Looks up by page part ID with equals, searching dataset modules first and then non-header
     * deck items.
     */
    public static ModuleConfig getModuleConfigForID(Integer pagePartID) {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }

        ArrayList<ModuleConfig> modules = ModuleConfig.loadModules(AppConfig.configuration, menuModulesKey);
        Iterator iterator = modules.iterator();

        ModuleConfig config;
        while (iterator.hasNext()) {
            config = (ModuleConfig) iterator.next();
            if (config.getPagePartID().equals(pagePartID)) {
                return config;
            }
        }

        ArrayList<DeckNavigationItem> items = AppConfig.getDeckNavigationConfig().getItems();
        iterator = items.iterator();

        DeckNavigationItem item;
        while (iterator.hasNext()) {
            item = (DeckNavigationItem) iterator.next();
            if (!item.isHeader && item.config.getPagePartID().equals(pagePartID)) {
                return (item.config);
            }
        }

        return null;
    }

    /**
     * Filters getAllModuleConfigFor(kind) by page part ID, so deck items are searched as well.
     */
    public static ModuleConfig getModuleConfigForTypeWithID(String kind, Integer pagePartID) {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }

        ArrayList<ModuleConfig> mods = AppConfig.getAllModuleConfigFor(kind);
        for (ModuleConfig mod : mods) {
            if (mod.getPagePartID().equals(pagePartID)) {
                return mod;
            }
        }

        return null;
    }

    /**
     * The ID is nested under the Site dictionary, unlike getAppID, which reads the top-level ID.
     */
    public static Long getSiteID() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Map<String, Object> site = (Map<String, Object>) AppConfig.configuration.get("Site");
        return (Long) site.get("ID");
    }

    public static String getSiteName() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        // Reads the top-level Name key, not a field of the Site dictionary.
        return (String) AppConfig.configuration.get("Name");
    }

    public static String getSiteURL() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Map<String, String> site = (Map<String, String>) AppConfig.configuration.get("Site");
        return site.get("URL");
    }

    /**
     * Gives versionName/versionCode, for example 1.2/34, or an empty string when the package
     * lookup fails.
     */
    public static String getVersionWithBuild(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = "";
        if (pInfo != null)
            version = String.format(Locale.US, "%s/%d", pInfo.versionName, pInfo.versionCode);

        return version;
    }

    /* Returns if debug on or not */
    public static boolean isDebuggable(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the application flags; any nonzero result means the bit
        // is set.
        return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

    /**
     * A missing LoginRequired key is treated as false.
     */
    public static Boolean loginIsRequired() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Boolean isRequired = (Boolean) AppConfig.configuration.get("LoginRequired");
        return isRequired == null ? false : isRequired;
    }

    public static Map<String, Object> load(Context context) {
        return loadConfig(context, CONFIGURATION_PROPERTY_LIST);
    }

    public static Map<String, Object> load(Context context, String fileName) {
        return loadConfig(context, fileName);
    }

    /**
     * Loads only once per process. After the map is set, every call returns it unchanged,
     * including calls with a different fileName.
     */
    private static Map<String, Object> loadConfig(Context context, String fileName) {

        if (AppConfig.configuration != null) {
            return AppConfig.configuration;
        } else {
            // The map is set to an empty map before parsing. If the asset or override cannot be
            // read or parsed, that empty map stays cached and later calls do not retry.
            AppConfig.configuration = new HashMap();
            // A present override file always takes priority over the bundled asset.
            File file   = new File(context.getFilesDir(), "config.plist");
            boolean exists = file.exists();

            // Without an override, the named asset is parsed. A failure to open or parse it is
            // logged and the empty map is returned.
            if (!exists) {
                DOMXMLParser domxmlParser = null;
                try {
                    Log.d("TAG", "Loc1: " + context.getAssets().open(fileName));
                    domxmlParser = new DOMXMLParser(context.getAssets().open(fileName));
                }
                catch (Exception e) {
                    Log.d("DOMXMLParser", e.getMessage());
                }
                if (domxmlParser == null) {
                    return AppConfig.configuration;
                } else {
                    NSDictionary rootDict = null;
                    try {
                        rootDict = (NSDictionary) domxmlParser.parse();
                    } catch (Exception e) {
                        Log.d("PLIST", e.getMessage());
                    }
                    if (rootDict == null) {
                        return AppConfig.configuration;
                    } else {
                        AppConfig.configuration = AppConfig.translateDictionaryConfigurationProperty(rootDict);
                        return AppConfig.configuration;
                    }
                }
            }
            else {
                // Same file as the existence check above, opened by path for parsing.
                String overrideFilePath = context.getFilesDir() + "/" + "config.plist";
                DOMXMLParser domxmlParser = null;

                try {
                    FileInputStream stream = new FileInputStream(overrideFilePath);
                    Log.d("TAG", "Loc2: " + stream);
                    domxmlParser = new DOMXMLParser(stream);
                }
                catch (Exception e) {
                    Log.d("DOMXMLParser", e.getMessage());
                }
                NSDictionary rootDict = null;
                try {
                    rootDict = (NSDictionary) domxmlParser.parse();
                } catch (Exception e) {
                    Log.d("PLIST", e.getMessage());
                }
                if (rootDict == null) {
                    return AppConfig.configuration;
                } else {
                    AppConfig.configuration = AppConfig.translateDictionaryConfigurationProperty(rootDict);
                    return AppConfig.configuration;
                }
            }
        }
    }

    /**
     * Runs on a new thread and returns at once. Any failure is only printed, and the current
     * in-memory configuration is never changed here.
     */
    public static void downloadOnlineConfigLeg(final Context context) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("TAG", "siteURL:" + getSiteURL());
                    Log.d("TAG", "siteID:" + getSiteID());

                    // Uses the configured site ID, so the configuration must already be loaded
                    // when the thread runs.
                    URL url = new URL("https://www.cdn.example/assets/" + AppConfig.getSiteID() + "/config.plist");
                    URLConnection connection = url.openConnection();
                    // A read stalls for at most 5 seconds and the connect attempt for at most 10
                    // seconds before an exception ends the download.
                    connection.setReadTimeout(5000);
                    connection.setConnectTimeout(10000);
                    InputStream inputStream = connection.getInputStream();
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 5 * 1024);

                    File overrideFile = new File(context.getFilesDir(), "config.plist");
                    // The download goes to a temp file first, so a download that fails part way
                    // never replaces the existing override.
                    File tempFile = new File(context.getFilesDir(), "config.plist.tmp");
                    boolean exists = tempFile.exists();

                    if (exists) {
                        tempFile.delete();
                    }

                    // Any earlier temp file is deleted first so that each download starts from an
                    // empty file.
                    tempFile.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);

                    byte[] buff = new byte[5 * 1024];

                    // read buffer
                    while (true) {
                        // read returns -1 at end of stream; each write copies only the len bytes
                        // filled, since a chunk may be partly filled.
                        int len = bufferedInputStream.read(buff);
                        if (len == -1) {
                            break;
                        }
                        fileOutputStream.write(buff, 0, len);
                    }
                    // clean up
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    bufferedInputStream.close();
                    // Moves the finished download onto the override path, where loadConfig finds
                    // it the next time it runs with a null map.
                    tempFile.renameTo(overrideFile);
                    Log.d("TAAAAG", "~~~~ Done!");

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }}).start();


    }

    /**
     * No null check on the map; a missing key gives false, and the same pattern holds for the flag
     * getters below.
     */
    public static Boolean usesBeacons() {
        return (AppConfig.configuration.get("UsesBeacons") != null ? (Boolean) AppConfig.configuration.get("UsesBeacons") : false);
    }

    public static Boolean useEventDatesInTimezone() {
        return (AppConfig.configuration.get("UseEventDatesInTimezone") != null ? (Boolean) AppConfig.configuration.get("UseEventDatesInTimezone") : false);
    }

    public static Boolean usesMaps() {
        return (AppConfig.configuration.get("UsesMaps") != null ? (Boolean) AppConfig.configuration.get("UsesMaps") : false);
    }

    public static Boolean usesCamera() {
        return (AppConfig.configuration.get("UsesCamera") != null ? (Boolean) AppConfig.configuration.get("UsesCamera") : false);
    }

    public static Boolean usesStorage() {
        return (AppConfig.configuration.get("UsesStorage") != null ? (Boolean) AppConfig.configuration.get("UsesStorage") : false);
    }

    /**
     * Returns the stored reason text, or null when the key is absent.
     */
    public static String reasonToWriteToStorage() {
        return (AppConfig.configuration.get("ReasonToWriteToStorage") != null ? (String) AppConfig.configuration.get("ReasonToWriteToStorage") : null);
    }

    public static String reasonToReadFromStorage() {
        return (AppConfig.configuration.get("ReasonToReadFromStorage") != null ? (String) AppConfig.configuration.get("ReasonToReadFromStorage") : null);
    }

    public static Boolean usesMasterCSSForEvent() {
        return (AppConfig.configuration.get("UseMasterCSSForEvent") != null ? (Boolean) AppConfig.configuration.get("UseMasterCSSForEvent") : false);
    }

    public static Boolean usesMasterCSSForCustomContent() {
        return (AppConfig.configuration.get("UseMasterCSSForCC") != null ? (Boolean) AppConfig.configuration.get("UseMasterCSSForCC") : false);
    }

    /**
     * A missing RegionMonitoringEnabled key is treated as false; the following flag getters use
     * the same default.
     */
    public static Boolean geofencingIsEnabled() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Boolean isEnabled = (Boolean) AppConfig.configuration.get("RegionMonitoringEnabled");
        return isEnabled == null ? false : isEnabled;
    }

    public static Boolean pushNotificationsAreEnabled() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Boolean isEnabled = (Boolean) AppConfig.configuration.get("PushNotificationsEnabled");
        return isEnabled == null ? false : isEnabled;
    }

    public static Boolean shouldHideEndTime() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Boolean shouldHide = (Boolean) AppConfig.configuration.get("HideEndTimeForEvents");
        return shouldHide == null ? false : shouldHide;
    }

    public static Boolean shouldHideDateDetails() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Boolean shouldHide = (Boolean) AppConfig.configuration.get("HideDateOnEventDetails");
        return shouldHide == null ? false : shouldHide;
    }

    public static Boolean showExtendedSplashScreen() {
        if (AppConfig.configuration == null) {
            throw new NullPointerException();
        }
        Boolean shouldShow = (Boolean) AppConfig.configuration.get("ShowExtendedSplashScreen");
        return shouldShow == null ? false : shouldShow;
    }

    /**
     * Converts each element in order, so nested dictionaries and arrays inside the list are
     * converted too.
     */
    private static List<Object> translateArrayConfigurationProperty(NSArray nsArray) {
        List<Object> list = new ArrayList();
        NSObject[] values = nsArray.getValue();
        int count = values.length;

        for (int i = 0; i < count; ++i) {
            NSObject obj = values[i];
            list.add(AppConfig.translateConfigurationProperty(obj));
        }

        return list;
    }

    /**
     * Dictionaries become maps and arrays become lists, recursively; any other node is replaced by
     * its getValue() result.
     */
    private static Object translateConfigurationProperty(NSObject nsObject) {
        if (nsObject.getClass().isAssignableFrom(NSDictionary.class)) {
            return AppConfig.translateDictionaryConfigurationProperty((NSDictionary) nsObject);
        } else {
            return (nsObject.getClass().isAssignableFrom(NSArray.class)) ? AppConfig.translateArrayConfigurationProperty((NSArray) nsObject) : nsObject.getValue();
        }

    }

    /**
     * Keeps the plist keys unchanged and converts each value through
     * translateConfigurationProperty, giving a HashMap with no defined order.
     */
    private static Map<String, Object> translateDictionaryConfigurationProperty(NSDictionary nsDictionary) {
        Map<String, Object> map = new HashMap();
        Iterator i = nsDictionary.entrySet().iterator();

        while (i.hasNext()) {
            Entry<String, Object> entrySet = (Entry<String, Object>) i.next();
            NSObject itemInDictionary = (NSObject) entrySet.getValue();
            Object spalshItem = AppConfig.translateConfigurationProperty(itemInDictionary);
            map.put(entrySet.getKey(), spalshItem);
        }

        return map;
    }

}
