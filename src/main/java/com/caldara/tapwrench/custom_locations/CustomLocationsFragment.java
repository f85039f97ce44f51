/*
 * Draws a map image from drawable resources and lays clickable pin buttons over it, one per
 * location. The locations come from a single focused location passed in the arguments. If none is
 * passed and the page part ID is positive, they come instead from the exhibit collections service:
 * collections and items that have a position are flattened and sorted. onActivityCreated must run
 * first to resolve the config, the image and the pixel sizes that paramsForPoint uses to turn a
 * position into margins. Each pin's tag is its index in mMapLocations, and tapping a pin opens the
 * exhibit cards screen for that single location.
 */
package com.caldara.tapwrench.custom_locations;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.CustomLocationsConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.exhibits_v2.CollectionsResponseObject;
import com.caldara.tapwrench.exhibits_v2.ExhibitCardsActivity;
import com.caldara.tapwrench.exhibits_v2.ExhibitsCollectionsServices;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.shared.ViewHelpers;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;

public class CustomLocationsFragment extends TWBaseFragment implements View.OnClickListener {

    // Constants ///////////////////////////////////////////////////////////////////////////////////

    public static final String ARG_SELECTED_LOCATION = "arg.Maps.SelectedMapLocation";

    // Attributes //////////////////////////////////////////////////////////////////////////////////

    private CustomLocationsConfig mCustomLocationsConfig;

    /**
     * Set only from the arguments or saved state; when it is non-null, the screen shows just this
     * pin and skips the network.
     */
    private GeographicMapLocation mFocusedLocation;

    private ArrayList<ExhibitItemCollection> mCollections;
    /**
     * Pin order and button tags both follow this list, so it may change only together with a pin
     * reload.
     */
    private ArrayList<GeographicMapLocation> mMapLocations;

    protected RequestQueue mRequestQueue;

    private NestedScrollView mMapScrollView;
    private HorizontalScrollView mMapHorizontalScrollView;
    private RelativeLayout mMapContainer;
    private ImageView mMapImageView;

    /**
     * Pin button and reference image sizes in pixels, read from dimension resources.
     */
    private float dimenWidth;
    private float dimenHeight;
    private float dimenImageWidth;
    private float dimenImageHeight;
    /**
     * Intrinsic pixel size of the map drawable, used with the reference image size to scale
     * positions.
     */
    private int containerWidth;
    private int containerHeight;

    // Lifecycle ///////////////////////////////////////////////////////////////////////////////////

    @Override @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_custom_locations, container, false);
        mMapScrollView = (NestedScrollView) view.findViewById(R.id.mapScrollView);
        mMapHorizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.mapHorizontalScrollView);
        mMapContainer = (RelativeLayout) view.findViewById(R.id.mapContainer);
        mMapImageView = (ImageView) view.findViewById(R.id.mapImageView);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, this.getArguments());
        // With no extras bundle, the activity is closed and nothing else is set up.
        if (extras == null) {
            // Something went wrong, bail.
            mActionsHandler.finishMyActivity();
            return;
        }

        // Reuses the module config when it already has the subtype; otherwise wraps its raw
        // config.
        if (mModuleConfig instanceof CustomLocationsConfig) {
            mCustomLocationsConfig = (CustomLocationsConfig) mModuleConfig;
        }
        else {
            mCustomLocationsConfig = new CustomLocationsConfig(mModuleConfig.config);
        }

        // Resolves the drawable by its configured name at runtime; the same id is reused below for
        // the intrinsic size.
        int drawableId = getResources().getIdentifier("drawable/" + mCustomLocationsConfig.getMapImageName(), null, mActionsHandler.getMyPackageName());
        mMapImageView.setImageResource(drawableId);

        mFocusedLocation = extras.getParcelable(ARG_SELECTED_LOCATION);

        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();

        dimenWidth = getResources().getDimension(R.dimen.map_pin_button_width);
        dimenHeight = getResources().getDimension(R.dimen.map_pin_button_height);
        dimenImageWidth = getResources().getDimension(R.dimen.map_image_width);
        dimenImageHeight = getResources().getDimension(R.dimen.map_image_height);

        containerWidth  = getResources().getDrawable(drawableId).getIntrinsicWidth();
        containerHeight = getResources().getDrawable(drawableId).getIntrinsicHeight();


    }

    @Override
    public void onResume() {
        super.onResume();

        // A focused location skips the network and becomes the only pin.
        if (mFocusedLocation != null) {
            mMapLocations = new ArrayList<>();
            mMapLocations.add(mFocusedLocation);
            reloadMapPinsAndRecenter();
            return;
        }

        // Without a focused location, data is fetched only for a positive page part ID; otherwise
        // no pins are added.
        if (mCustomLocationsConfig.getPagePartID() > 0) {
            loadExhibitDataForId(mCustomLocationsConfig.getPagePartID());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mRequestQueue != null) {
            // Cancels pending Volley requests whose tag equals the config's endpoint.
            mRequestQueue.cancelAll(mCustomLocationsConfig.getWebServiceEndpoint());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the focused location so a recreated fragment can restore focus mode.
        outState.putParcelable(ARG_SELECTED_LOCATION, mFocusedLocation);
        super.onSaveInstanceState(outState);
    }

    // Private Methods /////////////////////////////////////////////////////////////////////////////

    private void loadExhibitDataForId(Integer exhibitId) {
        // Always asks the service for fresh data.
        final boolean useCache = false;
        Response.Listener<BooleanMessageResponseObject> listener = new Response.Listener<BooleanMessageResponseObject>() {
            @Override
            public void onResponse(BooleanMessageResponseObject response) {
                if (response.getSuccess()) {
                    // The cast assumes that a successful reply from this service is a
                    // CollectionsResponseObject.
                    CollectionsResponseObject collResponse = (CollectionsResponseObject)response;
                    mCollections = collResponse.getCollections();
                    mMapLocations = getLocationObjects(mCollections);
                    CustomLocationsFragment.this.reloadMapPinsAndRecenter();
                } else {
                    // Falls back to a generic string when the reply carries no message.
                    mActionsHandler.handleFailedFetch(StringUtil.isNullOrEmpty(response.getMessage()) ? getString(R.string.error_no_exhibits_collections) : response.getMessage());
                }
                // The progress dialog is dismissed on both success and failure.
                mActionsHandler.dismissProgressDialog();
            }
        };

        mActionsHandler.showProgressDialog();
        ExhibitsCollectionsServices.getCollectionsList(exhibitId, useCache, listener, mRequestQueue);
    }

    /** Digs through our collections and their exhibits to retrieve any with a linked map location.
     * For each one, gets its GeographicMapLocation object tagged with the collection's name,
     * and stores that in an array of all of our locations. Once done, it sorts them. */
    private ArrayList<GeographicMapLocation> getLocationObjects(ArrayList<ExhibitItemCollection> collections) {
        ArrayList<GeographicMapLocation> locations = new ArrayList<>();
        for (ExhibitItemCollection coll : collections) {
            // A collection with its own position adds a pin before its items, and every pin gets
            // the collection name as a category.
            if (coll.hasPosition()) {
                GeographicMapLocation mapLocation = coll.getMapLocation();
                mapLocation.addCategory(coll.getName());
                locations.add(mapLocation);
            }
            for (ExhibitItem item : coll.getItems()) {
                if (item.hasPosition()) {
                    GeographicMapLocation mapLocation = item.getMapLocation();
                    mapLocation.addCategory(coll.getName());
                    locations.add(mapLocation);
                }
            }
        }
        // Uses GeographicMapLocation's natural ordering; the first entry becomes the pin the map
        // scrolls to.
        Collections.sort(locations);

        return locations;
    }

    private void reloadMapPinsAndRecenter() {
        // Clearing first keeps repeated resumes from stacking duplicate pins.
        removeMapPins();
        addMapPinsForLocations();
    }

    private void removeMapPins() {
        // Iterate backwards so removals don't shift unvisited children
        for (int i = mMapContainer.getChildCount() - 1; i >= 0; i--) {
            View who = mMapContainer.getChildAt(i);
            // Only buttons are removed, so the map ImageView stays.
            if (who instanceof Button) {
                mMapContainer.removeView(who);
            }
        }
    }

    private void addMapPinsForLocations() {

        Context context = getContext();
        // A detached fragment has no context, so no pins are added.
        if (context == null) {
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Button firstButton = null;
        for (int i = 0, listCount = mMapLocations.size(); i < listCount; i++) {
            GeographicMapLocation mapLocation = mMapLocations.get(i);
            Button button = new Button(getContext());
            button.setBackgroundResource(R.drawable.map_std_pin);
            // The index tag links the button back to mMapLocations in mapButtonClicked.
            button.setTag(i);
            button.setOnClickListener(this);
            button.setEnabled(true);
            RelativeLayout.MarginLayoutParams params = paramsForPoint(mapLocation, metrics);
            mMapContainer.addView(button, params);

            if (firstButton == null) {
                firstButton = button;
            }
        }

        if (firstButton != null) {
            final Button focusedView = firstButton;
            // Scrolling is posted so it runs after the new buttons have been laid out and have
            // positions.
            firstButton.post(new Runnable() {
                @Override
                public void run() {
                    scrollMapToStartingPoint(focusedView);
                }
            });
        }
    }

    private RelativeLayout.MarginLayoutParams paramsForPoint(
            GeographicMapLocation point, DisplayMetrics metrics)
    {
        RelativeLayout.MarginLayoutParams params =
                new RelativeLayout.MarginLayoutParams((int) dimenWidth, (int) dimenHeight);
        // Latitude is used as the x offset and longitude as the y offset, both in dp.
        float unitX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,(float) point.getPosition().getLatitude(), metrics);
        float unitY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) point.getPosition().getLongitude(), metrics);

        // Scales from the reference image size to the drawable size, then subtracts half the pin
        // so its center sits on the point. E.g. latitude 100 at density 2 gives 200 px; with
        // containerWidth 1000 and dimenImageWidth 500 that becomes 400, and subtracting half of a
        // 40 px pin gives a left margin of 380.
        int x = (int) (unitX * containerWidth / dimenImageWidth - dimenWidth / 2.0f);
        int y = (int) (unitY * containerHeight / dimenImageHeight - dimenHeight / 2.0f);

        params.leftMargin = x;
        params.topMargin = y;

        return params;
    }

    private void scrollMapToStartingPoint(Button initalFocusButton) {
        // Scrolls both the vertical and the horizontal container so the pin is visible in each
        // direction.
        ViewHelpers.scrollToView(mMapScrollView, initalFocusButton);
        ViewHelpers.scrollToView(mMapHorizontalScrollView, initalFocusButton);
    }

    // Callbacks & Delegates ///////////////////////////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        mapButtonClicked(v);
    }

    private void mapButtonClicked(View view) {
        Integer pos = (Integer) view.getTag();
        // Ignores tags that fall outside the current list.
        if (pos < 0 || pos >= mMapLocations.size()) {
            return;
        }

        // Wrap the location in a single-item collection for the exhibit cards screen.
        GeographicMapLocation location = mMapLocations.get(pos);
        ExhibitItem item = new ExhibitItem(location);
        ArrayList<ExhibitItem> itemsList = new ArrayList<>();
        itemsList.add(item);
        ExhibitItemCollection collection = new ExhibitItemCollection();
        collection.setItems(itemsList);

        // Copies the raw config and switches its kind so the cards screen treats it as an exhibits
        // module.
        ModuleConfig singleItemCollectionConfig = new ModuleConfig(mModuleConfig.config);
        singleItemCollectionConfig.setKind("EXHIBITS_V2");

        // Opens at index 0, the only item in the collection.
        Intent intent = ExhibitCardsActivity.startingIntentWithExtras(
                singleItemCollectionConfig, 0, collection, getActivity());

        // The scene transition animation comes from the host activity.
        ActivityOptions transitionOptions = ActivityOptions.makeSceneTransitionAnimation(getActivity());
        this.startActivity(intent, transitionOptions.toBundle());
    }
}
