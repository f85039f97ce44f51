/*
 * Describes a directory index screen: an optional list of category IDs to filter by, a
 * favourites-only flag, a title for places, the selected view and whether a view switch is shown.
 * Values come from a config map, with defaults for some missing keys, or from a Parcel. In the
 * Parcel they must be read in the exact order writeToParcel emits them after the parent's data:
 * category list, favourites flag, title, selected view, switch flag.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.ArrayList;
import java.util.Map;

public class DirectoryIndexConfig extends ModuleConfig {

    //Variables
    private ArrayList<Integer> categoriesFilter;
    private boolean favoritesOnly;
    private String placesTitle;
    private String selectedView;
    private boolean showSwitch;

    //Getters
    public ArrayList<Integer> getCategoriesFilter() {
        return categoriesFilter;
    }
    public boolean isFavoritesOnly() {
        return favoritesOnly;
    }
    public String getPlacesTitle() {
        return placesTitle;
    }
    public String getSelectedView() {
        return selectedView;
    }
    public boolean showSwitch() {
        return showSwitch;
    }

    //Constructor
    public DirectoryIndexConfig(Map<String, Object> config) {
        super(config);
        // When CategoriesFilter is present, its value is cast to an ArrayList of Integer and not
        // copied, so this config and the map share one list. When the key is absent, a new empty
        // list stands in.
        this.categoriesFilter = config.containsKey("CategoriesFilter") ? (ArrayList<Integer>) config.get("CategoriesFilter") : new ArrayList<Integer>();
        this.favoritesOnly = Helpers.getBoolean(config.get("OnlyFavorites"));
        this.placesTitle = Helpers.getString(config.get("PlacesTitle"));
        // Falls back to "STORES" as the selected view when none is configured.
        this.selectedView = Helpers.getString(config.get("SelectedView"), "STORES");
        // ShowSwitch gets true as its fallback, while OnlyFavorites above uses the one-argument
        // form.
        this.showSwitch = Helpers.getBoolean(config.get("ShowSwitch"), true);
    }

    //Parcelable
    public DirectoryIndexConfig(Parcel in) {
        super(in);
        // The list has to exist before readList, which fills the list it is given in place.
        this.categoriesFilter = new ArrayList<>();
        in.readList(categoriesFilter, Integer.class.getClassLoader());
        this.favoritesOnly = in.readInt() == 1;
        this.placesTitle = in.readString();
        this.selectedView = in.readString();
        this.showSwitch = in.readInt() == 1;
    }

    public static Parcelable.Creator<DirectoryIndexConfig> CREATOR = new Parcelable.Creator<DirectoryIndexConfig>() {

        public DirectoryIndexConfig createFromParcel(Parcel in) {
            return new DirectoryIndexConfig(in);
        }

        public DirectoryIndexConfig[] newArray(int size) {
            return new DirectoryIndexConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(categoriesFilter);
        dest.writeInt(favoritesOnly ? 1 : 0);
        dest.writeString(placesTitle);
        dest.writeString(selectedView);
        dest.writeInt(showSwitch ? 1 : 0);
    }
}
