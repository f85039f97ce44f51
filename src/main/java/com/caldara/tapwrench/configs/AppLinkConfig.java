/*
 * Page config for opening another app: it adds the Android package name and URL read from
 * "AndroidAppPackage" and "AndroidAppURL". Parcelling and equals extend PageConfig's by these two
 * strings.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class AppLinkConfig extends PageConfig {

    public final static String APPLINK = "APPLINK";

    private String appPackageName;
    private String appURL;

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppURL() {
        return appURL;
    }

    public AppLinkConfig(Map<String, Object> info) {
        super(info);

        appPackageName = Helpers.getString(info.get("AndroidAppPackage"));
        appURL = Helpers.getString(info.get("AndroidAppURL"));
    }

    /**
     * The two strings follow the PageConfig fields in the same order writeToParcel writes them;
     * swapping either side would put the URL into the package name.
     */
    public AppLinkConfig(Parcel in) {
        super(in);
        appPackageName = in.readString();
        appURL = in.readString();
    }

    public static Parcelable.Creator<AppLinkConfig> CREATOR
            = new Parcelable.Creator<AppLinkConfig>() {
        public AppLinkConfig createFromParcel(Parcel in) {
            return new AppLinkConfig(in);
        }

        public AppLinkConfig[] newArray(int size) {
            return new AppLinkConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.appPackageName);
        dest.writeString(this.appURL);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }

        AppLinkConfig config = (AppLinkConfig) o;
        // Equal only when PageConfig's equals holds and both package name and URL match by
        // String.equals.
        if (!this.appPackageName.equals(config.getAppPackageName())) {
            return false;
        }
        if (!this.appURL.equals(config.getAppURL())) {
            return false;
        }

        return true;
    }
}
