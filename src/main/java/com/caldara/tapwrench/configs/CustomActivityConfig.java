/*
 * Holds a module configuration that names an activity class by string, read from a config map or
 * restored from a Parcel, and resolves that name to a Class at runtime. The parent constructor and
 * the parent writeToParcel run first, so the activity name always comes after the parent's fields
 * in the parcel. The Parcel constructor must read it in that same position.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.calendars.Helpers;

import java.util.Map;

public class CustomActivityConfig extends ModuleConfig {

    //Key
    public static final String CUSTOMACTIVITY = "CUSTOMACTIVITY";

    //Variables
    private String activityName;

    //Constructor
    public CustomActivityConfig(Map<String, Object> config) {
        super(config);
        // Reads the ActivityName entry through Helpers.getString after the parent constructor has
        // handled its own keys from the same map.
        activityName = Helpers.getString(config.get("ActivityName"));
    }

    //Parcelable
    public CustomActivityConfig(Parcel in) {
        super(in);
        activityName = in.readString();
    }

    public static Parcelable.Creator<CustomActivityConfig> CREATOR = new Parcelable.Creator<CustomActivityConfig>() {

        public CustomActivityConfig createFromParcel(Parcel in) {
            return new CustomActivityConfig(in);
        }

        public CustomActivityConfig[] newArray(int size) {
            return new CustomActivityConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay in step with the Parcel constructor, which reads this string right after
        // super(in).
        dest.writeString(activityName);
    }

    //Setters
    public void setActivityName(String activityName) { this.activityName = activityName; }

    //Getters
    public String getActivityName() {
        return activityName;
    }

    @Override
    public Class<?> getActivity() {
        try {
            // Loads the class by its fully qualified name. If no such class exists, the stack
            // trace is printed and the parent's activity is returned, so a bad name falls back
            // instead of throwing.
            return Class.forName(activityName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return super.getActivity();
        }
    }

    @Override
    public boolean equals(Object object) {
        if (!super.equals(object)) return false;
        CustomActivityConfig that = (CustomActivityConfig) object;
        // On top of the parent's equality, two configs match only when their activity names have
        // equal string content.
        return activityName.equals(that.getActivityName());
    }
}
