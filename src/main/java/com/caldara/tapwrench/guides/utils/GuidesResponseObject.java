/*
 * Carries the success flag and message of a guide fetch, plus the fetched guides. The list stays
 * null unless the three-argument constructor is used, as it is on successful fetches.
 */
package com.caldara.tapwrench.guides.utils;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.guides.models.GuideItem;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;

import java.util.ArrayList;

public class GuidesResponseObject extends BooleanMessageResponseObject {

    private ArrayList<GuideItem> guides;

    public GuidesResponseObject(Boolean success) {
        super(success);
    }

    public GuidesResponseObject(Boolean success, @NonNull String message) {
        super(success, message);
    }

    public GuidesResponseObject(Boolean success, @NonNull String message, @NonNull ArrayList<GuideItem> guides) {
        super(success, message);
        this.guides = guides;
    }

    /**
     * Returns the stored list itself, which is null for failure responses.
     */
    public ArrayList<GuideItem> getGuides() {
        return guides;
    }
}
