/*
 * Describes one landing-screen button, built from a key/value map or from a Parcel, and turns its
 * raw string settings into values a view can use. Colors, font name, size and style are stored as
 * given and resolved only in the getters. There, empty values fall back to the app bar colors,
 * sans-serif or 16. The Parcel constructor and writeToParcel share a single field order, and no
 * parent state is written.
 */
package com.caldara.tapwrench.configs;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

import com.caldara.tapwrench.models.Model;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Map;

public class LandingButtonConfig extends Model {

    /**
     * Kept as the raw string from the map; no getter here parses it.
     */
    private String buttonAlpha;
    private String buttonBackgroundColor;
    private String buttonDrawable;
    private String buttonImage;
    private String buttonTitle;
    private String buttonTitleColor;
    private String buttonTitleFontName;
    private String buttonTitleSize;
    /**
     * Numeric code that getButtonTitleStyle maps to a Typeface style constant.
     */
    private int buttonTitleStyle;

    private Integer buttonID;
    private String buttonKind;
    private String buttonURL;
    private int offsetFromBottom;
    private boolean shouldCenterButton;
    private boolean shouldStretchButton;

    /**
     * Title size gets the string 18 as its fallback, while style, id and offset get 0. The other
     * strings have no fallback here, so their getters handle null or empty values.
     */
    public LandingButtonConfig(Map<String, Object> values) {
        buttonAlpha = Helpers.getString(values.get("Alpha"));
        buttonBackgroundColor = Helpers.getString(values.get("BackgroundColor"));
        buttonDrawable = Helpers.getString(values.get("Drawable"));
        buttonImage = Helpers.getString(values.get("Image"));
        buttonTitle = Helpers.getString(values.get("Title"));
        buttonTitleColor = Helpers.getString(values.get("TitleFontColor"));
        buttonTitleFontName = Helpers.getString(values.get("TitleFontName"));
        buttonTitleSize = Helpers.getString(values.get("TitleFontSize"), "18");
        buttonTitleStyle = Helpers.parseInt(values.get("TitleFontStyle"), 0);

        buttonKind = Helpers.getString(values.get("Kind"));
        buttonID = Helpers.parseInt(values.get("ID"),0);
        buttonURL = Helpers.getString(values.get("URL"));
        offsetFromBottom = Helpers.parseInt(values.get("OffsetFromBottom"), 0);
        shouldCenterButton = Helpers.getBoolean(values.get("CenterButton"));
        shouldStretchButton = Helpers.getBoolean(values.get("StretchButton"));
    }

    /**
     * Reads in the same order writeToParcel writes. Booleans are stored as ints, and only 1 reads
     * as true.
     */
    public LandingButtonConfig(Parcel in) {
        buttonAlpha = in.readString();
        buttonBackgroundColor = in.readString();
        buttonDrawable = in.readString();
        buttonImage = in.readString();
        buttonTitle = in.readString();
        buttonTitleColor = in.readString();
        buttonTitleFontName = in.readString();
        buttonTitleSize = in.readString();
        buttonTitleStyle = in.readInt();

        buttonKind = in.readString();
        buttonID = in.readInt();
        buttonURL = in.readString();
        offsetFromBottom = in.readInt();
        shouldCenterButton = in.readInt() == 1;
        shouldStretchButton = in.readInt() == 1;
    }

    /**
     * The order must mirror the Parcel constructor exactly, and booleans are written as 1 or 0.
     * Swapping any two lines on one side corrupts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buttonAlpha);
        dest.writeString(buttonBackgroundColor);
        dest.writeString(buttonDrawable);
        dest.writeString(buttonImage);
        dest.writeString(buttonTitle);
        dest.writeString(buttonTitleColor);
        dest.writeString(buttonTitleFontName);
        dest.writeString(buttonTitleSize);
        dest.writeInt(buttonTitleStyle);

        dest.writeString(buttonKind);
        dest.writeInt(buttonID);
        dest.writeString(buttonURL);
        dest.writeInt(offsetFromBottom);
        dest.writeInt(shouldCenterButton ? 1 : 0);
        dest.writeInt(shouldStretchButton ? 1 : 0);
    }

    public static Parcelable.Creator<LandingButtonConfig> CREATOR = new Parcelable.Creator<LandingButtonConfig>() {
        @Override
        public LandingButtonConfig createFromParcel(Parcel in) {
            return new LandingButtonConfig(in);
        }

        @Override
        public LandingButtonConfig[] newArray(int size) {
            return new LandingButtonConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getButtonAlpha() {
        return buttonAlpha;
    }

    /**
     * Prepends # to the stored hex string, so a BackgroundColor of FF0000 parses to opaque red. A
     * null or empty value returns AppConfig's bar color instead. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, and the bar color is fetched even
     * when it is not used.
     */
    @ColorInt
    public int getButtonBackgroundColor() {
		int primaryColor = AppConfig.getBarColor();
        return !StringUtil.isNullOrEmpty(buttonBackgroundColor) ? Color.parseColor("#" + buttonBackgroundColor) : primaryColor;
    }

    public String getButtonDrawable() {
        return buttonDrawable;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    /**
     * Follows the same scheme as the background color, but falls back to AppConfig's bar text
     * color.
     */
    @ColorInt
    public int getButtonTitleColor() {
		int primaryText = AppConfig.getBarTextColor();
        return !StringUtil.isNullOrEmpty(buttonTitleColor) ? Color.parseColor("#" + buttonTitleColor) : primaryText;
    }

    public String getButtonTitleFontName() {
        return StringUtil.isNullOrEmpty(buttonTitleFontName) ? "sans-serif" : buttonTitleFontName;
    }

    /**
     * A null or empty string gives 16; otherwise the text is parsed, so 18 becomes 18.0f.
     * Non-numeric text makes Float.parseFloat throw NumberFormatException.
     */
    public float getButtonTitleSize() {
        return StringUtil.isNullOrEmpty(buttonTitleSize) ? 16 : Float.parseFloat(buttonTitleSize);
    }

    public int getButtonTitleStyle() {
        // Codes 0, 1 and 2 map to normal, bold and italic; every other value, including 3 or -1,
        // yields bold italic.
        switch (buttonTitleStyle) {
            case 0: return Typeface.NORMAL;
            case 1: return Typeface.BOLD;
            case 2: return Typeface.ITALIC;
            default: return Typeface.BOLD_ITALIC;
        }
    }

    /**
     * Combines the resolved family name and style, so an empty TitleFontName with style code 1
     * gives bold sans-serif.
     */
    public Typeface getButtonTypeface() {
        return Typeface.create(getButtonTitleFontName(), getButtonTitleStyle());
    }

    public String getButtonKind() {
        return buttonKind;
    }

    public Integer getButtonID() {
        return buttonID;
    }

    public String getButtonURL() {
        return buttonURL;
    }

    public int getOffsetFromBottom() {
        return offsetFromBottom;
    }

    public boolean isShouldCenterButton() {
        return shouldCenterButton;
    }

    public boolean isShouldStretchButton() {
        return shouldStretchButton;
    }
}
