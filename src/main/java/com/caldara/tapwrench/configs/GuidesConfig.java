/*
 * Reuses ExhibitsModuleConfig unchanged, adding only a type constant and a typed CREATOR so that
 * unparceling yields a GuidesConfig. The inherited writeToParcel defines its whole Parcel layout.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class GuidesConfig extends ExhibitsModuleConfig {
    public static final String GUIDES = "GUIDES";

    public GuidesConfig(Map<String, Object> values) {
        super(values);
    }

    public GuidesConfig(Parcel in) {
        super(in);
    }

    /**
     * Hides the parent's CREATOR so Android rebuilds this subtype rather than an
     * ExhibitsModuleConfig.
     */
    public static Parcelable.Creator<GuidesConfig> CREATOR = new Parcelable.Creator<GuidesConfig>() {
        @Override
        public GuidesConfig createFromParcel(Parcel in) {
            return new GuidesConfig(in);
        }

        @Override
        public GuidesConfig[] newArray(int size) {
            return new GuidesConfig[size];
        }
    };
}
