/*
 * Shows one guide's locations as a list under a toolbar of start, resume and map buttons, and
 * tracks which locations have been visited. onCreate reads the GuideItem from the extras,
 * finishing if there is none, and builds an adapter that calls back into this activity for each
 * row's name, image, address, visited and highlighted state. onStart fetches locations over the
 * network when the guide has none and otherwise redraws the toolbar and list; pull-to-refresh runs
 * the same fetch. Picking a location or a tour button marks the first location visited and opens
 * the cards screen for a result, and its return redraws everything. For sequential guides one row
 * after the last visited location is highlighted, and rows past it are unavailable.
 */
package com.caldara.tapwrench.guides;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.GuidesConfig;
import com.caldara.tapwrench.guides.models.GuideItem;
import com.caldara.tapwrench.guides.models.GuideLocation;
import com.caldara.tapwrench.guides.utils.GuideLocationsAdapter;
import com.caldara.tapwrench.guides.utils.GuideServices;
import com.caldara.tapwrench.guides.utils.GuidesResponseObject;
import com.caldara.tapwrench.guides.utils.ILocationListListener;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BaseActivityWithCollapsingToolbar;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;

import java.util.ArrayList;
import java.util.Locale;

public class GuideItemActivity extends BaseActivityWithCollapsingToolbar implements ILocationListListener, View.OnClickListener {

    private GuidesConfig mGuidesConfig;
    private GuideItem mGuideItem;

    private LinearLayout mGuideItemToolbar;
    private LinearLayout mStartButtonWrapper;
    private LinearLayout mResumeButtonWrapper;
    private LinearLayout mMapButtonWrapper;
    private Button mResumeTourButton;
    private Button mStartTourButton;
    private GuideLocationsAdapter mAdapter;
    /**
     * -1 when no row is highlighted; for sequential guides, the index after the last visited
     * location, which can equal the list size.
     */
    private Integer mHighlightedItemPosition;

    /**
     * Lets onActivityResult recognise the return from the cards screen.
     */
    private final int mGuideCardsRequestCode = 1311;


    /**
     * For a guide named "Harbour Walk" the screen name becomes "Guide Item - Harbour Walk". The
     * guide is stored under "SelectedGuide", the key onCreate reads back.
     */
    public static Intent startingIntentWithExtras(GuidesConfig config, GuideItem selectedGuide, Context context) {
            String screenName = String.format(Locale.US, "Guide Item - %s", selectedGuide.getName()  );

            Intent intent = Helpers.startingIntentWithConfig(config, GuideItemActivity.class, context);
            intent.putExtra("ScreenName", screenName );
            intent.putExtra("ScreenTitle", selectedGuide.getName() );
            intent.putExtra("SelectedGuide", selectedGuide);

            return intent;
        };

    @Override
    @LayoutRes
    protected int getLayoutResource() {return R.layout.activity_guide_item;}

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A config that is not already a GuidesConfig is wrapped so the guide-specific flags, such
        // as hiding the map, can still be read.
        if (mModuleConfig instanceof GuidesConfig) {
            mGuidesConfig = (GuidesConfig) mModuleConfig;
        } else {
            mGuidesConfig = new GuidesConfig(mModuleConfig.config);
        }

        Bundle extras = getExtrasBundle(savedInstanceState);
        if (extras != null) {
            mGuideItem = extras.getParcelable("SelectedGuide");
        }

        // Without a guide nothing can be shown; returning early keeps the lines below from using a
        // null guide.
        if (mGuideItem == null) {
            finish();
            return;
        }

        mTitle = mGuideItem.getName();
        mGuideItemToolbar = findViewById(R.id.guideItemToolbar);
        mStartButtonWrapper = findViewById(R.id.startButtonWrapper);
        mResumeButtonWrapper = findViewById(R.id.resumeButtonWrapper);

        mResumeTourButton = mGuideItemToolbar.findViewById(R.id.resumeTourButton);
        mStartTourButton = mGuideItemToolbar.findViewById(R.id.startTourButton);
        mMapButtonWrapper = mGuideItemToolbar.findViewById(R.id.mapButtonWrapper);

        // The map click listener is attached only when the map button is shown.
        if (mGuidesConfig.isHideMapView()) {
            mMapButtonWrapper.setVisibility(View.GONE);
        } else {
            mMapButtonWrapper.setVisibility(View.VISIBLE);
            mGuideItemToolbar.findViewById(R.id.viewOnMapButton).setOnClickListener(this);
        }

        mResumeTourButton.setOnClickListener(this);
        mStartTourButton.setOnClickListener(this);

        // The adapter receives this activity as its ILocationListListener, so every row is drawn
        // from the position callbacks below; its item count is set later in
        // updateViewWithLocations.
        mAdapter = new GuideLocationsAdapter(mGuideItem.getDetails(), this);
        mRecyclerView.setAdapter(mAdapter);
        updateBannerImageFromURL(mGuideItem.getDetailImageURL());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every start, so an empty guide is fetched again each time, while a guide
        // with locations is shown at once.
        if (mGuideItem.getLocations().size() == 0) {
            fetchGuideData();
        } else {
            updateViewWithLocations();
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            fetchGuideData();
                        }
                    }
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any return from the cards screen redraws, whatever the result code, because visited
        // states may have changed there.
        if (requestCode == mGuideCardsRequestCode) {
            updateViewWithLocations();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Requests the guide by id and page part. On success, the locations of the first guide in the
     * response replace the current guide's locations; on failure, the message goes to
     * handleFailedFetch. The cast assumes a successful response is a GuidesResponseObject.
     */
    private void fetchGuideData() {
        Response.Listener listener = new Response.Listener<BooleanMessageResponseObject>() {
            @Override
            public void onResponse(BooleanMessageResponseObject response) {
                if (response.getSuccess()) {
                    GuidesResponseObject guidesResponse = (GuidesResponseObject) response;
                    GuideItem updatedGuideItem = guidesResponse.getGuides().get(0);
                    mGuideItem.setLocations(updatedGuideItem.getLocations());
                } else {
                    handleFailedFetch(response.getMessage());
                }

                // The redraw follows stopRefreshing because the toolbar reads isRefreshing() to
                // choose its empty-list text.
                stopRefreshing();
                updateViewWithLocations();
            }
        };

        startRefreshing();
        GuideServices.getGuideWithId(
                mGuideItem.getGuideId(),
                mGuidesConfig.getPagePartID(),
                listener, mRequestQueue
        );
    }

    private void updateViewWithLocations() {
        updateGuideItemToolbar();
        mAdapter.setTotalItems(mGuideItem.getLocations().size());
        updateLocationsInGrid();
    }

    /**
     * The weight sum tracks the button wrappers left visible. Examples: nothing visited with the
     * map shown gives start plus map, 2; a sequential guide with visits gives restart, resume and
     * map, 3; a non-sequential guide with visits gives resume and map, 2. A hidden map takes one
     * off each.
     */
    private void updateGuideItemToolbar() {
        boolean noLocations = (mGuideItem.getLocations().size() == 0);
        // Despite its name, this visibility applies to both the resume and the map wrappers.
        int mapButtonVisibility = noLocations ? View.GONE : View.VISIBLE;
        mResumeButtonWrapper.setVisibility(mapButtonVisibility);
        mMapButtonWrapper.setVisibility(mapButtonVisibility);

        if (noLocations) {
            // An empty list reads as refreshing while a fetch is in progress, and as having no
            // locations otherwise.
            int noLocationsTitleId = mSwipeRefreshLayout.isRefreshing() ? R.string.guide_is_refreshing : R.string.guide_no_locations;
            mStartTourButton.setText(noLocationsTitleId);
            mGuideItemToolbar.setWeightSum(1);
            return;
        }

        int visitedLocationsCount = mGuideItem.visitedLocationsCount(this);
        int startTourTitleId = R.string.guide_restart_tour;
        int totalWeight = 3;

        if (visitedLocationsCount == 0) {
            startTourTitleId = R.string.guide_start_tour;
            mResumeButtonWrapper.setVisibility(View.GONE);
            totalWeight = 2;
        } else {
            // The label is filled with the visited count and the total, for example 3 and 8.
            mResumeTourButton.setText(getString(R.string.guide_visited_format, visitedLocationsCount, mGuideItem.getLocations().size()));
            mResumeButtonWrapper.setVisibility(View.VISIBLE);
        }

        // Once locations are visited, a non-sequential guide shows no start button and offers only
        // resume.
        if (mGuideItem.isSequentialGuide() || visitedLocationsCount == 0) {
            mStartButtonWrapper.setVisibility(View.VISIBLE);
            mStartTourButton.setText(startTourTitleId);
        } else {
            mStartButtonWrapper.setVisibility(View.GONE);
            totalWeight = 2;
        }

        if (mGuidesConfig.isHideMapView()) {
            mMapButtonWrapper.setVisibility(View.GONE);
            totalWeight = totalWeight - 1;
        }
        mGuideItemToolbar.setWeightSum(totalWeight);
    }

    /**
     * Non-sequential guides keep -1, so no row is highlighted. Sequential guides highlight the row
     * after the last visited one, so a returned 2 highlights row 3.
     */
    protected void updateLocationsInGrid() {
        mHighlightedItemPosition = -1;

        if(mGuideItem.isSequentialGuide()) {
            Integer nextItemPosition = mGuideItem.positionForLastVisitedLocation(this);
            mHighlightedItemPosition = nextItemPosition + 1;
        }

        mAdapter.notifyDataSetChanged();
    }

    public boolean guideIsSequential() {return mGuideItem.isSequentialGuide();}

    public boolean shouldHighlightItemAtPosition(int position) {return (mHighlightedItemPosition == position);}

    /**
     * With row 3 highlighted in a sequential guide, rows 0 to 3 are available and row 4 onward is
     * not.
     */
    public boolean isAvailableItemAtPosition(int position) {
        if (!mGuideItem.isSequentialGuide()) {
            return true;
        }
        return (position <= mHighlightedItemPosition);
    }

    /**
     * These row callbacks index straight into the location list, so the position must be below its
     * size.
     */
    public boolean isVisitedItemAtPosition(int position) {
        GuideLocation location = mGuideItem.getLocations().get(position);
        return location.isVisited(this);
    }

    public String imageForItemAtPosition(int position) {
        GuideLocation location = mGuideItem.getLocations().get(position);
        return location.getDetailImageURL();
    }

    public String nameForItemAtPosition(int position) {
        GuideLocation location = mGuideItem.getLocations().get(position);
        return location.getName();
    }

    public String addressForItemAtPosition(int position) {
        GuideLocation location = mGuideItem.getLocations().get(position);
        return location.getAddress();
    }

    public void onSelectItemPressed(int position) {
        GuideLocation location = mGuideItem.getLocations().get(position);
        showGuideLocation(location, position);
    }

    /**
     * The toolbar is redrawn because the visited count changed. The highlight moves only when the
     * highlighted row has just become visited; unchecking, or checking another row, leaves it in
     * place.
     */
    public void onCheckedItemChanged(int position) {
        GuideLocation location = mGuideItem.getLocations().get(position);
        boolean wasHighlighted = shouldHighlightItemAtPosition(position);
        boolean didVisitLocation = location.toggleVisitedStatus(this);

        updateGuideItemToolbar();
        if(wasHighlighted && didVisitLocation) {
            updateHighlightedItem(position);
        }
    }

    /**
     * Checking row 3 moves the highlight to 4 and redraws rows 3 and 4. If 3 was the last row, 4
     * equals the size and only row 3 is redrawn.
     */
    private void updateHighlightedItem(int position) {
        mHighlightedItemPosition = position + 1;

        // Only the previous and next items need to update for the highlighted card changing.
        mAdapter.notifyItemChanged(position);
        if (mHighlightedItemPosition < mGuideItem.getLocations().size()) {
            mAdapter.notifyItemChanged(mHighlightedItemPosition);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the three toolbar buttons are registered with this listener, so any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.resumeTourButton:
                resumeTour();
                break;
            case R.id.startTourButton:
                startTour();
                break;
            case R.id.viewOnMapButton:
                viewLocationsOnMap();
                break;
        }
    }

    private void resumeTour() {
        // Hands the cards screen the list the guide builds from position 0.
        ArrayList<GuideLocation> locations = mGuideItem.getTourLocationsStartingWithPosition(0, this);
        showGuideLocations(locations);
    }

    private void startTour() {
        // The guard is needed because showGuideLocations reads the first element of the list.
        if (mGuideItem.getLocations().size() == 0) {
            return;
        }
        // All visited marks are cleared before the full list is shown, so the tour counts again
        // from zero.
        mGuideItem.unvisitAllLocations(this);
        showGuideLocations(mGuideItem.getLocations());
    }

    private void viewLocationsOnMap() {
        ArrayList<GeographicMapLocation> locations = mGuideItem.getMapLocations();
        Intent mapIntent = GuideMapViewActivity.startingIntentWithExtras(mGuidesConfig, locations, this);
        startActivity(mapIntent);
    }

    private void showGuideLocation(GuideLocation location, int position) {
        ArrayList<GuideLocation> locations = new ArrayList<>();
        locations.add(location);
        // The chosen location comes first, followed by the guide's tour locations from the next
        // position on.
        locations.addAll(mGuideItem.getTourLocationsStartingWithPosition(position + 1, this));
        showGuideLocations(locations);
    }

    private void showGuideLocations(ArrayList<GuideLocation> locations) {
        // The first card is marked visited before launch, so the list must not be empty. The
        // request code makes onActivityResult redraw on return.
        visitLocation(locations.get(0));
        Intent cardsIntent = GuideCardsActivity.startingIntentWithExtras(mGuidesConfig,locations, this);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        startActivityForResult(cardsIntent, mGuideCardsRequestCode, options.toBundle());
    }

    private void visitLocation(GuideLocation location) {
        // Toggling only when not yet visited keeps an already visited location from being
        // unmarked.
        if(!location.isVisited(this)) {
            location.toggleVisitedStatus(this);
        }
    }
}
