/*
 * Page configuration extended with per-item settings: a channel ID, a limit, a cap on items, and
 * flags for showing dates and images. Values come from the map with fallbacks, or from a Parcel in
 * the fixed order writeToParcel uses after the PageConfig fields. The getters mostly expose these
 * or inherited values under other names.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class RCItemModuleConfig extends PageConfig {
    public static Parcelable.Creator<RCItemModuleConfig> CREATOR = new Parcelable.Creator<RCItemModuleConfig>() {
        public RCItemModuleConfig createFromParcel(Parcel source) {
            return new RCItemModuleConfig(source);
        }

        public RCItemModuleConfig[] newArray(int size) {
            return new RCItemModuleConfig[size];
        }
    };
    private long channelId, limit, maxNumberOfItems;
    private boolean showDate, showImage;

    public RCItemModuleConfig(Map<String, Object> configArguments) {
        super(configArguments);
        this.channelId = Helpers.parseLong(configArguments.get("ChannelID"));
        // 10 and 20 are supplied as the defaults for Limit and MaxNumberOfRecentItems, and true
        // for both display flags.
        this.limit = Helpers.parseLong(configArguments.get("Limit"), 10L);
        this.maxNumberOfItems = Helpers.parseLong(configArguments.get("MaxNumberOfRecentItems"), 20L);
        this.showDate = Helpers.getBoolean(configArguments.get("ShowDate"), true);
        this.showImage = Helpers.getBoolean(configArguments.get("ShowImage"), true);
    }

    public RCItemModuleConfig(Parcel in) {
        super(in);
        this.channelId = in.readLong();
        this.limit = in.readLong();
        this.maxNumberOfItems = in.readLong();
        // Booleans travel as ints: writeToParcel writes 1 for true and 0 for false, and only 1
        // reads back as true.
        this.showDate = in.readInt() == 1;
        this.showImage = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.channelId);
        dest.writeLong(this.limit);
        dest.writeLong(this.maxNumberOfItems);
        dest.writeInt(this.showDate ? 1 : 0);
        dest.writeInt(this.showImage ? 1 : 0);
    }

    public long getModuleId() {
        // Returns the id field inherited from ModuleConfig.
        return id;
    }

    public String getModuleIdString() {
        return id + "";
    }

    public long getChannelId() {
        return channelId;
    }

    public String getChannelIdString() {
        return channelId + "";
    }

    public boolean isBlogConfig() {
        // The comparison is case-insensitive, so a kind of blog or Blog also matches.
        return getKind().equalsIgnoreCase("BLOG");
    }

    public String getModuleURL() {
        return getUrl();
    }

    public String getModuleIcon() {
        return getIcon();
    }

    public long getMaxNumberOfItems() {
        return maxNumberOfItems;
    }

    public long getLimit() {
        return limit;
    }

    public boolean isShowImage() {
        return showImage;
    }

    /**
     * Overrides the inherited isShowDate to return this item's own ShowDate flag.
     */
    @Override
    public boolean isShowDate() {
        return showDate;
    }
}
