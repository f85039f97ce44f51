/*
 * Configuration for a forms module that adds no state of its own. Both constructors and
 * writeToParcel pass straight through to ModuleConfig, so its Parcel layout is exactly the
 * parent's.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class FormsConfig extends ModuleConfig {

    public static final String FORMS = "FORMS";

    public FormsConfig(Map<String, Object> values) {
        super(values);
    }

    public FormsConfig(Parcel in) {
        super(in);
    }

    /**
     * Only calls the parent; any field added later must be written after this call and read after
     * super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static Parcelable.Creator<FormsConfig> CREATOR = new Parcelable.Creator<FormsConfig>() {
        @Override
        public FormsConfig createFromParcel(Parcel in) {
            return new FormsConfig(in);
        }

        @Override
        public FormsConfig[] newArray(int size) {
            return new FormsConfig[size];
        }
    };
}
