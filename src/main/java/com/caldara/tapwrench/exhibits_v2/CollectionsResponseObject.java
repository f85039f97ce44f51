/*
 * Response object that adds a list of exhibit collections to the success flag and message carried
 * by BooleanMessageResponseObject.
 */
package com.caldara.tapwrench.exhibits_v2;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;

import java.util.ArrayList;

/**
 * Response body object carrying exhibit collections
 */
public class CollectionsResponseObject extends BooleanMessageResponseObject {

    // ---------------------------------------------------------------------------------------------
    // CLASS VARIABLES

    private ArrayList<ExhibitItemCollection> collections;

    // ---------------------------------------------------------------------------------------------
    // HELPERS/SETUP

    public CollectionsResponseObject(Boolean success) {
        // Leaves collections null; only the three-argument constructor sets it.
        super(success);
    }

    public CollectionsResponseObject(Boolean success, @NonNull String message) {
        super(success, message);
    }

    public CollectionsResponseObject(Boolean success, @NonNull String message, @NonNull ArrayList<ExhibitItemCollection> collections) {
        super(success, message);

        // The list is kept by reference, so later changes by the caller show through
        // getCollections.
        this.collections = collections;
    }

    public ArrayList<ExhibitItemCollection> getCollections() {
        // Null when built with either of the shorter constructors; callers check before iterating.
        return collections;
    }
}
