/*
 * Module configuration that groups several item configs, one RCItemModuleConfig per map in the
 * Items entry. The item list is parcelled as a typed list after the inherited fields and read back
 * at the same position. getItemModuleConfigs hands out the stored list itself.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

public class RCModuleConfig extends ModuleConfig {

    public static final String RECENTCONTENT = "RECENTCONTENT";

    public static Parcelable.Creator<RCModuleConfig> CREATOR = new Parcelable.Creator<RCModuleConfig>() {
        public RCModuleConfig createFromParcel(Parcel source) {
            return new RCModuleConfig(source);
        }

        public RCModuleConfig[] newArray(int size) {
            return new RCModuleConfig[size];
        }
    };
    private ArrayList<RCItemModuleConfig> itemModuleConfigs = new ArrayList<>();

    public RCModuleConfig(Map<String, Object> configArguments) {
        super(configArguments);

        if (configArguments.get("Items") != null) {
            ArrayList<Object> rItemModuleConfigs = (ArrayList<Object>) configArguments.get("Items");
            if (rItemModuleConfigs == null)
                return;

            for (int i = 0; i < rItemModuleConfigs.size(); i++) {
                // Each element of Items must be a map; items keep their incoming order.
                itemModuleConfigs.add(new RCItemModuleConfig((Map<String, Object>) rItemModuleConfigs.get(i)));
            }
        }
    }

    public Map<String, Object> getConfig() {
        // Exposes the inherited config field directly.
        return config;
    }

    public ArrayList<RCItemModuleConfig> getItemModuleConfigs() {
        return itemModuleConfigs;
    }

    public RCModuleConfig(Parcel in) {
        super(in);
        in.readTypedList(itemModuleConfigs, RCItemModuleConfig.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(itemModuleConfigs);
    }

    @Override
    public int describeContents() {
        // 0 tells the Parcelable machinery that this parcel holds no special objects such as file
        // descriptors.
        return 0;
    }
}
