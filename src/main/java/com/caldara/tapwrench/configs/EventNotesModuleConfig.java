/*
 * Holds a notes module's token and two font sizes, with fallbacks of 12 for body text and 14 for
 * titles passed to Helpers.parseInt. Parceling appends the font size, title font size and token
 * after the parent's data, and the Parcel constructor must read them in that order. Setters let
 * each value change after construction, and equality adds a token comparison to the parent's
 * check.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class EventNotesModuleConfig extends ModuleConfig {

    //Key
    public static final String NOTES = "NOTES";

    /**
     * Public, and also exposed through getToken and setToken.
     */
    public String token;
    private int fontSize;
    private int titleFontSize;

    public EventNotesModuleConfig(Map<String, Object> config) {
        super(config);
        // The second argument is the fallback: 12 for FontSize here and 14 for TitleFontSize
        // below.
        fontSize = Helpers.parseInt(config.get("FontSize"), 12);
        titleFontSize = Helpers.parseInt(config.get("TitleFontSize"), 14);
        token = Helpers.getString(config.get("Token"));
    }

    public EventNotesModuleConfig(Parcel in) {
        super(in);
        // Same order as writeToParcel: font size, title font size, then token.
        fontSize = in.readInt();
        titleFontSize = in.readInt();
        token = in.readString();
    }

    public static Parcelable.Creator<EventNotesModuleConfig> CREATOR = new Parcelable.Creator<EventNotesModuleConfig>() {

        @Override
        public EventNotesModuleConfig createFromParcel(Parcel source) {
            return new EventNotesModuleConfig(source);
        }

        @Override
        public EventNotesModuleConfig[] newArray(int size) {
            return new EventNotesModuleConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(fontSize);
        dest.writeInt(titleFontSize);
        dest.writeString(token);
    }

    //Setters
    public void setToken(String token) { this.token = token; }

    public void setFontSize(int fontSize) { this.fontSize = fontSize; }

    public void setTitleFontSize(int titleFontSize) { this.titleFontSize = titleFontSize; }

    //Getters
    public String getToken() { return this.token; }

    public int getFontSize() { return this.fontSize; }

    public int getTitleFontSize() { return this.titleFontSize; }

    @Override
    public boolean equals(Object object) {
        if (!super.equals(object)) return false;
        EventNotesModuleConfig that = (EventNotesModuleConfig) object;
        // Tokens are compared by string content; font sizes do not affect equality.
        return token.equals(that.getToken());
    }
}
