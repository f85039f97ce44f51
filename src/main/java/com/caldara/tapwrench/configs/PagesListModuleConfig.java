/*
 * Module configuration holding an ordered list of page configs. Each map in the Pages entry
 * becomes a PageConfig through its map constructor, so every page URL is decoded. The list is
 * written to and read from a Parcel as a typed list, after the inherited fields.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PagesListModuleConfig extends ModuleConfig{
    public static Parcelable.Creator<PagesListModuleConfig> CREATOR = new Parcelable.Creator<PagesListModuleConfig>() {
        public PagesListModuleConfig createFromParcel(Parcel source) {
            return new PagesListModuleConfig(source);
        }

        public PagesListModuleConfig[] newArray(int size) {
            return new PagesListModuleConfig[size];
        }
    };

    public ArrayList<PageConfig> pages = new ArrayList<>();

    public PagesListModuleConfig(Map<String, Object> configArguments) {
        super(configArguments);

        if(configArguments.containsKey("Pages"))
        {
            // Each element of Pages must be a map, or the loop throws a ClassCastException; pages
            // keep their incoming order.
            for (Map<String, Object> pModuleConfigs : (List<Map<String, Object>>)configArguments.get("Pages")) {
                pages.add(new PageConfig(pModuleConfigs));
            }
        }
    }

    public PagesListModuleConfig(Parcel in) {
        super(in);
        in.readTypedList(pages, PageConfig.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(pages);
    }
}
