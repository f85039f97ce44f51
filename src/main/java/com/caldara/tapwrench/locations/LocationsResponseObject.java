/*
 * Carries the result of a locations load: the success flag and message kept by the parent type,
 * plus the location and category lists. Only the four-argument constructor sets the lists; with
 * either of the other two, both getters return null.
 */
package com.caldara.tapwrench.locations;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;

import java.util.ArrayList;

public class LocationsResponseObject extends BooleanMessageResponseObject {

    private ArrayList<GeographicMapLocation> locations;
    private ArrayList<String> categories;

    public LocationsResponseObject(Boolean success) {
        super(success);
    }

    public LocationsResponseObject(Boolean success, @NonNull String message) {
        super(success, message);
    }

    /**
     * Both lists are stored as passed, by reference.
     */
    public LocationsResponseObject(Boolean success, @NonNull String message, @NonNull ArrayList<GeographicMapLocation> locations, @NonNull ArrayList<String> categories) {
        super(success, message);
        this.locations = locations;
        this.categories = categories;
    }

    public ArrayList<GeographicMapLocation> getLocations() {
        return locations;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }
}
