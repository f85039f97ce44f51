/*
 * Reads the "Deck" styling map and a named sections list from a configuration map, turning hex
 * color strings into color ints, numeric and boolean entries into fields, and the section entries
 * into a flat list of navigation items. All parsing happens once in the constructor, which calls
 * the color setters and then walks the sections recursively so each header is followed by its
 * children. After construction the values are held in plain fields; each setter changes one field
 * and nothing is re-read, and drawable names are turned into resource ids only when a Context is
 * passed in.
 */
package com.caldara.tapwrench.util;

import android.content.Context;
import android.graphics.Color;

import com.caldara.tapwrench.models.DeckNavigationItem;
import com.caldara.tapwrench.shared.Helpers;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class DeckNavigationConfig {
    /**
     * Default key and dataset names offered to callers; the constructor takes the header image key
     * and sections dataset name as arguments and does not read these constants itself.
     */
    public final static String kDefaultMenuHeaderImageKey = "Banner";
    public final static String kDefaultMenuSectionsDatasetName = "Sections";
    public final static String kDefaultMenuModulesDatasetName = "Modules";

    /**
     * The "Deck" sub-map every styling field is read from; the constructor needs config to hold it
     * as a map, since each lookup goes through it.
     */
    private Map<String, Object> deckConfig;
    /**
     * Raw section entries from the dataset named by the constructor argument; may be null, in
     * which case items stays empty.
     */
    private ArrayList<Map<String, Object>> sectionConfigs;

    /**
     * Color fields hold ints from Color.parseColor, except footerTitleColor, which stays a
     * "#"-prefixed string.
     */
    private int backgroundColor;
    private String backgroundImage;
    private String backgroundDrawable;
    private Boolean backButtonTogglesDrawer;
    private Boolean headerLoadsHome;
    private Boolean shouldDisableDrawer;
    private Boolean centerInside;
    private int fontColor;
    private String fontName;
    private Long fontSize;
    private int sectionBackgroundColor;
    private String sectionBackgroundImage;
    private int sectionFontColor;
    private String sectionFontName;
    private Long sectionFontSize;
    private int sectionHeight;
    private int sectionNameLeftInset;
    private int sectionNameRightInset;
    private Boolean sectionUppercaseName;
    private Long ledgeSize;
    private Long rowHeight;
    private int leftInset;
    private Boolean showMadeBy;
    private Boolean openInInitialState;

    private String banner;
    private int bannerColor;
    private Long bannerHeight;
    private Long bannerPaddingTop;
    private Long bannerPaddingBottom;
    private Long bannerPaddingRight;
    private Long bannerPaddingLeft;

    private String footer;
    private String footerTitle;
    private String footerTitleColor;
    private String footerOpensURL;
    private boolean footerOpensURLInSafari;
    private Long footerHeight;
    private Long footerPaddingTop;
    private Long footerPaddingBottom;
    /**
     * Flat, depth-first list of every section entry: each header appears before its children, and
     * headers are kept, so lookups must skip them.
     */
    private ArrayList<DeckNavigationItem> items;

    public DeckNavigationConfig(Map<String, Object> config, String sectionsDatasetName, String headerImageKey) {
        // config must contain a "Deck" map, because every following lookup dereferences it.
        deckConfig = (Map<String, Object>) config.get("Deck");
        // The sections dataset is looked up by the caller-supplied name, not by
        // kDefaultMenuSectionsDatasetName.
        sectionConfigs = (ArrayList<Map<String, Object>>) config.get(sectionsDatasetName);

        // Hex colors come without "#"; the setters add it before parsing.
        setBackgroundColor(Helpers.getString(deckConfig.get("BackgroundColor"), "000000"));
        backgroundDrawable = Helpers.getString(deckConfig.get("BackgroundDrawable"), "");
        // For "menu_bg.png" the name becomes "menu_bg"; a name with no dot, or whose only dot is
        // at index 0 such as ".bg", is kept whole.
        final String imageName = Helpers.getString(deckConfig.get("BackgroundImage"), "");
        // Resource lookup needs the name without its file extension
        backgroundImage = (imageName.lastIndexOf(".") > 0) ? imageName.substring(0, imageName.lastIndexOf(".")) : imageName;
        backButtonTogglesDrawer = Helpers.getBoolean(deckConfig.get("BackButtonTogglesDrawer"), true);
        headerLoadsHome = Helpers.getBoolean(deckConfig.get("HeaderLoadsHome"), true);
        shouldDisableDrawer = Helpers.getBoolean(deckConfig.get("ShouldDisableDrawer"), false);
        centerInside = Helpers.getBoolean(deckConfig.get("CenterInside"), false);
        // Only an InitialState of exactly 1 turns this on; 0, 2 or any other number leaves it
        // false.
        openInInitialState = Helpers.parseLong(deckConfig.get("InitialState"), 0L) == 1L;

        // The banner image is read under the caller-supplied key rather than a fixed one.
        banner = Helpers.getString(deckConfig.get(headerImageKey), "");
        // The eight-digit default is in #AARRGGBB form, which Color.parseColor reads with its
        // alpha byte first.
        setBannerColor(Helpers.getString(deckConfig.get("BannerColor"), "00000000"));
        bannerHeight = Helpers.parseLong(deckConfig.get("BannerHeight"), 120L);
        bannerPaddingTop = Helpers.parseLong(deckConfig.get("BannerPaddingTop"), 0L);
        bannerPaddingBottom = Helpers.parseLong(deckConfig.get("BannerPaddingBottom"), 0L);
        bannerPaddingLeft = Helpers.parseLong(deckConfig.get("BannerPaddingLeft"), 0L);
        bannerPaddingRight = Helpers.parseLong(deckConfig.get("BannerPaddingRight"), 0L);

        footer = Helpers.getString(deckConfig.get("Footer"), "");
        footerTitle = Helpers.getString(deckConfig.get("FooterTitle"), "");
        footerTitleColor = Helpers.getString(deckConfig.get("FooterTitleColor"), "FFFFFF");
        // Unlike the other colors this one is kept as text, so "FFFFFF" becomes "#FFFFFF" and
        // getFooterTitleColor returns that string.
        footerTitleColor = String.format(Locale.US, "#%s", footerTitleColor);
        footerOpensURL = Helpers.getString(deckConfig.get("FooterOpensURL"), "");
        footerOpensURLInSafari = Helpers.getBoolean(deckConfig.get("FooterOpensURLInSafari"), false);
        footerHeight = Helpers.parseLong(deckConfig.get("FooterHeight"), 120L);
        footerPaddingTop = Helpers.parseLong(deckConfig.get("FooterPaddingTop"), 0L);
        footerPaddingBottom = Helpers.parseLong(deckConfig.get("FooterPaddingBottom"), 0L);

        // The font color setters have no length guard, so a stored value that Color.parseColor
        // cannot read throws IllegalArgumentException here.
        setFontColor(Helpers.getString(deckConfig.get("FontColor"), "FFFFFF"));
        fontName = Helpers.getString(deckConfig.get("FontName"), "");
        fontSize = Helpers.parseLong(deckConfig.get("FontSize"), 16L);

        // An empty SectionBackgroundColor, which is also the default, takes the transparent branch
        // of setSectionBackgroundColor.
        setSectionBackgroundColor(Helpers.getString(deckConfig.get("SectionBackgroundColor"), ""));
        sectionBackgroundImage = Helpers.getString(deckConfig.get("SectionBackgroundImage"), "");
        setSectionFontColor(Helpers.getString(deckConfig.get("SectionFontColor"), "000000"));
        sectionFontName = Helpers.getString(deckConfig.get("SectionFontName"), "");
        sectionFontSize = Helpers.parseLong(deckConfig.get("SectionFontSize"), 13L);
        // Section height and insets are ints, while font sizes and ledge, row and banner sizes are
        // Longs.
        sectionHeight = Helpers.parseInt(deckConfig.get("SectionHeight"), 120);
        sectionNameLeftInset = Helpers.parseInt(deckConfig.get("SectionNameLeftInset"), 10);
        sectionNameRightInset = Helpers.parseInt(deckConfig.get("SectionNameRightInset"), 10);
        sectionUppercaseName = Helpers.getBoolean(deckConfig.get("SectionUppercaseName"), true);

        leftInset = Helpers.parseInt(deckConfig.get("LeftInset"), 0);
        ledgeSize = Helpers.parseLong(deckConfig.get("LedgeSize"), 240L);
        rowHeight = Helpers.parseLong(deckConfig.get("RowHeight"), 80L);
        showMadeBy = Helpers.getBoolean(deckConfig.get("ShowMadeBy"), false);

        // items is created before the walk because updateNavigationItems appends to it.
        items = new ArrayList<>();

        // Without a sections dataset the item list stays empty and getItemWithTitle returns null
        // for any title.
        if (sectionConfigs != null) {
            updateNavigationItems(sectionConfigs);
        }
    }

    /**
     * Returns the first non-header item whose title equals the argument, scanning the flat list in
     * order so a child under a header is found too; headers with a matching title are skipped, and
     * null means no match.
     */
    public DeckNavigationItem getItemWithTitle(String title) {
        for (DeckNavigationItem item : items) {
            if (!item.isHeader && item.title.equals(title)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Appends each entry, then recurses into a header's child configs right after it, giving
     * pre-order. For sections [A, a header with children B and C, then D] the list becomes A, B,
     * C, D. A second call would append duplicates, since items is not cleared here.
     */
    private void updateNavigationItems(ArrayList<Map<String, Object>> sectionConfigs) {
        for (Map<String, Object> config : sectionConfigs) {
            DeckNavigationItem navItem = new DeckNavigationItem(config);
            items.add(navItem);
            if (navItem.isHeader) {
                updateNavigationItems(navItem.getChildItems());
            }
        }
    }

    /**
     * Strings shorter than six characters, including empty ones, are ignored and leave the
     * previous color, which is 0 on first construction. Longer strings go to Color.parseColor,
     * which accepts #RRGGBB and #AARRGGBB and throws IllegalArgumentException on anything else.
     */
    public void setBackgroundColor(String hexString) {
        if (!StringUtil.isNullOrEmpty(hexString) && hexString.length() >= 6) {
            backgroundColor = Color.parseColor(String.format("#%s", hexString));
        }
    }

    /**
     * Same guard as setBackgroundColor: "FFF" is ignored, while "00000000" parses to a color with
     * alpha 0.
     */
    public void setBannerColor(String hexString) {
        if (!StringUtil.isNullOrEmpty(hexString) && hexString.length() >= 6) {
            bannerColor = Color.parseColor(String.format("#%s", hexString));
        }
    }

    /**
     * Resolves the stored name as a drawable in the app's own package; Resources.getIdentifier
     * returns 0 when no such drawable exists.
     */
    public int getBackgroundImage(Context context) {
        return context.getResources().getIdentifier("drawable/" + backgroundImage, null, context.getPackageName());
    }

    /**
     * Uses the explicit drawable name when set and otherwise falls back to the background image's
     * id, so callers get one id for either source.
     */
    public int getBackgroundDrawable(Context context) {
        if (StringUtil.isNullOrEmpty(backgroundDrawable)) {
            return getBackgroundImage(context);
        } else {
            return context.getResources().getIdentifier("drawable/" + backgroundDrawable, null, context.getPackageName());
        }
    }

    /**
     * No guard here: the string must be six or eight hex digits, or parsing throws.
     */
    public void setFontColor(String hexString) {
        fontColor = Color.parseColor(String.format("#%s", hexString));
    }

    /**
     * Empty or null input stores the android.R.color.transparent resource id instead of a parsed
     * color int.
     */
    public void setSectionBackgroundColor(String hexString) {
        if (StringUtil.isNullOrEmpty(hexString)) {
            sectionBackgroundColor = android.R.color.transparent;
        } else {
            sectionBackgroundColor = Color.parseColor(String.format("#%s", hexString));
        }
    }

    /**
     * True for any non-empty name; the name itself is resolved only by
     * getSectionBackgroundImage(Context).
     */
    public boolean hasSectionBackgroundImage() {
        return (sectionBackgroundImage.length() > 0);
    }

    public int getSectionBackgroundImage(Context context) {
        return context.getResources().getIdentifier("drawable/" + sectionBackgroundImage, null, context.getPackageName());
    }

    /**
     * Like setFontColor, there is no length check before parsing.
     */
    public void setSectionFontColor(String hexString) {
        sectionFontColor = Color.parseColor(String.format("#%s", hexString));
    }


    public void setBackButtonTogglesDrawer(Boolean backButtonTogglesDrawer) {
        this.backButtonTogglesDrawer = backButtonTogglesDrawer;
    }

    public void setBackgroundDrawable(String backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    /**
     * Takes the name as given; unlike the constructor it does not strip a file extension.
     */
    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBannerHeight(Long bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public void setBannerPaddingBottom(Long bannerPaddingBottom) {
        this.bannerPaddingBottom = bannerPaddingBottom;
    }

    public void setBannerPaddingLeft(Long bannerPaddingLeft) {
        this.bannerPaddingLeft = bannerPaddingLeft;
    }

    public void setBannerPaddingRight(Long bannerPaddingRight) {
        this.bannerPaddingRight = bannerPaddingRight;
    }

    public void setBannerPaddingTop(Long bannerPaddingTop) {
        this.bannerPaddingTop = bannerPaddingTop;
    }

    public void setCenterInside(Boolean centerInside) {
        this.centerInside = centerInside;
    }

    /**
     * Only replaces the stored map; fields already parsed from the old map keep their values.
     */
    public void setDeckConfig(Map<String, Object> deckConfig) {
        this.deckConfig = deckConfig;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontSize(Long fontSize) {
        this.fontSize = fontSize;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setFooterHeight(Long footerHeight) {
        this.footerHeight = footerHeight;
    }

    public void setFooterOpensURL(String footerOpensURL) {
        this.footerOpensURL = footerOpensURL;
    }

    public void setFooterOpensURLInSafari(boolean footerOpensURLInSafari) {
        this.footerOpensURLInSafari = footerOpensURLInSafari;
    }

    public void setFooterPaddingBottom(Long footerPaddingBottom) {
        this.footerPaddingBottom = footerPaddingBottom;
    }

    public void setFooterPaddingTop(Long footerPaddingTop) {
        this.footerPaddingTop = footerPaddingTop;
    }

    public void setFooterTitle(String footerTitle) {
        this.footerTitle = footerTitle;
    }

    /**
     * Stored as given, without the "#" prefix the constructor adds.
     */
    public void setFooterTitleColor(String footerTitleColor) {
        this.footerTitleColor = footerTitleColor;
    }

    public void setHeaderLoadsHome(Boolean headerLoadsHome) {
        this.headerLoadsHome = headerLoadsHome;
    }

    /**
     * Replaces the list used by getItemWithTitle and returned by getItems.
     */
    public void setItems(ArrayList<DeckNavigationItem> items) {
        this.items = items;
    }

    public void setLedgeSize(Long ledgeSize) {
        this.ledgeSize = ledgeSize;
    }

    public void setLeftInset(int leftInset) {
        this.leftInset = leftInset;
    }

    public void setOpenInInitialState(Boolean openInInitialState) {
        this.openInInitialState = openInInitialState;
    }

    public void setRowHeight(Long rowHeight) {
        this.rowHeight = rowHeight;
    }

    public void setSectionBackgroundImage(String sectionBackgroundImage) {
        this.sectionBackgroundImage = sectionBackgroundImage;
    }

    /**
     * Stores the list without rebuilding items, which still reflects the constructor's walk or the
     * last setItems call.
     */
    public void setSectionConfigs(ArrayList<Map<String, Object>> sectionConfigs) {
        this.sectionConfigs = sectionConfigs;
    }

    public void setSectionFontName(String sectionFontName) {
        this.sectionFontName = sectionFontName;
    }

    public void setSectionFontSize(Long sectionFontSize) {
        this.sectionFontSize = sectionFontSize;
    }

    public void setSectionHeight(int sectionHeight) {
        this.sectionHeight = sectionHeight;
    }

    public void setSectionNameLeftInset(int sectionNameLeftInset) {
        this.sectionNameLeftInset = sectionNameLeftInset;
    }

    public void setSectionNameRightInset(int sectionNameRightInset) {
        this.sectionNameRightInset = sectionNameRightInset;
    }

    public void setSectionUppercaseName(Boolean sectionUppercaseName) {
        this.sectionUppercaseName = sectionUppercaseName;
    }

    public void setShouldDisableDrawer(Boolean shouldDisableDrawer) {
        this.shouldDisableDrawer = shouldDisableDrawer;
    }

    public void setShowMadeBy(Boolean showMadeBy) {
        this.showMadeBy = showMadeBy;
    }

    public Map<String, Object> getDeckConfig() {
        return deckConfig;
    }

    public ArrayList<Map<String, Object>> getSectionConfigs() {
        return sectionConfigs;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public Boolean getBackButtonTogglesDrawer() {
        return backButtonTogglesDrawer;
    }

    public Boolean getHeaderLoadsHome() {
        return headerLoadsHome;
    }

    public Boolean getShouldDisableDrawer() {
        return shouldDisableDrawer;
    }

    public Boolean getCenterInside() {
        return centerInside;
    }

    public int getFontColor() {
        return fontColor;
    }

    public String getFontName() {
        return fontName;
    }

    public Long getFontSize() {
        return fontSize;
    }

    public int getSectionBackgroundColor() {
        return sectionBackgroundColor;
    }

    public String getSectionBackgroundImage() {
        return sectionBackgroundImage;
    }

    public int getSectionFontColor() {
        return sectionFontColor;
    }

    public String getSectionFontName() {
        return sectionFontName;
    }

    public Long getSectionFontSize() {
        return sectionFontSize;
    }

    public int getSectionHeight() {
        return sectionHeight;
    }

    public int getSectionNameLeftInset() {
        return sectionNameLeftInset;
    }

    public int getSectionNameRightInset() {
        return sectionNameRightInset;
    }

    public Boolean getSectionUppercaseName() {
        return sectionUppercaseName;
    }

    public Long getLedgeSize() {
        return ledgeSize;
    }

    public Long getRowHeight() {
        return rowHeight;
    }

    public int getLeftInset() {
        return leftInset;
    }

    public Boolean getShowMadeBy() {
        return showMadeBy;
    }

    public Boolean getOpenInInitialState() {
        return openInInitialState;
    }

    public String getBanner() {
        return banner;
    }

    public int getBannerColor() {
        return bannerColor;
    }

    public Long getBannerHeight() {
        return bannerHeight;
    }

    public Long getBannerPaddingTop() {
        return bannerPaddingTop;
    }

    public Long getBannerPaddingBottom() {
        return bannerPaddingBottom;
    }

    public Long getBannerPaddingRight() {
        return bannerPaddingRight;
    }

    public Long getBannerPaddingLeft() {
        return bannerPaddingLeft;
    }

    public String getFooter() {
        return footer;
    }

    public String getFooterTitle() {
        return footerTitle;
    }

    public String getFooterTitleColor() {
        return footerTitleColor;
    }

    public String getFooterOpensURL() {
        return footerOpensURL;
    }

    public boolean isFooterOpensURLInSafari() {
        return footerOpensURLInSafari;
    }

    public Long getFooterHeight() {
        return footerHeight;
    }

    public Long getFooterPaddingTop() {
        return footerPaddingTop;
    }

    public Long getFooterPaddingBottom() {
        return footerPaddingBottom;
    }

    /**
     * Returns the held list itself, so changes made by the caller show up in getItemWithTitle.
     */
    public ArrayList<DeckNavigationItem> getItems() {
        return items;
    }
}
