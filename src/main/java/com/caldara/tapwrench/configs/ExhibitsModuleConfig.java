/*
 * Holds the settings of an exhibits-style module. It is built either from a parsed key/value map,
 * with fallbacks supplied for most keys, or from an Android Parcel. The parent ModuleConfig reads
 * and writes its own state first. This class's fields then follow in one fixed order, shared by
 * the Parcel constructor and writeToParcel. GuidesConfig reuses this layout unchanged, and
 * equality adds a collection id check on top of the parent's check.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.exhibits_v2.Helpers;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Map;

public class ExhibitsModuleConfig extends ModuleConfig {

    /**
     * Module type strings exposed for callers; nothing inside this class reads them.
     */
    public static final String EXHIBITS = "EXHIBITS";
    public static final String EXHIBITS_V2 = "EXHIBITS_V2";
    public static final String EXHIBITS_COLLECTION_V2 = "EXHIBITS_COLLECTION_V2";

    /**
     * The only field this class adds to the parent's equality check.
     */
    private long collectionID;
    private int noOfDays;
    private boolean exhibitCodeSupport;
    private String exhibitCodeSearchMessage;
    private boolean hasActionIcons;
    private boolean hideMapView;
    private boolean alwaysShowMediaControls;
    private String audioIconName;
    private String locationIconName;
    private String shareIconName;
    private String videoIconName;
    private boolean hasActionText;
    private String actionTextColor;

    /**
     * Each value goes through Helpers, and where a second argument is given it is the fallback
     * handed to Helpers, such as 7 for NoOfDays or true for HasActionText. CollectionId and
     * ExhibitCodeSupport pass no fallback and rely on Helpers' own default. The assignment order
     * here differs from the Parcel order, which does not matter because only the Parcel side
     * depends on order.
     */
    public ExhibitsModuleConfig(Map<String, Object> values) {
        super(values);

        collectionID = Helpers.parseLong(values.get("CollectionId"));
        noOfDays = Helpers.parseInt(values.get("NoOfDays"), 7);
        exhibitCodeSupport = Helpers.getBoolean(values.get("ExhibitCodeSupport"));
        exhibitCodeSearchMessage = Helpers.getString(values.get("ExhibitCodeSearchMessage"), "Enter Code");
        hasActionText = Helpers.getBoolean(values.get("HasActionText"),true);
        hasActionIcons = Helpers.getBoolean(values.get("HasActionIcons"),true);
        hideMapView = Helpers.getBoolean(values.get("HideMapView"),false);
        alwaysShowMediaControls = Helpers.getBoolean(values.get("AlwaysShowMediaControls"),false);
        audioIconName = Helpers.getString(values.get("AudioIcon"),"exhibits_audio");
        locationIconName = Helpers.getString(values.get("LocationIcon"),"exhibits_location");
        shareIconName = Helpers.getString(values.get("ShareIcon"),"exhibits_share");
        videoIconName = Helpers.getString(values.get("VideoIcon"),"exhibits_video");
        actionTextColor = Helpers.getString(values.get("ActionTextColor"),"0053A1");
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, after super(in) has
     * consumed the parent's part. Booleans travel as ints, so any value other than 1 reads as
     * false. A new field has to be added at the same position on both sides, or every later read
     * shifts.
     */
    public ExhibitsModuleConfig(Parcel in) {
        super(in);

        collectionID = in.readLong();
        noOfDays = in.readInt();
        exhibitCodeSupport = in.readInt() == 1;
        exhibitCodeSearchMessage = in.readString();
        hasActionIcons = in.readInt() == 1;
        hideMapView = in.readInt() == 1;
        alwaysShowMediaControls = in.readInt() == 1;
        audioIconName = in.readString();
        locationIconName = in.readString();
        shareIconName = in.readString();
        videoIconName = in.readString();
        hasActionText = in.readInt() == 1;
        actionTextColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeLong(collectionID);
        dest.writeInt(noOfDays);
        dest.writeInt(exhibitCodeSupport ? 1 : 0);
        dest.writeString(exhibitCodeSearchMessage);
        dest.writeInt(hasActionIcons ? 1 : 0);
        dest.writeInt(hideMapView ? 1 : 0);
        dest.writeInt(alwaysShowMediaControls ? 1 : 0);
        dest.writeString(audioIconName);
        dest.writeString(locationIconName);
        dest.writeString(shareIconName);
        dest.writeString(videoIconName);
        dest.writeInt(hasActionText ? 1 : 0);
        dest.writeString(actionTextColor);
    }

    /**
     * Android looks up this static field to rebuild the object from a Parcel; it simply delegates
     * to the Parcel constructor.
     */
    public static Parcelable.Creator<ExhibitsModuleConfig> CREATOR = new Parcelable.Creator<ExhibitsModuleConfig>() {
        @Override
        public ExhibitsModuleConfig createFromParcel(Parcel in) {
            return new ExhibitsModuleConfig(in);
        }

        @Override
        public ExhibitsModuleConfig[] newArray(int size) {
            return new ExhibitsModuleConfig[size];
        }
    };

    public long getCollectionID() {
        return collectionID;
    }

    public void setCollectionID(long collectionID) {
        this.collectionID = collectionID;
    }

    public int getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(int noOfDays) {
        this.noOfDays = noOfDays;
    }

    public boolean isExhibitCodeSupport() {
        return exhibitCodeSupport;
    }

    public String getExhibitCodeSearchMessage() {
        return exhibitCodeSearchMessage;
    }

    public boolean isHasActionText() {
        return hasActionText;
    }

    /**
     * True for any non-null, non-empty string; the value is not checked here to be a valid color.
     */
    public boolean hasActionTextColor() {
        return !StringUtil.isNullOrEmpty(actionTextColor);
    }

    public String getActionTextColor() {
        return actionTextColor;
    }

    /**
     * Returns the same field as isHasActionIcons; both accessors read hasActionIcons.
     */
    public boolean hasActionIcons() {
        return hasActionIcons;
    }

    public boolean isHasActionIcons() {
        return hasActionIcons;
    }

    public boolean isHideMapView() {
        return hideMapView;
    }

    public boolean isAlwaysShowMediaControls() {
        return alwaysShowMediaControls;
    }

    public String getAudioIconName() {
        return audioIconName;
    }

    public String getLocationIconName() {
        return locationIconName;
    }

    public String getShareIconName() {
        return shareIconName;
    }

    public String getVideoIconName() {
        return videoIconName;
    }

    @Override
    public boolean equals(Object o) {

        if (!super.equals(o))
            return false;

        ExhibitsModuleConfig comp = (ExhibitsModuleConfig) o;
        return collectionID == comp.getCollectionID();
    }
}
