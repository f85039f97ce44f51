/*
 * Collects the shared string keys the app reads and writes by name, a miles-to-meters factor, and
 * two small enums, with no state beyond the enum fields. Most key values equal the field name
 * without its leading k, but several differ, so the quoted value, not the field name, is what the
 * writer and the reader must agree on. METERS_PER_MILE converts distances: for example, 5 miles
 * times 1609.344 gives 8046.72 meters. Static final String fields are inlined into callers at
 * compile time, so changing a value means recompiling every class that uses it.
 */
package com.caldara.tapwrench.shared;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** This is mostly used as a collection of constants for configuration keys and bundle arguments */

public class Constants {

    // JSON keys
    public static final String kDateCreated = "DateCreated";
    /**
     * String keys match case-sensitively, so changing a quoted value here changes the key that
     * every writer and reader of that data uses, while renaming only the field changes nothing at
     * runtime.
     */
    public static final String kDateModified = "DateModified";
    public static final String kName = "Name";
    public static final String kImage = "Image";
    public static final String kLocation = "Location";
    public static final String kQuickLookupCode = "QuickLookupCode";
    /**
     * kID ("ID") and kId ("Id") are separate keys that differ only in case, so a lookup under one
     * never finds a value stored under the other.
     */
    public static final String kID = "ID";
    public static final String kEmail = "Email";
    public static final String kSubject = "Subject";
    /**
     * The value is "SiteTagGroupName" rather than the field name without its k, so search for the
     * quoted string when tracing where this key is read.
     */
    public static final String kGroupName = "SiteTagGroupName";
    public static final String kPhone = "Phone";
    public static final String kTitle = "Title";
    public static final String kClientCode = "ClientCode";
    public static final String kMapKind = "MapKind";
    public static final String kMapImage = "MapImage";
    public static final String kShowCalloutAccessory = "ShowCalloutAccessory";
    public static final String kMakeDirectional = "MakeDirectional";
    public static final String kHideDataBar = "HideDataBar";
    public static final String kUseEmbedCode = "UseEmbedCode";
    public static final String kModules = "Modules";
    public static final String kBackgroundImage = "BackgroundImage";
    public static final String kDetailType = "DetailType";
    public static final String kBackgroundColor = "BackgroundColor";
    public static final String kDescription = "Description";
    public static final String kHideActionBar = "HideActionBar";
    public static final String kExhibitIDs = "ExhibitIDs";
    public static final String kVenueName = "VenueName";
    public static final String kScreenName = "ScreenName";
    public static final String kDetailImage = "DetailImage";
    public static final String kStartDateTime = "StartDateTime";
    public static final String kLatitude = "Latitude";
    public static final String kLongitude = "Longitude";
    public static final String kAddress = "Address";
    public static final String kAddress2 = "Address2";
    public static final String kCity = "City";
    public static final String kState = "State";
    public static final String kZoomLevelTablet = "ZoomLevelTablet";
    public static final String kBackgroundVideo = "BackgroundVideo";
    public static final String kPanels = "Panels";
    public static final String kDeck = "Deck";
    public static final String kGuid = "Guid";
    public static final String kCoverImage = "CoverImage";
    public static final String kOpenLinksInSafari = "OpenLinksInSafari";
    public static final String kInitialState = "InitialState";
    public static final String kIsActive = "IsActive";
    /**
     * kSiteID ("SiteID") and kSiteId ("SiteId") differ only in case and are not interchangeable;
     * use the one whose exact spelling matches the data being read.
     */
    public static final String kSiteID = "SiteID";
    public static final String kOffsetFromTop = "OffsetFromTop";
    public static final String kOffsetFromBottom = "OffsetFromBottom";
    public static final String kFontSize = "FontSize";
    public static final String kLocationIcon = "LocationIcon";
    public static final String kEndDateTime = "EndDateTime";
    public static final String kSeriesTitle = "SeriesTitle";
    public static final String kUsePrimaryColorForText = "UsePrimaryColorForText";
    public static final String kKind = "Kind";
    public static final String kURL = "URL";
    public static final String kAndroidAppURL = "AndroidAppURL";
    public static final String kAndroidAppPackage = "AndroidAppPackage";
    public static final String kButton = "Button";
    public static final String kTarget = "Target";
    public static final String kBannerHeight = "BannerHeight";
    public static final String kLabel = "Label";
    public static final String kIsPrivate = "IsPrivate";
    public static final String kLocations = "Locations";
    public static final String kCountry = "Country";
    public static final String kPostalCode = "PostalCode";
    public static final String kFileRemoteURL = "FileRemoteURL";
    public static final String kActionTextColor = "ActionTextColor";
    public static final String kAlpha = "Alpha";
    public static final String kRed = "Red";
    public static final String kGreen = "Green";
    public static final String kBlue = "Blue";
    public static final String kCanFilterLocationsByCategory = "CanFilterLocationsByCategory";
    public static final String kFontName = "FontName";
    public static final String kFontColor = "FontColor";
    public static final String kShowMadeBy = "ShowMadeBy";
    public static final String kFooterTitleColor = "FooterTitleColor";
    public static final String kFooterTitle = "FooterTitle";
    public static final String kFooterOpensURL = "FooterOpensURL";
    public static final String kFooterOpensURLInSafari = "FooterOpensURLInSafari";
    public static final String kLedgeSize = "LedgeSize";
    public static final String kSignUpNibName = "SignUpNibName";
    public static final String kLoadContentInWebView = "LoadContentInWebView";
    public static final String kFooterHeight = "FooterHeight";
    public static final String kBannerImageFileKey = "BannerImageFileKey";
    public static final String kRefreshCacheUnitMultiplier = "RefreshCacheUnitMultiplier";
    public static final String kRefreshCacheUnits = "RefreshCacheUnits";
    /**
     * The value keeps the leading k, so the key string is "kBundle", not "Bundle".
     */
    public static final String kBundle = "kBundle";
    public static final String kStartDateTimeInTimeZone = "StartDateTimeInTimeZone";
    public static final String kIsAllDay = "IsAllDay";
    public static final String kTimeZone = "TimeZone";
    public static final String kOverlayTiles = "OverlayTiles";
    public static final String kRowHeight = "RowHeight";
    public static final String kCoverImageURL = "CoverImageURL";
    public static final String kHeaderText = "HeaderText";
    public static final String kItems = "Items";
    public static final String kTags = "Tags";
    public static final String kMedia = "Media";
    public static final String kSiteURL = "SiteURL";
    public static final String kDatePublished = "DatePublished";
    public static final String kAlwaysShowMediaControls = "AlwaysShowMediaControls";
    public static final String kWhiteCollectionBackground = "WhiteCollectionBackground";
    public static final String kLocationName = "LocationName";
    public static final String kModule = "Module";
    public static final String kBackgroundDrawable = "BackgroundDrawable";
    public static final String kLocationKey = "LocationKey";
    public static final String kRemoveCellText = "RemoveCellText";
    public static final String kRemoveCellDescriptionText = "RemoveCellDescriptionText";
    public static final String kHideEndTime = "HideEndTime";
    public static final String kMapLink = "MapLink";
    public static final String kOnlyFavorites = "OnlyFavorites";
    public static final String kAudioIcon = "AudioIcon";
    /**
     * The value is "SiteTagGroupId", which pairs with kGroupName's "SiteTagGroupName"; both field
     * names drop the SiteTag part.
     */
    public static final String kGroupTagId = "SiteTagGroupId";
    public static final String kCheckOrientation = "CheckOrientation";
    public static final String kCoverImageThumb = "CoverImageThumb";
    public static final String kLinks = "Links";
    public static final String kSiteId = "SiteId";
    public static final String kToken = "Token";
    /**
     * The article keys in this run keep the JSONParam suffix in their values too, so the string
     * actually looked up is the full "ArticleTitleJSONParam" and so on.
     */
    public static final String kArticleTitleJSONParam = "ArticleTitleJSONParam";
    public static final String kArticleUrlJSONParam = "ArticleUrlJSONParam";
    public static final String kArticleSnippetJSONParam = "ArticleSnippetJSONParam";
    public static final String kArticleDateJSONParam = "ArticleDateJSONParam";
    public static final String kArticleAuthorJSONParam = "ArticleAuthorJSONParam";
    public static final String kFeedURL = "FeedURL";
    public static final String kFeedArticlesJSONParam = "FeedArticlesJSONParam";
    public static final String kAvailableLanguages = "AvailableLanguages";
    public static final String kDefaultLanguage = "DefaultLanguage";
    public static final String kBanner = "Banner";
    public static final String kPrimaryColor = "PrimaryColor";
    public static final String kIcon = "Icon";
    public static final String kCenterInside = "CenterInside";
    public static final String kItem = "Item";
    public static final String kItemType = "ItemType";
    public static final String kNumDaysRetrieval = "NumDaysRetrieval";
    public static final String kIsInitial = "IsInitial";
    public static final String kFullAddress = "FullAddress";
    /**
     * The field name and the value differ: the key is "UserLocationAsDefaultCenter", without the
     * Show prefix.
     */
    public static final String kShowUserLocationAsDefaultCenter = "UserLocationAsDefaultCenter";
    public static final String kImageFileKey = "ImageFileKey";
    public static final String kRelatedImageFileKey = "RelatedImageFileKey";
    public static final String kWebServiceEndpoint = "WebServiceEndpoint";
    public static final String kResponseDataJSONParam = "ResponseDataJSONParam";
    public static final String kEventModuleId = "EventModuleId";
    public static final String kLocationsKeyInJSON = "LocationsKeyInJSON";
    public static final String kCategoriesFilter = "CategoriesFilter";
    public static final String kTitleFontSize = "TitleFontSize";
    public static final String kTitleFontName = "TitleFontName";
    public static final String kTitleFontColor = "TitleFontColor";
    public static final String kTitleFontStyle = "TitleFontStyle";
    public static final String kTitleBackgroundColor = "TitleBackgroundColor";
    public static final String kSectionFontSize = "SectionFontSize";
    public static final String kSectionFontName = "SectionFontName";
    public static final String kSectionFontColor = "SectionFontColor";
    public static final String kSectionBackgroundColor = "SectionBackgroundColor";
    public static final String kSectionBackgroundImage = "SectionBackgroundImage";
    public static final String kSectionHeight = "SectionHeight";
    public static final String kSortOrder = "SortOrder";
    /**
     * Case twin of kID; a value stored under "ID" is not found here.
     */
    public static final String kId = "Id";
    public static final String kPagePartId = "PagePartId";
    public static final String kMaps = "Maps";
    public static final String kSouthWestLatitude = "SouthWestLatitude";
    public static final String kSouthWestLongitude = "SouthWestLongitude";
    public static final String kNorthEastLatitude = "NorthEastLatitude";
    public static final String kNorthEastLongitude = "NorthEastLongitude";
    public static final String kShowLocationsInSingleLayer = "ShowLocationsInSingleLayer";
    public static final String kShowMapPins = "ShowMapPins";
    public static final String kBannerColor = "BannerColor";
    public static final String kBannerPaddingBottom = "BannerPaddingBottom";
    public static final String kBannerPaddingLeft = "BannerPaddingLeft";
    public static final String kBannerPaddingRight = "BannerPaddingRight";
    public static final String kBannerPaddingTop = "BannerPaddingTop";
    public static final String kCategoriesKeyInJSON = "CategoriesKeyInJSON";
    public static final String kCenterPointX = "CenterPointX";
    public static final String kCenterPointY = "CenterPointY";
    public static final String kChannelID = "ChannelID";
    public static final String kConstraints = "Constraints";
    public static final String kDefaultRadius = "DefaultRadius";
    public static final String kDrawable = "Drawable";
    public static final String kEndDateTimeInTimeZone = "EndDateTimeInTimeZone";
    public static final String kExhibitItemMediaId = "ExhibitItemMediaId";
    public static final String kFeedBaseURL = "FeedBaseURL";
    public static final String kFooter = "Footer";
    public static final String kFooterPaddingBottom = "FooterPaddingBottom";
    public static final String kFooterPaddingTop = "FooterPaddingTop";
    public static final String kForegroundCaption = "ForegroundCaption";
    public static final String kForegroundImage = "ForegroundImage";
    public static final String kForegroundLogoImage = "ForegroundLogoImage";
    public static final String kFrames = "Frames";
    public static final String kGuideId = "GuideId";
    public static final String kHasActionIcons = "HasActionIcons";
    public static final String kHasActionText = "HasActionText";
    public static final String kHideFutureEps = "HideFutureEps";
    public static final String kHideGoogleMapLabels = "HideGoogleMapLabels";
    public static final String kImage2 = "Image2";
    /**
     * Apart from kBundle, this is the only value in this run that starts with a lowercase letter,
     * so "ImageKey" would not match it.
     */
    public static final String kImageKey = "imageKey";
    public static final String kLeftInset = "LeftInset";
    public static final String kMap = "Map";
    public static final String kNoOfDays = "NoOfDays";
    public static final String kOffsetFromCenter = "OffsetFromCenter";
    public static final String kPrivacyCCID = "PrivacyCCID";
    public static final String kRotationAngle = "RotationAngle";
    public static final String kScaleCollectionToFit = "ScaleCollectionToFit";
    public static final String kSectionNameLeftInset = "SectionNameLeftInset";
    public static final String kSectionNameRightInset = "SectionNameRightInset";
    public static final String kSelectedArticle = "SelectedArticle";
    public static final String kSelectedEpisode = "SelectedEpisode";
    public static final String kShareIcon = "ShareIcon";
    public static final String kShouldHideUserDot = "ShouldHideUserDot";
    public static final String kShouldShowDetails = "ShouldShowDetails";
    public static final String kShowCategoryBar = "ShowCategoryBar";
    public static final String kShowDate = "ShowDate";
    public static final String kShowDetailText = "ShowDetailText";
    public static final String kShowItemDetailsOnCard = "ShowItemDetailsOnCard";
    public static final String kShowSwitch = "ShowSwitch";
    public static final String kSiteTagId = "SiteTagId";
    public static final String kTourLocations = "TourLocations";
    public static final String kUseDarkIcons = "UseDarkIcons";
    public static final String kVerificationURL = "VerificationURL";
    public static final String kVideoIcon = "VideoIcon";
    public static final String kXMLAttributeName = "XMLAttributeName";
    public static final String kXMLTagName = "XMLTagName";
    public static final String kZipcode = "Zipcode";


    public static final String kExhibitCollectionId = "ExhibitCollectionId";
    public static final String kFileKey = "FileKey";
    public static final String kShowOnlyEventsForToday = "ShowOnlyEventsForToday";
    public static final String kHideEndTimeForEvents = "HideEndTimeForEvents";
    public static final String kShouldDisableDrawer = "ShouldDisableDrawer";
    public static final String kLimit = "Limit";
    /**
     * The key is the bare word "Type", not "GuideType", so any data read with it uses that generic
     * spelling.
     */
    public static final String kGuideType = "Type";
    public static final String kNeedsConfig = "NeedsConfig";
    public static final String kBackButtonTogglesDrawer = "BackButtonTogglesDrawer";
    public static final String kSettingsEnabled = "SettingsEnabled";
    public static final String kDisplayOrder = "DisplayOrder";
    public static final String kTabTitle = "TabTitle";
    public static final String kCollectionList = "CollectionList";
    public static final String kHideDateOnDetails = "HideDateOnDetails";
    public static final String kShowImage = "ShowImage";
    public static final String kSelectedGuide = "SelectedGuide";
    public static final String kCustomModule = "CustomModule";
    public static final String kExhibitsMapID = "ExhibitsMapID";
    public static final String kLocationType = "LocationType";
    public static final String kSelectedLocation = "SelectedLocation";
    public static final String kExhibitCodeSupport = "ExhibitCodeSupport";
    public static final String kScreenTitle = "ScreenTitle";
    public static final String kAppPackageName = "AppPackageName";
    public static final String kActivityName = "ActivityName";
    public static final String kSelectedView = "SelectedView";
    public static final String kMaxNumberOfRecentItems = "MaxNumberOfRecentItems";
    public static final String kMaxZoomOutLevel = "MaxZoomOutLevel";
    public static final String kSectionUppercaseName = "SectionUppercaseName";
    public static final String kHeaderLoadsHome = "HeaderLoadsHome";
    public static final String kHideMapView = "HideMapView";
    /**
     * These two values keep the k, as kBundle does, so they are "kConfig" and "kConfigMap" and
     * cannot clash with a key spelled "Config" or "ConfigMap".
     */
    public static final String kConfig = "kConfig";
    public static final String kConfigMap = "kConfigMap";
    public static final String kCollectionId = "CollectionId";
    public static final String kHideDateOnEventDetails = "HideDateOnEventDetails";
    public static final String kMediaItems = "MediaItems";
    public static final String kMediaType = "MediaType";
    public static final String kReplaceMapContent = "ReplaceMapContent";
    public static final String kButtons = "Buttons";
    public static final String kCategories = "Categories";
    public static final String kHasUpcomingEventsForCollection = "HasUpcomingEventsForCollection";
    public static final String kLinkButton = "LinkButton";
    public static final String kCenterButton = "CenterButton";
    public static final String kStretchButton = "StretchButton";
    public static final String kPages = "Pages";
    public static final String kCenterPointLat = "CenterPointLat";
    public static final String kCenterPointLong = "CenterPointLong";
    public static final String kZoomLevel = "ZoomLevel";
    public static final String kShowSearchBox = "ShowSearchBox";
    public static final String kHomeAsUpEnabled = "HomeAsUpEnabled";
    public static final String kShowCollectionFilters = "ShowCollectionFilters";
    public static final String kMapId = "MapId";
    public static final String kSiteKey = "SiteKey";
    public static final String kListDetailType = "ListDetailType";
    public static final String kPlacesTitle = "PlacesTitle";
    public static final String kStartDate = "StartDate";
    public static final String kNoEndTime = "NoEndTime";
    public static final String kExhibitCodeSearchMessage = "ExhibitCodeSearchMessage";
    public static final String kPhotoBoothScale = "PhotoBoothScale";
    public static final String kLocatorMapLocationId = "LocatorMapLocationId";

	public static final String kHideStores = "HideStores";

    //other keys
    public static final double METERS_PER_MILE = 1609.344;

    /**
     * Like the Title and Section font keys above, the Body keys come as a Size, Name and Color
     * set; Title and Section also have extra keys, such as their background colors, that Body
     * lacks.
     */
    public static final String kBodyFontSize = "BodyFontSize";
    public static final String kBodyFontName = "BodyFontName";
    public static final String kBodyFontColor = "BodyFontColor";

    /**
     * Each podcast key's value equals its field name without the k, JSONParam suffix included, the
     * same as the article keys above.
     */
    public static final String kPodcastIdJSONParam = "PodcastIdJSONParam";
    public static final String kPodcastNumericIdJSONParam = "PodcastNumericIdJSONParam";
    public static final String kPodcastDescriptionJSONParam = "PodcastDescriptionJSONParam";
    public static final String kPodcastTitleJSONParam = "PodcastTitleJSONParam";
    public static final String kPodcastImageURLJSONParam = "PodcastImageURLJSONParam";
    public static final String kPodcastImageURLAttributeJSONParam = "PodcastImageURLAttributeJSONParam";
    public static final String kPodcastAuthorJSONParam = "PodcastAuthorJSONParam";
    public static final String kPodcastFeedJSONParam = "PodcastFeedJSONParam";
    public static final String kPodcastURLJSONParam = "PodcastURLJSONParam";
    public static final String kPodcastDateJSONParam = "PodcastDateJSONParam";
    public static final String kPodcastDurationJSONParam = "PodcastDurationJSONParam";

    /**
     * Unlike the kArticle...JSONParam keys, this value has no Param suffix, so its spelling does
     * not follow that family.
     */
    public static final String kArticleMediaJSON = "ArticleMediaJSON";
    public static final String kItemId = "ItemId";


    /**
     * Each constant stores one SimpleDateFormat pattern; callers take either the raw pattern
     * through getFormat or a ready formatter through getDateFormat, which always applies the US
     * locale.
     */
    public enum DateFormatType {

        /**
         * EEEE and MMMM give full English names because getDateFormat fixes the US locale; EEE
         * would give an abbreviation such as "Wed".
         */
        EVENT_DETAILS_LONG_DATE("EEEE, MMMM d, yyyy"),//		The full day , full month name and date's number of the month are included but no time (Wednesday, January 1, 2020).
        /**
         * The h letter maps hour 0 to 12, so 00:05 formats as "12:05 AM" and 12:05 as "12:05 PM".
         */
        EVENT_DETAILS_TIME("h:mm a"), //The hour (1 to 12, no padding), the minutes (mm, 00 to 59) digits and the AM/PM marker are included. (i.e, 6:30 AM).
        /**
         * The quoted T and Z are literal letters, not zone fields, so the formatter's time zone,
         * which is the device default unless the caller sets another, decides the instant; HH runs
         * 0 to 23.
         */
        EVENT_DATE_TIME("yyyy-MM-dd'T'HH:mm:ss'Z'"),
        /**
         * Parsing needs exactly the dot and three-digit fraction before the Z, so a string without
         * milliseconds fails here, and a string with them fails under EVENT_DATE_TIME because its
         * literal Z does not match the dot.
         */
        EVENT_DATE_TIME_MILLIS("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        /**
         * Same pattern as EVENT_DATE_TIME, so both produce and accept the same strings; they
         * differ only in which constant a caller picks.
         */
        DATE_TIME_SITEWRENCH("yyyy-MM-dd'T'HH:mm:ss'Z'"),
        /**
         * Formatting gives no trailing Z, but parse(String) stops after the seconds and ignores
         * any remaining text, so a string that ends in Z or in milliseconds still parses, with the
         * extra part dropped.
         */
        DATE_TIME_UNIVERSAL("yyyy-MM-dd'T'HH:mm:ss");

        /**
         * getDateFormat reads this field each time it is called rather than keeping a formatter,
         * so each call uses whatever the field holds at that moment.
         */
        public String format;

        DateFormatType(String format) {
            this.format = format;
        }

        /**
         * Builds a new formatter on every call because SimpleDateFormat keeps mutable parse state
         * and is not thread-safe; a caller in a loop on one thread can reuse the returned instance
         * to avoid the allocations.
         */
        public SimpleDateFormat getDateFormat() {
            return new SimpleDateFormat(this.format, Locale.US);
        }

        /**
         * Returns only the pattern text, for example "h:mm a" for EVENT_DETAILS_TIME; a formatter
         * a caller builds from it uses whatever locale that caller passes, not US.
         */
        public String getFormat() {
            return format;
        }

    }

    /**
     * Pairs each location element kind with a fixed integer: None is 0, LocatorMapLocation 1,
     * ExhibitCollection 2 and ExhibitItem 3.
     */
    public enum LocationElementType {
        None(0),
        LocatorMapLocation(1),
        ExhibitCollection(2),
        ExhibitItem(3);
        /**
         * Set once in the constructor; since it is package-private, classes in this package can
         * read it without the getter.
         */
        int mValue;

        /**
         * The integer is fixed here, so reordering the constants changes ordinal() but not
         * getmValue().
         */
        private LocationElementType(int value) {
            this.mValue = value;
        }

        /**
         * Returns the integer given at declaration, for example 2 for ExhibitCollection; nothing
         * here maps an integer back to a constant.
         */
        public int getmValue() {
            return mValue;
        }
    }

    // Bundle argument keys
    public static final String ARG_PAGE_PART_ID = "arg.Calendars.PagePartId";
    /**
     * Bundle arguments must be put and read with the same constant rather than a retyped string;
     * values follow arg.Screen.Name, which keeps them apart from the plain keys above.
     */
    public static final String ARG_SELECTED_CATEGORIES_BY_ID = "arg.Calendars.Filter.SelectedCategories";
    public static final String ARG_SHOW_DATE = "arg.BlogPostDetails.ShowDate";
    public static final String ARG_SELECTED_CATEGORY = "arg.Directory.SelectedCategory";
    public static final String ARG_SELECTED_GROUP = "arg.Directory.SelectedGroup";
    public static final String ARG_STORE_DIRECTORY = "arg.Directory.StoreDirectory";
    public static final String ARG_SELECTED_STORE = "arg.Directory.SelectedStore";
    public static final String ARG_HAS_STORES = "arg.Directory.HasStores";
    /**
     * This key and ARG_SELECTED_ROW_POSITION and ARG_HIDE_LOCATION_BUTTONS put EventDetails last,
     * the reverse of the arg.Screen.Name order used elsewhere; only the exact string has to match.
     */
    public static final String ARG_SELECTED_EVENT_ID = "arg.SelectedEventId.EventDetails";
    public static final String ARG_DEFAULT_RADIUS = "arg.Calendars.Nearby.DefaultRadius";
    public static final String ARG_SELECTED_RADIUS = "arg.Calendars.Nearby.SelectedRadius";
    public static final String ARG_SELECTED_ROW_POSITION = "arg.SelectedRowPosition.EventDetails";
    public static final String ARG_HIDE_LOCATION_BUTTONS = "arg.HideLocationButtons.EventDetails";
    public static final String ARG_EVENT_IDS = "arg.Exhibit.UpcomingEventIds";
    public static final String ARG_BLOG_URL = "arg.BlogPostDetails.BlogURL";
    public static final String ARG_SELECTED_MAP_LOCATION = "arg.Maps.SelectedMapLocation";
    public static final String ARG_MAP_LOCATIONS = "arg.Maps.MapLocations";
    /**
     * ARG_EVENT and ARG_SELECTED_EVENT are different strings, so a value put under one is not
     * returned by a get under the other.
     */
    public static final String ARG_EVENT = "arg.Events.Event";
    public static final String ARG_SELECTED_EVENT = "arg.Events.SelectedEvent";
    public static final String ARG_SELECTED_EVENT_CATEGORY = "arg.Events.SelectedCategory";
    public static final String ARG_SELECTED_EVENT_DATE = "arg.Events.SelectedDate";
    public static final String ARG_SELECTED_SERIES = "arg.EventSeries.SelectedSeries";
    public static final String ARG_SELECTED_PROMOTION = "arg.Promotions.SelectedPromotion";
    public static final String ARG_SELECTED_EXHIBIT = "arg.Exhibits.SelectedExhibit";
    public static final String ARG_SELECTED_EXHIBIT_COLLECTION = "arg.Exhibits.SelectedExhibit";
    public static final String ARG_SELECTED_PODCAST = "arg.RSSPodcastDetails.SelectedPodcast";
    public static final String ARG_SELECTED_PHOTO = "arg.PhotoGallery.SelectedPhoto";
    /**
     * Photo, index and gallery use three separate keys, so all three can travel together in one
     * Bundle.
     */
    public static final String ARG_SELECTED_PHOTO_INDEX = "arg.PhotoGallery.SelectedPhotoIndex";
    public static final String ARG_SELECTED_PHOTO_GALLERY = "arg.PhotoGallery.PhotoGallery";
    public static final String ARG_SELECTED_PHOTO_FRAME = "arg.PhotoBooth.SelectedPhotoFrame";
    public static final String ARG_PHOTO_BOOTH_IMAGE_PATH = "arg.PhotoBooth.ImagePath";
    public static final String ARG_SELECTED_BLOG_POST = "arg.BlogPostDetails.SelectedBlogPost";
	public static final String ARG_QUICK_ACCESS_CODE = "arg.Exhibits.QuickAccessCode";
    /**
     * The three note keys share the arg.EventNotes prefix and differ in their last segment, so all
     * three can sit in the same Bundle.
     */
    public static final String ARG_SELECTED_NOTE_ID = "arg.EventNotes.SelectedNote";
    public static final String ARG_SELECTED_NOTE_CONTENT = "arg.EventNotes.SelectedContent";
    public static final String ARG_SELECTED_NOTE_CONTENT_ANSWER = "arg.EventNotes.SelectedContentAnswer";
}
