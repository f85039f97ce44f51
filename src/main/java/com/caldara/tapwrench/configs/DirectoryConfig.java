/*
 * Configures a directory module with two display flags and an optional phone number, taken from
 * the HideDataBar, HideStores and Phone keys of a config map. For parceling, the booleans are
 * written as ints (1 for true, 0 for false) after the parent's data, followed by the phone string.
 * The Parcel constructor reads them back in the same order.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Map;

public class DirectoryConfig extends ModuleConfig {


    //Key
    public static final String DIRECTORY = "DIRECTORY";


    //Variables
    private boolean hideDataBar;
    private boolean hideStores;
    private String phone;



    //Getters
    public boolean hideDataBar() {
        return hideDataBar;
    }
    public boolean hideStores() {
        return hideStores;
    }
    /**
     * Treats both null and an empty string as no phone through StringUtil.isNullOrEmpty; for
     * example, "" gives false.
     */
    public boolean hasPhone() { return !StringUtil.isNullOrEmpty(phone); }
    public String getPhone() {
        return phone;
    }


    //Constructor
    public DirectoryConfig(Map<String, Object> config) {
        super(config);
        this.hideDataBar = Helpers.getBoolean(config.get("HideDataBar"));
        this.hideStores = Helpers.getBoolean(config.get("HideStores"));
        this.phone = Helpers.getString(config.get("Phone"));

    }

    //Parcelable
    public DirectoryConfig(Parcel in) {
        super(in);
        // Only an int equal to 1 restores true; any other value reads as false.
        hideDataBar = in.readInt() == 1;
        hideStores = in.readInt() == 1;
        phone = in.readString();
    }

    public static Parcelable.Creator<DirectoryConfig> CREATOR = new Parcelable.Creator<DirectoryConfig>(){

        public DirectoryConfig createFromParcel(Parcel in) {
            return new DirectoryConfig(in);
        }

        public DirectoryConfig[] newArray(int size) {
            return new DirectoryConfig[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Order here must match the Parcel constructor: data-bar flag, stores flag, then phone.
        dest.writeInt(hideDataBar ? 1 : 0);
        dest.writeInt(hideStores ? 1 : 0);
        dest.writeString(phone);

    }




}
