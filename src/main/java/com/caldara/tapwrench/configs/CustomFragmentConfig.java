/*
 * Carries the settings of a custom module: a fragment name taken from the CustomModule key and a
 * map image name, built from a config map or rebuilt from a Parcel. writeToParcel appends
 * fragmentName and then mapImage after the parent's data, and the Parcel constructor reads them
 * back in that order, so the two must change together. Equality adds only the fragment name to the
 * parent's check; the map image plays no part.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.calendars.Helpers;

import java.util.Map;

public class CustomFragmentConfig extends ModuleConfig {

    //Key
    public static final String CUSTOM = "CUSTOM";

    //Variables
    private String fragmentName;
    private String mapImage;

    //Setters
    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public void setMapImage(String mapImage) {
        this.mapImage = mapImage;
    }

    //Getters
    public String getFragmentName() {
        return fragmentName;
    }

    public String getMapImage() {
        return mapImage;
    }

    //Constructor
    public CustomFragmentConfig(Map<String, Object> config) {
        super(config);
        fragmentName = Helpers.getString(config.get("CustomModule"));
        // Passes an empty string as the fallback for MapImage, while fragmentName above is read
        // with no fallback argument.
        mapImage = Helpers.getString(config.get("MapImage"), "");
    }

    //Parcelable
    public CustomFragmentConfig(Parcel in) {
        super(in);
        // Read order mirrors writeToParcel: fragment name first, then map image.
        fragmentName = in.readString();
        mapImage = in.readString();
    }

    public static Parcelable.Creator<CustomFragmentConfig> CREATOR = new Parcelable.Creator<CustomFragmentConfig>() {

        public CustomFragmentConfig createFromParcel(Parcel in) {
            return new CustomFragmentConfig(in);
        }

        public CustomFragmentConfig[] newArray(int size) {
            return new CustomFragmentConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fragmentName);
        dest.writeString(mapImage);
    }

    @Override
    public boolean equals(Object object) {
        if (!super.equals(object)) return false;
        CustomFragmentConfig that = (CustomFragmentConfig) object;
        // Fragment names are compared by string content.
        return fragmentName.equals(that.getFragmentName());
    }
}
