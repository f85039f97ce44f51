/*
 * Holds the landing screen's settings: background and foreground media, an optional caption, an
 * optional explore button with a second image, an optional link button and a list of panels. Each
 * optional part has a presence flag, set from whether its nested map exists. The same flag is
 * written to the Parcel ahead of the part, so the reader knows whether the part follows.
 * LandingCaptionConfig, LandingButtonConfig and LandingPanelConfig build the nested parts from
 * their own sub-maps or Parcel sections.
 */
package com.caldara.tapwrench.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.landing.LandingCaptionConfig;
import com.caldara.tapwrench.shared.Helpers;

import java.util.ArrayList;
import java.util.Map;

public class LandingModuleConfig extends ModuleConfig {

    public static final String LANDING = "LANDING";

    private String backgroundColor;
    private String backgroundImage;
    private String backgroundVideo;
    private boolean checkOrientation;
    private String foregroundImage;
    private String foregroundLogoImage;

    /**
     * Null when the config had no ForegroundCaption map; hasForegroundCaption records that case
     * and has no getter.
     */
    private LandingCaptionConfig foregroundCaption;
    private boolean hasForegroundCaption;
    private LandingButtonConfig exploreButton;
    /**
     * Read from the Image2 key inside the Button map, not the top-level map, so it is set only
     * when an explore button exists.
     */
    private String button2Image;
    private boolean hasExploreButton;
    private LandingButtonConfig linkButton;
    private boolean hasLinkButton;
    /**
     * Never null after either constructor; it is empty when no panels are configured.
     */
    private ArrayList<LandingPanelConfig> panels;

    public LandingModuleConfig(Map<String, Object> values) {
        super(values);

        backgroundColor = Helpers.getString(values.get("BackgroundColor"));
        backgroundImage = Helpers.getString(values.get("BackgroundImage"));
        backgroundVideo = Helpers.getString(values.get("BackgroundVideo"));
        checkOrientation = Helpers.getBoolean(values.get("CheckOrientation"));
        foregroundLogoImage = Helpers.getString(values.get("ForegroundLogoImage"));
        foregroundImage = Helpers.getString(values.get("ForegroundImage"));

        // A missing key leaves the caption absent, while a value that is present but not a Map
        // throws ClassCastException at this cast.
        Map<String, Object> foregroundCaptionValues = (Map<String, Object>) values.get("ForegroundCaption");
        hasForegroundCaption = foregroundCaptionValues != null;

        if (hasForegroundCaption)
            foregroundCaption = new LandingCaptionConfig(foregroundCaptionValues);

        Map<String, Object> exploreButtonValues = (Map<String, Object>) values.get("Button");
        hasExploreButton = exploreButtonValues != null;

        if (hasExploreButton) {
            exploreButton = new LandingButtonConfig(exploreButtonValues);
            button2Image = Helpers.getString(exploreButtonValues.get("Image2"));
        }

        Map<String, Object> linkButtonValues = (Map<String, Object>) values.get("LinkButton");
        hasLinkButton = linkButtonValues != null;

        if (hasLinkButton)
            linkButton = new LandingButtonConfig(linkButtonValues);

        // Panels
        panels = new ArrayList<>();
        // Each list entry becomes one LandingPanelConfig, in list order. A missing Panels key
        // leaves the list empty, and the early return skips nothing because the loop is the last
        // step.
        ArrayList<Map<String, Object>> panelsNodes = (ArrayList<Map<String, Object>>) values.get("Panels");

        if (panelsNodes == null)
            return;

        for (Map<String, Object> panelsNode : panelsNodes)
        {
            panels.add(new LandingPanelConfig(panelsNode));
        }
    }

    /**
     * Mirrors writeToParcel step by step. Each presence flag is read first and decides whether the
     * matching parcelable follows; for the explore button, button2Image also follows. Reading a
     * part whose flag was 0 would consume the next field's bytes instead.
     */
    public LandingModuleConfig(Parcel in) {
        super(in);

        backgroundColor = in.readString();
        backgroundImage = in.readString();
        backgroundVideo = in.readString();
        checkOrientation = in.readInt() == 1;
        foregroundImage = in.readString();
        foregroundLogoImage = in.readString();
        hasForegroundCaption = in.readInt() == 1;

        if (hasForegroundCaption)
            foregroundCaption = in.readParcelable(LandingCaptionConfig.class.getClassLoader());

        // Button
        hasExploreButton = in.readInt() == 1;

        if (hasExploreButton) {
            exploreButton = in.readParcelable(LandingButtonConfig.class.getClassLoader());
            button2Image = in.readString();
        }

        // LinkButton
        hasLinkButton = in.readInt() == 1;

        if (hasLinkButton)
            linkButton = in.readParcelable(LandingButtonConfig.class.getClassLoader());

        // Panels
        panels = new ArrayList<>();
        // Fills the list created just above using LandingPanelConfig.CREATOR, so the list must
        // exist before this call.
        in.readTypedList(panels, LandingPanelConfig.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(backgroundColor);
        dest.writeString(backgroundImage);
        dest.writeString(backgroundVideo);
        dest.writeInt(checkOrientation ? 1 : 0);
        dest.writeString(foregroundImage);
        dest.writeString(foregroundLogoImage);
        dest.writeInt(hasForegroundCaption ? 1 : 0);

        // The flag, not a null check on the object, decides whether the caption is written, so
        // flag and object must stay in step.
        if (hasForegroundCaption)
            dest.writeParcelable(foregroundCaption, flags);

        // Button
        dest.writeInt(hasExploreButton ? 1 : 0);

        if (hasExploreButton) {
            dest.writeParcelable(exploreButton, flags);
            dest.writeString(button2Image);
        }

        // LinkButton
        dest.writeInt(hasLinkButton ? 1 : 0);

        if (hasLinkButton)
            dest.writeParcelable(linkButton, flags);

        // Panels
        dest.writeTypedList(panels);
    }

    public static Parcelable.Creator<LandingModuleConfig> CREATOR = new Parcelable.Creator<LandingModuleConfig>() {
        @Override
        public LandingModuleConfig createFromParcel(Parcel in) {
            return new LandingModuleConfig(in);
        }

        @Override
        public LandingModuleConfig[] newArray(int size) {
            return new LandingModuleConfig[size];
        }
    };

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getForegroundImage() {
        return foregroundImage;
    }

    public String getForegroundLogoImage() {
        return foregroundLogoImage;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundVideo() {
        return backgroundVideo;
    }

    public boolean isCheckOrientation() {
        return checkOrientation;
    }

    public LandingCaptionConfig getForegroundCaption() {
        return foregroundCaption;
    }

    /**
     * Null when no Button map was given.
     */
    public LandingButtonConfig getExploreButton() {
        return exploreButton;
    }

    public LandingButtonConfig getLinkButton() {
        return linkButton;
    }

    public String getButton2Image() {
        return button2Image;
    }

    public ArrayList<LandingPanelConfig> getPanels() {
        return panels;
    }
}
