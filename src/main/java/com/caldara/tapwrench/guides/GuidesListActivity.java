/*
 * Lists guides fetched from a remote service, sorted by display order, and narrows the list with
 * the inherited search text and tag filters. mGuidesList holds every fetched guide and
 * mFilteredGuidesList holds what the adapter shows; all adapter callbacks index into the filtered
 * list, so it must be rebuilt through updateResultsWithFilters or resetFilters whenever the full
 * list changes. A guide's location data is fetched lazily the first time its row asks for visited
 * text. mFetchedLocationsStatus records which guide ids already have such a request so each id is
 * fetched only once. Once the locations arrive, the matching rows are redrawn.
 */
package com.caldara.tapwrench.guides;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.calendars.activities.FilterEventsActivity;
import com.caldara.tapwrench.configs.GuidesConfig;
import com.caldara.tapwrench.guides.models.GuideItem;
import com.caldara.tapwrench.guides.utils.GuideServices;
import com.caldara.tapwrench.guides.utils.GuidesRecyclerViewAdapter;
import com.caldara.tapwrench.guides.utils.GuidesResponseObject;
import com.caldara.tapwrench.guides.utils.IGuideListListener;
import com.caldara.tapwrench.searching_filtering.BaseActivityWithSearchingAndFiltering;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GuidesListActivity extends BaseActivityWithSearchingAndFiltering implements IGuideListListener {

    protected RequestQueue mRequestQueue;
    protected RelativeLayout mNoItemsWrapper;

    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mRecyclerView;
    private GuidesRecyclerViewAdapter mAdapter;
    /**
     * May refer to the same list object as mGuidesList when no search or filter is active.
     */
    private ArrayList<GuideItem> mFilteredGuidesList;
    private ArrayList<GuideItem> mGuidesList;

    private GuidesConfig mGuidesConfig;
    /**
     * Guide id to "location request already issued"; a missing id reads as false, which is what
     * triggers the first fetch.
     */
    private SparseBooleanArray mFetchedLocationsStatus;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_guides_list;
    }

    @Override
    protected boolean hasNearbyButton() {
        return false;
    }

    @Override
    protected boolean hasRightBarButton() {
        return false;
    }

    @Override
    protected void onRightBarButtonPressed() {
    // Intentionally blank
    }

    @Override
    protected void onSearchButtonPressed() {
        updateFilteredItems();
    }

    @Override
    protected void updateFilteredItems() {
        super.updateFilteredItems();

        updateResultsWithFilters();
    }

    @Override
    protected void resetFilters() {
        super.resetFilters();

        if (mGuidesList==null) return;
        mFilteredGuidesList = mGuidesList;
        refreshGuidesList();
    }

    @Override
    protected void startActivityForClassWithTag(Class classType, int requestCode) {
        Intent intent = null;
        // Only the filter request code produces an intent; any other code returns without starting
        // anything.
        if (requestCode==REQUEST_CODE_FILTER) {
            ArrayList<Integer> tagIds = new ArrayList<>();
            // Previously chosen tag ids are passed on only while filter mode is on, otherwise the
            // filter screen opens with an empty selection.
            if (isFilterModeEnabled()) tagIds = getTagIds();
            intent = FilterEventsActivity.startingIntentWithExtras(mModuleConfig, tagIds, this);

        }
        if (intent==null) return;
        startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mNoItemsWrapper = findViewById(R.id.noItemsWrapper);

        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.guidesRecyclerView);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new GuidesRecyclerViewAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mToolbar.setTitle(mModuleConfig.getTitle());

        // When the module config is not already a GuidesConfig, one is built from its raw config
        // so the page part id is available for requests.
        if (mModuleConfig instanceof GuidesConfig) mGuidesConfig = (GuidesConfig) mModuleConfig;
        else mGuidesConfig = new GuidesConfig(mModuleConfig.config);

        mFetchedLocationsStatus = new SparseBooleanArray();

        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // An empty list counts as not loaded, so a start after a failed fetch tries again; a
        // loaded list is only re-filtered.
        if (mGuidesList==null || mGuidesList.size()==0) {
            fetchGuidesList();
        } else {
            updateResultsWithFilters();
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    fetchGuidesList();
                }
            });
        }
    }

    private void fetchGuidesList() {
        Response.Listener<BooleanMessageResponseObject> res = new Response.Listener<BooleanMessageResponseObject>() {
            @Override
            public void onResponse(BooleanMessageResponseObject response) {
                // A successful response is cast to GuidesResponseObject; the guides are then
                // sorted ascending by display order, e.g. orders 3, 1, 2 become 1, 2, 3.
                if (response.getSuccess() == true){
                    GuidesResponseObject obj = (GuidesResponseObject) response;
                    mGuidesList = obj.getGuides();
                    Collections.sort(mGuidesList, new Comparator<GuideItem>() {
                        @Override
                        public int compare(GuideItem g1, GuideItem g2) {
                            return g1.getDisplayOrder() - g2.getDisplayOrder();
                        }
                    });

                }
                else{
                    // On failure mGuidesList stays the empty list set before the request, so the
                    // filter pass below shows the no-items view.
                    handleFailedFetch(response.getMessage());
                }
                mSwipeRefreshLayout.setRefreshing(false);

                updateResultsWithFilters();
            }
        };
        // Resetting the full list and the fetch flags before the request means a refresh discards
        // previously loaded locations, and every row fetches them again when it is next bound.
        mGuidesList = new ArrayList<>();
        mFetchedLocationsStatus.clear();
        mSwipeRefreshLayout.setRefreshing(true);
        GuideServices.getGuides(mGuidesConfig.getPagePartID(), res, mRequestQueue);
    }

    private void refreshGuidesList() {
        mAdapter.setItemsCount(mFilteredGuidesList.size());
        // The no-items view is shown exactly when the filtered list is empty, and it is hidden
        // otherwise.
        int noItemsVisibility = mFilteredGuidesList.size() == 0 ? View.VISIBLE : View.GONE;
        mNoItemsWrapper.setVisibility(noItemsVisibility);
    }

    private void updateResultsWithFilters() {
        // With search mode off the full list is shown as is and tag filters are not applied.
        if (!isSearchModeEnabled()) {
            mFilteredGuidesList = mGuidesList;
            refreshGuidesList();
            return;
        }
        ArrayList<GuideItem> filteredGuides = new ArrayList<>();
        for (GuideItem item: mGuidesList) {
            if (hasSearchText()) {
                // The comparison is a case-insensitive substring test on the name, e.g. search
                // "park" matches "City Parks".
                boolean contains = item.getName().toLowerCase().contains(getSearchText().toLowerCase());
                if (contains) {
                    filteredGuides.add(item);
                    continue;
                }
            }
            // A guide passes when either its name matches or one of its categories has a siteTagId
            // in the selected set. With search mode on but no text and no filter, every guide is
            // dropped.
            if (isFilterModeEnabled()) {
                boolean tagContains = item.getCategories(getRealmInstance()).where().in("siteTagId", getSiteTagIds()).findAll().size() > 0;
                if (tagContains) {
                    filteredGuides.add(item);
                }
            }
        }
        mFilteredGuidesList = filteredGuides;
        refreshGuidesList();

    }


    public void showGuideItem(GuideItem item) {
        startActivity(GuideItemActivity.startingIntentWithExtras(mGuidesConfig, item, this));
    }

    @Override
    public void onSelectItemPressed(int position) {
        GuideItem item = mFilteredGuidesList.get(position);
        showGuideItem(item);
    }

    @Override
    public String imageForItemAtPosition(int position) {
        GuideItem item = mFilteredGuidesList.get(position);
        // A guide without a cover image yields null rather than a URL.
        if (!item.hasCoverImage()) return null;
        return item.getCoverImageURL();
    }

    @Override
    public String nameForItemAtPosition(int position) {
        GuideItem item = mFilteredGuidesList.get(position);
        return item.getName();
    }

    @Override
    public String visitedTextForItemAtPosition(final int position) {
        GuideItem item = mFilteredGuidesList.get(position);
        // With locations loaded, the text is visited count over total, formatted by the
        // guides_list_visited_format string.
        if (item.hasLocations()) {
            Integer count = item.visitedLocationsCount(this);
            return getString(R.string.guides_list_visited_format, count, item.getLocations().size());
        } else {
            // The flag is set before the request goes out, so rows rebinding while it is in flight
            // do not send duplicates; the row shows "..." until data arrives.
            if (!mFetchedLocationsStatus.get(item.getGuideId())) {
                mFetchedLocationsStatus.put(item.getGuideId(), true);
                fetchDataForGuideAtPosition(item.getGuideId(), position);
            }
            return "...";
        }
    }


    private void fetchDataForGuideAtPosition(final Integer guideId, final int position) {
        Response.Listener<BooleanMessageResponseObject> res = new Response.Listener<BooleanMessageResponseObject>() {
            @Override
            public void onResponse(BooleanMessageResponseObject response) {
                boolean attached = false;
                if (response.getSuccess() == true){
                    GuidesResponseObject obj = (GuidesResponseObject) response;
                    // Only the first guide in the response is used; its locations are copied onto
                    // every guide in the full list that has the requested id.
                    GuideItem item = obj.getGuides().get(0);
                    for (GuideItem guide : mGuidesList) {
                        if (guideId.equals(guide.getGuideId())) {
                            guide.setLocations(item.getLocations());
                            attached = true;
                        }
                    }
                }
                // If nothing was attached, either because the request failed or because the guide
                // is no longer in the list, the flag is cleared so a later bind retries.
                if (!attached) {
                    mFetchedLocationsStatus.put(guideId, false);
                    return;
                }
                for (int i = 0; i < mFilteredGuidesList.size(); i++) {
                    if (guideId.equals(mFilteredGuidesList.get(i).getGuideId())) {
                        // Each visible row with this guide id is redrawn, and
                        // visitedTextForItemAtPosition then finds the locations and shows the
                        // count.
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        };
        GuideServices.getGuideWithId(guideId, mGuidesConfig.getPagePartID(), res, mRequestQueue);
    }

}
