/*
 * Module configuration holding a list of frame strings. The list comes from the Frames entry of
 * the map, or from a Parcel after the inherited fields. getFrames returns the stored list itself
 * rather than a copy.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PhotoBoothConfig extends ModuleConfig {

    public static final String PHOTOFRAME = "PHOTOFRAME";
    //Properties
    private List<String> frames;

    //Constructor

    public PhotoBoothConfig(Map<String, Object> parameters) {
        super(parameters);

        this.frames = (ArrayList<String>) parameters.get("Frames");
        // A missing Frames entry gives an empty list, and the parcel constructor also creates one,
        // so getFrames never returns null.
        if (frames == null) frames = new ArrayList<>();
    }


    public static Parcelable.Creator<PhotoBoothConfig> CREATOR = new Parcelable.Creator<PhotoBoothConfig>() {
        public PhotoBoothConfig createFromParcel(Parcel source) {
            return new PhotoBoothConfig(source);
        }

        public PhotoBoothConfig[] newArray(int size) {
            return new PhotoBoothConfig[size];
        }
    };

    public PhotoBoothConfig(Parcel source) {
        super(source);

        this.frames = new ArrayList<>();
        source.readList(this.frames, String.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.frames);
    }

    public List<String> getFrames() {
        return frames;
    }
}
