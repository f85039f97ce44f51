/*
 * Holds the settings for one landing-screen caption, read once from a string-keyed map or restored
 * from a Parcel, and turns them into values a TextView can use. Both constructors fill the same
 * eight fields. writeToParcel writes them in the order the Parcel constructor reads them. The
 * getters apply fallbacks when they are read, and getCaptionTypeface combines the font family and
 * the mapped style into one Typeface.
 */
package com.caldara.tapwrench.landing;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

import com.caldara.tapwrench.configs.LandingButtonConfig;
import com.caldara.tapwrench.models.Model;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Map;

public class LandingCaptionConfig extends Model {

    /**
     * Lets Android rebuild an instance from a Parcel by delegating to the Parcel constructor, so
     * the field order there governs.
     */
    public static Parcelable.Creator<LandingCaptionConfig> CREATOR = new Parcelable.Creator<LandingCaptionConfig>() {
        public LandingCaptionConfig createFromParcel(Parcel source) {
            return new LandingCaptionConfig(source);
        }

        public LandingCaptionConfig[] newArray(int size) {
            return new LandingCaptionConfig[size];
        }
    };

    private String captionTitle;
    private String captionTitleColor;

    private String captionTitleFontName;
    private String captionTitleSize;
    private int captionTitleStyle;
    private int offsetFromBottom;
    private int offsetFromCenter;
    private int offsetFromTop;

    /**
     * Reads each setting by its map key. Colour and size stay as text and are parsed only in the
     * getters, so malformed text fails when read, not here.
     */
    public LandingCaptionConfig(Map<String, Object> config) {
        this.captionTitle = Helpers.getString(config.get("Title"));
        this.captionTitleColor = Helpers.getString(config.get("TitleFontColor"));

        this.captionTitleFontName = Helpers.getString(config.get("TitleFontName"));
        this.captionTitleSize = Helpers.getString(config.get("TitleFontSize"), "18");
        this.captionTitleStyle = Helpers.parseInt(config.get("TitleFontStyle"), 0);
        this.offsetFromBottom = Helpers.parseInt(config.get("OffsetFromBottom"), 0);
        this.offsetFromCenter = Helpers.parseInt(config.get("OffsetFromCenter"), 0);
        this.offsetFromTop = Helpers.parseInt(config.get("OffsetFromTop"), 0);
    }

    /**
     * Must read in exactly the order writeToParcel writes: four strings, then four ints. Any
     * mismatch shifts every later value.
     */
    public LandingCaptionConfig(Parcel source) {
        captionTitle = source.readString();
        captionTitleColor = source.readString();

        captionTitleFontName = source.readString();
        captionTitleSize = source.readString();
        captionTitleStyle = source.readInt();
        offsetFromBottom = source.readInt();
        offsetFromCenter = source.readInt();
        offsetFromTop = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(captionTitle);
        dest.writeString(captionTitleColor);

        dest.writeString(captionTitleFontName);
        dest.writeString(captionTitleSize);
        dest.writeInt(captionTitleStyle);

        dest.writeInt(offsetFromBottom);
        dest.writeInt(offsetFromCenter);
        dest.writeInt(offsetFromTop);
    }

    public String getCaptionTitle() {
        return captionTitle;
    }

    @ColorInt
    public int getCaptionTitleColor() {
        int result = AppConfig.getBarTextColor();
        // A null or empty stored colour keeps the app bar text colour. Otherwise a hex value such
        // as FF0000 becomes #FF0000, and Color.parseColor throws on text it cannot parse.
        if (!StringUtil.isNullOrEmpty(captionTitleColor)) {
            result = Color.parseColor("#" + captionTitleColor);
        }
        return result;
    }

    public String getCaptionTitleFontName() {
        return StringUtil.isNullOrEmpty(captionTitleFontName) ? "sans-serif" : captionTitleFontName;
    }

    public float getCaptionTitleSize() {
        // Empty text falls back to 16. Otherwise the text is parsed as a float, so "18" yields
        // 18.0 and non-numeric text throws NumberFormatException.
        return StringUtil.isNullOrEmpty(captionTitleSize) ? 16.0f : Float.parseFloat(captionTitleSize);
    }

    public int getCaptionTitleStyle() {
        int style = Typeface.NORMAL;

        // 0 maps to NORMAL, 1 to BOLD and 2 to ITALIC. Every other value, negatives included, maps
        // to BOLD_ITALIC.
        switch (captionTitleStyle) {
            case 0:
                style = Typeface.NORMAL;
                break;
            case 1:
                style = Typeface.BOLD;
                break;
            case 2:
                style = Typeface.ITALIC;
                break;
            default:
                style = Typeface.BOLD_ITALIC;
                break;
        }
        return style;
    }

    public Typeface getCaptionTypeface() {
        return Typeface.create(getCaptionTitleFontName(), getCaptionTitleStyle());
    }

    public int getOffsetFromBottom() {
        return offsetFromBottom;
    }

    public int getOffsetFromCenter() {
        return offsetFromCenter;
    }

    public int getOffsetFromTop() {
        return offsetFromTop;
    }

}
