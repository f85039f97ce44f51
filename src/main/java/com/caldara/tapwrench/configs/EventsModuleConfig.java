/*
 * Configures an events module: whether detail screens show a single event or a series, a
 * favourites-only filter, how many days of events to retrieve, and flags for settings and a
 * category bar. Each value is read from a config map with its own fallback, or from a Parcel.
 * writeToParcel emits the five values after the parent's data in this order: detail type,
 * favourites, day count, settings, category bar.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class EventsModuleConfig extends ModuleConfig {


    //Keys
    public static final String EVENTS = "EVENTS";
    /**
     * Codes returned by getDetailType; DETAIL_TYPE_EVENT also serves as the fallback for
     * DetailType. These statics are not final, so assigning one changes the fallback for configs
     * built later.
     */
    public static int DETAIL_TYPE_EVENT = 0;
    public static int DETAIL_TYPE_SERIES = 1;


    // Variables
    private int detailType;
    private boolean favoritesOnly;
    private int numOfDays;
    private boolean settingsEnabled;
    private boolean showCategoryBar;


    //Getters
    public int getDetailType() {
        return detailType;
    }
    public int getNumOfDays() {
        return numOfDays;
    }
    public boolean isFavoritesOnly() {
        return favoritesOnly;
    }
    public boolean isSettingsEnabled() {
        return settingsEnabled;
    }
    public boolean isShowCategoryBar() {
        return showCategoryBar;
    }

    //Constructor
    public EventsModuleConfig(Map<String, Object> config) {
        super(config);
        this.detailType = Helpers.parseInt(config.get("DetailType"), DETAIL_TYPE_EVENT);
        this.favoritesOnly = Helpers.getBoolean(config.get("OnlyFavorites"));
        // NumDaysRetrieval gets 30 as its fallback, and SettingsEnabled below gets true.
        // OnlyFavorites and ShowCategoryBar use the one-argument form.
        this.numOfDays = Helpers.parseInt(config.get("NumDaysRetrieval"), 30);
        this.settingsEnabled = Helpers.getBoolean(config.get("SettingsEnabled"), true);
        this.showCategoryBar = Helpers.getBoolean(config.get("ShowCategoryBar"));
    }

    //Parcelable
    public EventsModuleConfig(Parcel in) {
        super(in);
        detailType = in.readInt();
        // Booleans travel as ints, and only 1 reads back as true.
        favoritesOnly = in.readInt() == 1;
        numOfDays = in.readInt();
        settingsEnabled = in.readInt() == 1;
        showCategoryBar = in.readInt() == 1;
    }

    public static Parcelable.Creator<EventsModuleConfig> CREATOR = new Parcelable.Creator<EventsModuleConfig>() {

        public EventsModuleConfig createFromParcel(Parcel in) {
            return new EventsModuleConfig(in);
        }

        public EventsModuleConfig[] newArray(int size) {
            return new EventsModuleConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(detailType);
        dest.writeInt(favoritesOnly ? 1 : 0);
        dest.writeInt(numOfDays);
        dest.writeInt(settingsEnabled ? 1 : 0);
        dest.writeInt(showCategoryBar ? 1 : 0);
    }
}
