/*
 * Describes one entry of the deck navigation, either a section header or a module link, built from
 * a server property map or restored from a Parcel. A map with a "Modules" value becomes a header
 * carrying colors, a font size and its child maps. Any other map becomes a module item with an
 * icon and a ModuleConfig. The full map is kept in configuration, and getChildItems reads children
 * from it.
 */
package com.caldara.tapwrench.models;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeckNavigationItem extends Model {

    public String title;
    public String tabTitle;
    public ModuleConfig config;
    public boolean isHeader;
    /**
     * Holds the whole source map, including "Modules" for headers. It is also written to and read
     * back from the Parcel.
     */
    private Map<String, Object> configuration;

    private String icon;
    private int titleBackgroundColor;
    private int sectionFontColor;
    public long sectionFontSize;

    public DeckNavigationItem(Parcel in) {
        super();
        this.id = in.readLong();
        this.title = in.readString();
        // The read order must mirror writeToParcel exactly, field by field.
        this.config = in.readParcelable(ModuleConfig.class.getClassLoader());
        this.tabTitle = in.readString();
        this.isHeader = in.readByte() != 0;
        this.icon = in.readString();
        this.titleBackgroundColor = in.readInt();
        this.sectionFontColor = in.readInt();
        this.sectionFontSize = in.readLong();
        this.configuration = new HashMap<String, Object>();
        // readMap fills the freshly created map. Values are rebuilt with this class's class
        // loader.
        in.readMap(this.configuration, DeckNavigationItem.class.getClassLoader());
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(title);
        out.writeParcelable(config, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        out.writeString(tabTitle);
        out.writeByte((byte) (isHeader ? 1 : 0));
        out.writeString(icon);
        out.writeInt(titleBackgroundColor);
        out.writeInt(sectionFontColor);
        out.writeLong(sectionFontSize);
        out.writeMap(configuration);
    }

    public static final Parcelable.Creator<DeckNavigationItem> CREATOR = new Parcelable.Creator<DeckNavigationItem>(){
        public DeckNavigationItem createFromParcel(Parcel in){
            return new DeckNavigationItem(in);
        }

        public DeckNavigationItem[] newArray(int size){
            return new DeckNavigationItem[size];
        }
    };


    public DeckNavigationItem(Map<String, Object> properties) {
        //check if isHeader
        isHeader = properties.get("Modules") != null;
        title = Helpers.getString(properties.get("Title"));
        tabTitle = Helpers.getString(properties.get("TabTitle"), title);

        if (isHeader) {
            setTitleBackgroundColor(Helpers.getString(properties.get("TitleBackgroundColor")));
            setSectionFontColor(Helpers.getString(properties.get("SectionFontColor")));
            sectionFontSize = Helpers.parseLong(properties.get("SectionFontSize"));
        } else {
            icon = Helpers.getString(properties.get("Icon"));
            // config is built only for non-header items, so getModuleConfig and getActivity need a
            // non-header item.
            config = new ModuleConfig(properties);
        }

        configuration = properties;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<Map<String, Object>> getChildItems() {
        // Unchecked cast: returns null for items without "Modules", and throws ClassCastException
        // if the value is not an ArrayList.
        return (ArrayList<Map<String, Object>>)configuration.get("Modules");
    }

    public ModuleConfig getModuleConfig() {
        return config.getConfigForType();
    }

    public void setTitleBackgroundColor(String argbColor) {
        // A null or empty value stores android.R.color.transparent.
        if (StringUtil.isNullOrEmpty(argbColor)) {
            titleBackgroundColor = android.R.color.transparent;
        }
        else {
            // The ARGB hex string is prefixed with '#', so "FF336699" is parsed as "#FF336699".
            // Text that Color.parseColor cannot read makes it throw IllegalArgumentException.
            titleBackgroundColor = Color.parseColor(String.format("#%s", argbColor));
        }
    }

    public void setSectionFontColor(String argbColor) {
        if (StringUtil.isNullOrEmpty(argbColor)) {
            sectionFontColor = android.R.color.transparent;
        }
        else {
            sectionFontColor = Color.parseColor(String.format("#%s", argbColor));
        }
    }

    public int getTitleBackgroundColor() { return this.titleBackgroundColor; }

    public int getSectionFontColor() { return this.sectionFontColor; }

    //Get the icon name and remove its extension and replace any '-' with '_'
    public String getIcon() {
        String iconName = "";
        if (!StringUtil.isNullOrEmpty(this.icon)) {
            // Only a dot after the first character counts as an extension, so "nav-home.png"
            // becomes "nav_home", while ".icon" is kept whole before the dash replacement.
            String iconStripped = (this.icon.lastIndexOf(".") > 0) ? this.icon.substring(0, this.icon.lastIndexOf(".")) : this.icon;
            iconName = iconStripped.replaceAll("-", "_");
        }

        return iconName;
    }

    //Get icon resource id
    public int getIconResourceId(Context context) {
        String iconName = getIcon();
        String resourceName = "drawable/" + iconName;
        // Looks up the drawable by name in the app's own package. getIdentifier returns 0 when no
        // such drawable exists.
        return context.getResources().getIdentifier(resourceName, null, context.getPackageName());
    }

    public Class<?> getActivity() {
        return this.config.getActivity();
    }

    public Map<String, Object> getConfiguration() {
        return configuration;
    }
}
