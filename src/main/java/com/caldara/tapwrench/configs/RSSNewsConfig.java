/*
 * Configuration for a news module fed by a remote feed. It holds a set of per-language feed
 * entries, a default language name, font names, sizes and colours for title and body text, and a
 * set of tag and attribute name strings for article fields. The map constructor builds
 * RSSLanguageConfig entries from AvailableLanguages and reads the rest through Helpers and
 * RSSNewsHelper. The Parcel constructor restores every field in the exact order writeToParcel
 * writes them. getLanguageForName and getDefaultLanguage select a language entry by name, falling
 * back from the requested name to the default name.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

import com.caldara.tapwrench.news_from_rss.RSSNewsHelper;
import com.caldara.tapwrench.shared.Helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RSSNewsConfig extends ModuleConfig {

    public static final String NEWSFROMRSS = "NEWSFROMRSS";

    public static Parcelable.Creator<RSSNewsConfig> CREATOR = new Parcelable.Creator<RSSNewsConfig>() {
        public RSSNewsConfig createFromParcel(Parcel source) {
            return new RSSNewsConfig(source);
        }

        public RSSNewsConfig[] newArray(int size) {
            return new RSSNewsConfig[size];
        }
    };
    /**
     * Not null after either constructor: the map path starts with an empty list, and the parcel
     * path creates one before reading.
     */
    private ArrayList<RSSLanguageConfig> availableLanguages;
    private String bodyFontName, defaultLanguageName, titleFontName, tagForArticleAuthor, tagForArticleObject, tagForArticlePreview, tagForArticlePublishedDate, tagForArticleTitle, tagForArticleURL, tagForArticleMedia, attributeForArticleMedia;
    @ColorInt
    private int bodyFontColor, titleFontColor;
    private int bodyFontSize, titleFontSize;

    public RSSNewsConfig(Map<String, Object> map) {
        super(map);
        // AvailableLanguages must be a list whose elements are string maps; a missing entry leaves
        // the list empty rather than null.
        ArrayList<Object> languages = (ArrayList<Object>) map.get("AvailableLanguages");
        this.availableLanguages = new ArrayList<>();
        if (languages != null) {
            for (int i = 0; i < languages.size(); i++) {
                // Entries keep their incoming order, which decides which entry wins in
                // getLanguageForName when two share a name.
                this.availableLanguages.add(new RSSLanguageConfig((Map<String, String>) languages.get(i)));
            }
        }
        // Both colours are derived by RSSNewsHelper from the full map rather than from a single
        // key.
        this.bodyFontColor = RSSNewsHelper.getBodyColor(map);
        this.bodyFontName = Helpers.getString(map.get("BodyFontName"));
        // 14 here and 17 for the title below are passed as the default font sizes.
        this.bodyFontSize = Helpers.parseInt(map.get("BodyFontSize"), 14);
        this.defaultLanguageName = Helpers.getString(map.get("DefaultLanguage"));
        this.tagForArticleAuthor = Helpers.getString(map.get("ArticleAuthorJSONParam"));
        this.tagForArticleObject = Helpers.getString(map.get("FeedArticlesJSONParam"));
        this.tagForArticlePreview = Helpers.getString(map.get("ArticleSnippetJSONParam"));
        this.tagForArticlePublishedDate = Helpers.getString(map.get("ArticleDateJSONParam"));
        this.tagForArticleTitle = Helpers.getString(map.get("ArticleTitleJSONParam"));
        this.tagForArticleURL = Helpers.getString(map.get("ArticleUrlJSONParam"));
        // Media
        HashMap<String, String> media = (HashMap<String, String>) config.get("ArticleMediaJSON");
        // Without a media entry both media fields stay null; writeString and readString carry null
        // through a Parcel unchanged.
        if (media != null) {
            this.tagForArticleMedia = Helpers.getString(media.get("XMLTagName"));
            this.attributeForArticleMedia = Helpers.getString(media.get("XMLAttributeName"));
        }
        this.titleFontColor = RSSNewsHelper.getTitleColor(map);
        this.titleFontName = Helpers.getString(map.get("TitleFontName"));
        this.titleFontSize = Helpers.parseInt(map.get("TitleFontSize"), 17);
    }

    public RSSNewsConfig(Parcel in) {
        // The reads below must mirror writeToParcel one for one and in the same order, after the
        // ModuleConfig fields; a new field must be added at the same position in both methods, or
        // every later value shifts.
        super(in);
        // readTypedList fills an existing list, so one is created first.
        this.availableLanguages = new ArrayList<>();
        in.readTypedList(this.availableLanguages, RSSLanguageConfig.CREATOR);
        this.bodyFontColor = in.readInt();
        this.bodyFontName = in.readString();
        this.bodyFontSize = in.readInt();
        this.defaultLanguageName = in.readString();
        this.tagForArticleAuthor = in.readString();
        this.tagForArticleObject = in.readString();
        this.tagForArticlePreview = in.readString();
        this.tagForArticlePublishedDate = in.readString();
        this.tagForArticleTitle = in.readString();
        this.tagForArticleURL = in.readString();
        this.tagForArticleMedia = in.readString();
        this.attributeForArticleMedia = in.readString();
        this.titleFontColor = in.readInt();
        this.titleFontName = in.readString();
        this.titleFontSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written in this order: languages, body colour, body font, body size, default language,
        // six article tag strings, the media tag and attribute, then title colour, font and size.
        dest.writeTypedList(this.availableLanguages);
        dest.writeInt(this.bodyFontColor);
        dest.writeString(this.bodyFontName);
        dest.writeInt(this.bodyFontSize);
        dest.writeString(this.defaultLanguageName);
        dest.writeString(this.tagForArticleAuthor);
        dest.writeString(this.tagForArticleObject);
        dest.writeString(this.tagForArticlePreview);
        dest.writeString(this.tagForArticlePublishedDate);
        dest.writeString(this.tagForArticleTitle);
        dest.writeString(this.tagForArticleURL);
        dest.writeString(this.tagForArticleMedia);
        dest.writeString(this.attributeForArticleMedia);
        dest.writeInt(this.titleFontColor);
        dest.writeString(this.titleFontName);
        dest.writeInt(this.titleFontSize);
    }

    //region Getters and Setters

    public String getAttributeForArticleMedia() {
        return attributeForArticleMedia;
    }

    public void setAttributeForArticleMedia(String attributeForArticleMedia) {
        this.attributeForArticleMedia = attributeForArticleMedia;
    }

    public ArrayList<RSSLanguageConfig> getAvailableLanguages() {
        return availableLanguages;
    }

    public void setAvailableLanguages(ArrayList<RSSLanguageConfig> availableLanguages) {
        // Stores the given list reference itself; both lookup methods iterate it, so it must not
        // be null.
        this.availableLanguages = availableLanguages;
    }

    public int getBodyFontColor() {
        return bodyFontColor;
    }

    public void setBodyFontColor(int bodyFontColor) {
        this.bodyFontColor = bodyFontColor;
    }

    public String getBodyFontName() {
        return bodyFontName;
    }

    public void setBodyFontName(String bodyFontName) {
        this.bodyFontName = bodyFontName;
    }

    public int getBodyFontSize() {
        return bodyFontSize;
    }

    public void setBodyFontSize(int bodyFontSize) {
        this.bodyFontSize = bodyFontSize;
    }

    public String getDefaultLanguageName() {
        return defaultLanguageName;
    }

    public void setDefaultLanguageName(String defaultLanguageName) {
        this.defaultLanguageName = defaultLanguageName;
    }

    public String getTagForArticleAuthor() {
        return tagForArticleAuthor;
    }

    public void setTagForArticleAuthor(String tagForArticleAuthor) {
        this.tagForArticleAuthor = tagForArticleAuthor;
    }

    public String getTagForArticleMedia() {
        return tagForArticleMedia;
    }

    public void setTagForArticleMedia(String tagForArticleMedia) {
        this.tagForArticleMedia = tagForArticleMedia;
    }

    public String getTagForArticleObject() {
        return tagForArticleObject;
    }

    public void setTagForArticleObject(String tagForArticleObject) {
        this.tagForArticleObject = tagForArticleObject;
    }

    public String getTagForArticlePublishedDate() {
        return tagForArticlePublishedDate;
    }

    public void setTagForArticlePublishedDate(String tagForArticlePublishedDate) {
        this.tagForArticlePublishedDate = tagForArticlePublishedDate;
    }

    public String getTagForArticlePreview() {
        return tagForArticlePreview;
    }

    public void setTagForArticlePreview(String tagForArticlePreview) {
        this.tagForArticlePreview = tagForArticlePreview;
    }

    public String getTagForArticleTitle() {
        return tagForArticleTitle;
    }

    public void setTagForArticleTitle(String tagForArticleTitle) {
        this.tagForArticleTitle = tagForArticleTitle;
    }

    public String getTagForArticleURL() {
        return tagForArticleURL;
    }

    public void setTagForArticleURL(String tagForArticleURL) {
        this.tagForArticleURL = tagForArticleURL;
    }

    public int getTitleFontColor() {
        return titleFontColor;
    }

    public void setTitleFontColor(int titleFontColor) {
        this.titleFontColor = titleFontColor;
    }

    public String getTitleFontName() {
        return titleFontName;
    }

    public void setTitleFontName(String titleFontName) {
        this.titleFontName = titleFontName;
    }

    public int getTitleFontSize() {
        return titleFontSize;
    }

    public void setTitleFontSize(int titleFontSize) {
        this.titleFontSize = titleFontSize;
    }
    //endregion

    public RSSLanguageConfig getLanguageForName(String name) {
        // Returns the first entry whose name equals name exactly. Example: with entries English
        // and French and default English, asking for German finds nothing and returns the English
        // entry; asking for french also falls back, since the match is case-sensitive.
        for (RSSLanguageConfig language : this.availableLanguages) {
            if (language.getName().equals(name)) return language;
        }
        // This can itself be null when no entry matches the default name.
        return getDefaultLanguage();
    }

    public RSSLanguageConfig getDefaultLanguage() {
        // Example: if the default name is Spanish but only English and French are configured, the
        // loop finds nothing and null is returned, so callers must handle null.
        for (RSSLanguageConfig language : this.availableLanguages) {
            if (language.getName().equals(this.defaultLanguageName)) return language;
        }
        return null;
    }
}
