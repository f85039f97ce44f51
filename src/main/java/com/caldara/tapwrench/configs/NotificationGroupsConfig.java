/*
 * Module configuration that carries one numeric content ID and can turn it into a separate
 * custom-content module config. The ID is parsed from the parameter map or read back from a Parcel
 * after the inherited fields. getPrivacyCustomContent combines that ID with the inherited site ID,
 * key and URL to build a new ModuleConfig.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.HashMap;
import java.util.Map;

public class NotificationGroupsConfig extends ModuleConfig {
    public static final String NOTIFICATIONGROUPS = "NOTIFICATIONGROUPS";
    private long privacyCCID;

    public NotificationGroupsConfig(Map<String, Object> parameters) {
        super(parameters);

        //Parsing incoming arguments
        this.privacyCCID = Helpers.parseLong(parameters.get("PrivacyCCID"));
    }

    public static Parcelable.Creator<NotificationGroupsConfig> CREATOR = new Parcelable.Creator<NotificationGroupsConfig>() {
        public NotificationGroupsConfig createFromParcel(Parcel source) {
            return new NotificationGroupsConfig(source);
        }

        public NotificationGroupsConfig[] newArray(int size) {
            return new NotificationGroupsConfig[size];
        }
    };

    public NotificationGroupsConfig(Parcel source) {
        super(source);
        // Must stay after super(source) and at the same position as in writeToParcel, because
        // Parcel values are read back strictly in the order they were written.
        privacyCCID = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(privacyCCID);
    }

    public ModuleConfig getPrivacyCustomContent() {
        Map<String, Object> map = new HashMap<>();
        map.put("Kind", "CUSTOMCONTENT");
        map.put("Title", "Privacy");
        map.put("ID", privacyCCID);
        map.put("SiteID", getSiteIDForContent());
        map.put("SiteKey", getApiKeyForContent());
        map.put("SiteURL", getUrlForContent());
        return new ModuleConfig(map);
    }

}
