/*
 * Extends the locations-map configuration with one extra value, the map image name read from the
 * MapImage key. It round-trips through a Parcel by letting the parent write its fields first and
 * then appending the image name. The Parcel constructor reads that name back from the same
 * position, and describeContents just defers to the parent.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class CustomLocationsConfig extends LocationsMapModuleConfig {


    //Key
    public static final String CUSTOMLOCATIONS = "CUSTOMLOCATIONS";


    //Variables
    private String mapImageName;


    //Getters
    public String getMapImageName() {
        return mapImageName;
    }




    //Constructor
    public CustomLocationsConfig(Map<String, Object> config) {
        super(config);
        // Read after super(config), so the parent has already set itself up from the same map.
        this.mapImageName = Helpers.getString(config.get("MapImage"));
    }


    //Parcelable
    public CustomLocationsConfig(Parcel in) {
        super(in);
        mapImageName = in.readString();
    }

    public static Parcelable.Creator<CustomLocationsConfig> CREATOR = new Parcelable.Creator<CustomLocationsConfig>() {

        public CustomLocationsConfig createFromParcel(Parcel in) {
            return new CustomLocationsConfig(in);
        }

        public CustomLocationsConfig[] newArray(int size) {
            return new CustomLocationsConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended last; the Parcel constructor reads it right after super(in).
        dest.writeString(mapImageName);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }
}
