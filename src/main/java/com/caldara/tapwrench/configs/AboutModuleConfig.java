/*
 * Module config that adds a list of link entries, each built as a plain ModuleConfig from the maps
 * under "Links", and carries that list through a Parcel after the base fields. equals compares the
 * base fields first, then the lists regardless of order.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AboutModuleConfig extends ModuleConfig {
    private ArrayList<ModuleConfig> links;

    public ArrayList<ModuleConfig> getLinks() {
        return links;
    }

    public AboutModuleConfig(Map<String, Object> config) {
        super(config);
        links = new ArrayList<>();
        // A missing "Links" key leaves the list empty rather than null, so getLinks can be
        // iterated without a check.
        if (config.get("Links") != null) {
            List<Map> linkConfigs = (List<Map>) config.get("Links");
            for (Map linkConfig : linkConfigs) {
                links.add(new ModuleConfig(linkConfig));
            }
        }
    }

    public AboutModuleConfig(Parcel in) {
        super(in);
        links = new ArrayList<>();
        // Read after super(in) because writeToParcel writes the base fields first and the typed
        // list last; entries are rebuilt through ModuleConfig.CREATOR.
        in.readTypedList(links, ModuleConfig.CREATOR);
    }

    public static Parcelable.Creator<AboutModuleConfig> CREATOR
            = new Parcelable.Creator<AboutModuleConfig>() {
        public AboutModuleConfig createFromParcel(Parcel in) {
            return new AboutModuleConfig(in);
        }

        public AboutModuleConfig[] newArray(int size) {
            return new AboutModuleConfig[size];
        }
    };
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.links);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }

        AboutModuleConfig config = (AboutModuleConfig) o;
        // Sizes must match and every link must appear in the other list, so order is ignored:
        // links [A, B] equal links [B, A].
        if (links.size() != config.getLinks().size()) {
            return false;
        }

        if (links.size() > 0) {
            for (ModuleConfig c : links) {
                if (!config.getLinks().contains(c)) return false;
            }
        }

        return true;
    }
}
