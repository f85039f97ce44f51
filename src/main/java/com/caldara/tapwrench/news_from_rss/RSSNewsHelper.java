/*
 * Reads RSS list styling (title and body colors, font names and sizes) from a config map under
 * fixed keys, with colors built from Red, Green and Blue entries.
 */
package com.caldara.tapwrench.news_from_rss;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.caldara.tapwrench.shared.Helpers;

import java.util.HashMap;
import java.util.Map;

public class RSSNewsHelper extends Helpers {

    @ColorInt
    private static int colorFromMap(HashMap colorMap){
        if(colorMap == null){
            return Color.rgb(0,0,0);
        }
        // Each channel is read from its own key and converted with parseInt from Helpers before
        // the color is built.
        return Color.rgb(parseInt(colorMap.get("Red")), parseInt(colorMap.get("Green")), parseInt(colorMap.get("Blue")));
    }

    public static int getTitleColor(Map myMap) {
        HashMap colorMap = (HashMap)myMap.get("TitleFontColor");
        return colorFromMap(colorMap);
    }

    public static int getBodyColor(Map myMap) {
        HashMap colorMap = (HashMap)myMap.get("BodyFontColor");
        return colorFromMap(colorMap);
    }

    public static String getTitleFontName(Map myMap){
        return getString(myMap.get("TitleFontName"));
    }

    public static Long getTitleFontSize(Map myMap){
        return parseLong(myMap.get("TitleFontSize"));
    }

    public static String getBodyFontName(Map myMap){
        return getString(myMap.get("BodyFontName"));
    }

    public static Long getBodyFontSize(Map myMap){
        return parseLong(myMap.get("BodyFontSize"));
    }
}
