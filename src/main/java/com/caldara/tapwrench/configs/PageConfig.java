/*
 * Module configuration for a single page identified by a URL. The map constructor takes the URL
 * entry and URL-decodes it as UTF-8, so a value such as %2Fnews%3Fid%3D4 is stored as /news?id=4.
 * The parcel constructor restores the stored, already decoded form unchanged. getUrlInSite
 * prefixes the app's site URL to any URL without a scheme separator.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PageConfig extends ModuleConfig {

    public static final String PAGE = "PAGE";

    private String url;

    public static PageConfig newInstance(String url) {
        String title = "Welcome";
        return newInstance(url, title);
    }

    /**
     * Builds a map with Kind set to PAGE so the result goes through the same constructor path as
     * parsed configs, including URL decoding.
     */
    public static PageConfig newInstance(String url, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("Kind", PAGE);
        map.put("Title", title);
        map.put("URL", url);
        return new PageConfig(map);
    }

    public PageConfig(Map<String, Object> configArguments) {
        super(configArguments);

        //Parsing incoming arguments
        this.url = Helpers.getString(configArguments.get("URL"));

        // Decodes the url
        if (!StringUtil.isNullOrEmpty(url)) {
            try {
                // If decoding throws, url keeps the raw value read above.
                this.url = URLDecoder.decode(this.url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("PageConfig", "Config URL exception:");
                e.printStackTrace();
            }
        }
    }

    public static Parcelable.Creator<PageConfig> CREATOR = new Parcelable.Creator<PageConfig>() {
        public PageConfig createFromParcel(Parcel source) {
            return new PageConfig(source);
        }

        public PageConfig[] newArray(int size) {
            return new PageConfig[size];
        }
    };

    public PageConfig(Parcel source) {
        super(source);
        this.url = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUrlInSite() {
        String retVal = this.url;
        // Example: with site URL S and url /about the result is S/about, with no separator added
        // between the two parts; a url that already contains :// is returned as is.
        if (!retVal.contains("://")) {
            retVal = String.format("%s%s", AppConfig.getSiteURL(), retVal);
        }
        return retVal;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;

        PageConfig that = (PageConfig) o;
        return this.url.equals(that.getUrl());
    }
}
