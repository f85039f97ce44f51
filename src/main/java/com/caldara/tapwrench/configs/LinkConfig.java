/*
 * Extends a page config with a link type derived from its URL and an Is360YouTube flag. Only the
 * flag is stored in the Parcel. The type is recomputed in both constructors after the parent has
 * restored the URL, so it never has to be parceled itself.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.shared.Helpers;

import java.util.Map;

public class LinkConfig extends PageConfig {

    private boolean isYouTube360;
    private LinkType linkType;

    public static final String LINK = "LINK";

    /**
     * The order of checks in setLinkTypeForUrl decides which type wins, not the order of the enum
     * constants.
     */
    public enum LinkType {
        Tel("tel:"), Mailto("mailto:"), YouTube360("Is360YouTube"), Browser("browser");
        // URL prefix or config key identifying this link type
        String helper;
        private LinkType(String helper) {
            this.helper = helper;
        }
    }

    public LinkConfig(Map<String, Object> values) {
        super(values);
        // The YouTube360 constant's helper serves here as the map key, not as a URL prefix.
        isYouTube360 = Helpers.getBoolean(values.get(LinkType.YouTube360.helper), false);
        setLinkTypeForUrl();
    }

    public LinkConfig(Parcel in) {
        super(in);
        isYouTube360 = in.readInt() == 1;
        setLinkTypeForUrl();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(isYouTube360 ? 1 : 0);
    }

    public static Parcelable.Creator<LinkConfig> CREATOR = new Parcelable.Creator<LinkConfig>() {
        @Override
        public LinkConfig createFromParcel(Parcel in) {
            return new LinkConfig(in);
        }

        @Override
        public LinkConfig[] newArray(int size) {
            return new LinkConfig[size];
        }
    };

    /**
     * Checks are case-sensitive prefix matches in a fixed order. A tel: URL is Tel even with the
     * flag set, and a mailto: URL is Mailto. Any other URL is YouTube360 when the flag is true and
     * Browser otherwise, so an upper-case TEL: URL falls through to those last two.
     */
    public void setLinkTypeForUrl() {
        if (getUrl().startsWith(LinkType.Tel.helper)) {
            linkType = LinkType.Tel;
        } else if (getUrl().startsWith(LinkType.Mailto.helper)) {
            linkType = LinkType.Mailto;
        } else if (isYouTube360) {
            linkType = LinkType.YouTube360;
        } else {
            linkType = LinkType.Browser;
        }
    }

    public LinkType getLinkType() {
        return linkType;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }

        LinkConfig comp = (LinkConfig) o;
        return linkType == comp.getLinkType();
    }
}
