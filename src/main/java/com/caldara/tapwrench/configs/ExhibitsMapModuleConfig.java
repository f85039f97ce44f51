/*
 * Extends the locations-map configuration with exhibit-related display flags. From a config map,
 * it works out whether there are several maps that carry exhibits and reads two booleans, one for
 * collection filters and one for item details on cards. From a Parcel it restores all three flags,
 * which are written as ints after the parent's data in the same order as writeToParcel.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class ExhibitsMapModuleConfig extends LocationsMapModuleConfig {


    //Key
    public static final String EXHIBITSMAP = "EXHIBITSMAP";


    //Variables
    private boolean hasMultipleExhibitsForEachMap;
    private boolean showCollectionFilters;
    private boolean showItemDetailsOnCard;

    //Getters
    public boolean hasMultipleExhibitsForEachMap() { return hasMultipleExhibitsForEachMap; }
    public boolean showCollectionFilters() {
        return showCollectionFilters;
    }
    public boolean showItemDetailsOnCard() {return showItemDetailsOnCard; }



    //Constructor
    public ExhibitsMapModuleConfig(Map<String, Object> config) {
        super(config);

        // Scans the sub-maps until one has a non-empty exhibit ID list. With maps holding 0, 3 and
        // 0 IDs, for example, the loop stops at the second map with true. With no maps the flag
        // stays false.
        boolean hasExhibitsInAnyMap = false;
        for (LocationsMapModuleConfig locationsMapModuleConfig : getMaps()) {
            hasExhibitsInAnyMap = locationsMapModuleConfig.getExhibitIDs().size() > 0;
            if (hasExhibitsInAnyMap) break;
        }
        // True only when the parent reports multiple maps and at least one of them has exhibits.
        // It is computed once here and carried through the parcel, not recomputed.
        hasMultipleExhibitsForEachMap = hasMultiple() && hasExhibitsInAnyMap;

        this.showCollectionFilters = Helpers.getBoolean(config.get("ShowCollectionFilters"));
        // ShowItemDetailsOnCard gets true as its fallback, while ShowCollectionFilters above uses
        // the one-argument form.
        showItemDetailsOnCard = Helpers.getBoolean(config.get("ShowItemDetailsOnCard"), true);
    }


    //Parcelable
    public ExhibitsMapModuleConfig(Parcel in) {
        super(in);
        hasMultipleExhibitsForEachMap = in.readInt() == 1;
        showCollectionFilters = in.readInt() == 1;
        showItemDetailsOnCard = in.readInt() == 1;
    }

    public static Parcelable.Creator<ExhibitsMapModuleConfig> CREATOR = new Parcelable.Creator<ExhibitsMapModuleConfig>() {

        public ExhibitsMapModuleConfig createFromParcel(Parcel in) {
            return new ExhibitsMapModuleConfig(in);
        }

        public ExhibitsMapModuleConfig[] newArray(int size) {
            return new ExhibitsMapModuleConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(hasMultipleExhibitsForEachMap ? 1 : 0);
        dest.writeInt(showCollectionFilters ? 1 : 0);
        dest.writeInt(showItemDetailsOnCard ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }
}
