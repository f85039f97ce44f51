/*
 * Maps one landing panel's Image and Target keys to an image path and a module name. It carries
 * the two strings through a Parcel, image path first, for LandingModuleConfig's typed panel list.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class LandingPanelConfig implements Parcelable {

    private String imagePath;
    private String module;

    public LandingPanelConfig(Map<String, Object> values) {
        imagePath = Helpers.getString(values.get("Image"));
        module = Helpers.getString(values.get("Target"));
    }

    public LandingPanelConfig(Parcel in) {
        imagePath = in.readString();
        module = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeString(module);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * LandingModuleConfig passes this to readTypedList to rebuild each panel in order.
     */
    public static Parcelable.Creator<LandingPanelConfig> CREATOR = new Parcelable.Creator<LandingPanelConfig>() {
        @Override
        public LandingPanelConfig createFromParcel(Parcel in) {
            return new LandingPanelConfig(in);
        }

        @Override
        public LandingPanelConfig[] newArray(int size) {
            return new LandingPanelConfig[size];
        }
    };

    public String getImagePath() {
        return imagePath;
    }

    public String getModule() {
        return module;
    }
}
