/*
 * Page config with one extra flag, LoadContentInWebView, which is false when the key is absent and
 * travels through a Parcel as an int after the PageConfig fields.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class BlogConfig extends PageConfig {
    public final static String BLOG = "BLOG";

    private boolean loadContentInWebView;

    public boolean isLoadContentInWebView() {
        return loadContentInWebView;
    }

    public BlogConfig(Map<String, Object> config) {
        super(config);
        loadContentInWebView = Helpers.getBoolean(config.get("LoadContentInWebView"), false);
    }

    public BlogConfig(Parcel in) {
        super(in);
        // The flag is written as 1 or 0; only 1 reads back as true.
        loadContentInWebView = (in.readInt() == 1) ? true : false;
    }

    public static Parcelable.Creator<BlogConfig> CREATOR
            = new Parcelable.Creator<BlogConfig>() {
        public BlogConfig createFromParcel(Parcel in) {
            return new BlogConfig(in);
        }

        public BlogConfig[] newArray(int size) {
            return new BlogConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.loadContentInWebView ? 1 : 0);
    }
}
