/*
 * Lets the user pick site tags that filter calendar events and returns the chosen tag ids in the
 * result intent. The ids arrive in the launch extras, are kept in saved state across recreation,
 * and live in mSelectedSiteTagIds while the screen is open. Group tags for the page part load from
 * Realm through a change listener that rebuilds the list adapter, toggles the empty view and adds
 * chips for already selected tags. Checking a tag in the list or removing its chip from the tag
 * fragment updates the shared id list, and each side updates the other view.
 */
package com.caldara.tapwrench.calendars.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.adapters.GroupTagsRecyclerViewAdapter;
import com.caldara.tapwrench.calendars.adapters.SiteTagsRecyclerViewAdapter;
import com.caldara.tapwrench.calendars.models.GroupTag;
import com.caldara.tapwrench.calendars.models.SiteTag;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.searching_filtering.BaseTagListFragment;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.ParametersAreNonnullByDefault;

public class FilterEventsActivity extends CalendarSlidingActivity implements SiteTagsRecyclerViewAdapter.OnTagCheckedChangedListener, BaseTagListFragment.OnTagListInteractionListener {

    private BaseTagListFragment mTagListFragment;
    /**
     * Shared source of truth for selection; null until extras supply it or the first Realm load
     * creates an empty list, so the checkbox callbacks assume a load has already happened.
     */
    private ArrayList<Integer> mSelectedSiteTagIds;

    protected RealmResults<GroupTag> mTagsRealmResults;
    protected GroupTagsRecyclerViewAdapter mFilterAdapter;

    protected RelativeLayout mNoItemsWrapper;
    protected RecyclerView mRecyclerView;

    public static Intent startingIntentWithExtras(ModuleConfig moduleConfig, ArrayList<Integer> selectedTags, Context context) {

        // Example: page part 42 gives the screen name "Filter Events for 42".
        String screenName = String.format(Locale.US, "Filter Events for %d", moduleConfig.getPagePartID());
        Intent startIntent = startingIntentWithExtras(moduleConfig, screenName, FilterEventsActivity.class, context);
        startIntent.putExtra("arg.Calendars.Filter.SelectedCategories", selectedTags);
        return startIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras;
        // A fresh start reads the intent extras; after recreation the saved bundle is used
        // instead, since it holds the user's later changes.
        if (savedInstanceState == null && getIntent() != null) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState;
        }

        if (extras != null && extras.containsKey("arg.Calendars.Filter.SelectedCategories")) {
            mSelectedSiteTagIds = extras.getIntegerArrayList("arg.Calendars.Filter.SelectedCategories");
        }

        mTagListFragment = BaseTagListFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so recreation does not stack a second tag fragment in the
        // container.
        fragmentTransaction.replace(R.id.selectedTagsFragmentContainer, mTagListFragment);
        fragmentTransaction.commit();

        mNoItemsWrapper = (RelativeLayout) findViewById(R.id.noItemsWrapper);
        mRecyclerView = (RecyclerView) findViewById(R.id.filterTypeList);

        if (mRecyclerView != null) {

            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            loadSiteTags();

        } else {
            // Without the list view there is nothing to filter, so the activity is cancelled.
            cancelActivity();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mTagsRealmResults != null) {
            // Stops Realm callbacks while stopped so the adapter is not rebuilt for a hidden
            // screen.
            mTagsRealmResults.removeAllChangeListeners();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putIntegerArrayList("arg.Calendars.Filter.SelectedCategories", mSelectedSiteTagIds);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.filter_footer_button);
    }

    @Override
    protected int getLayoutIdForContentView() {
        return R.layout.fragment_filter_events;
    }

    @Override
    protected Intent getResultIntent() {

        Intent resultIntent = new Intent();
        resultIntent.putExtra("arg.Calendars.Filter.SelectedCategories", mSelectedSiteTagIds);
        return resultIntent;
    }

    private void loadSiteTags() {

        // Realm query for this page part's group tags; results are used only inside the listener
        // once loaded.
        mTagsRealmResults = GroupTag.getGroupTagsForPagePart(mPagePartId, getRealmInstance());
        mTagsRealmResults.addChangeListener(new RealmChangeListener<RealmResults<GroupTag>>() {
            @Override
            public void onChange(@ParametersAreNonnullByDefault RealmResults<GroupTag> tagsRealmResults) {
                if (tagsRealmResults.isValid()) {

                    if (mSelectedSiteTagIds == null) {
                        // Lazily creates the list when no selection was passed, so later adds and
                        // removes have a list to work on.
                        mSelectedSiteTagIds = new ArrayList<>();
                    }
                    // A new adapter is built on every change, so the list always reflects the
                    // current Realm results.
                    mFilterAdapter = new GroupTagsRecyclerViewAdapter(tagsRealmResults, FilterEventsActivity.this);
                    mRecyclerView.setAdapter(mFilterAdapter);

                    if (tagsRealmResults.size() == 0) {
                        mNoItemsWrapper.setVisibility(View.VISIBLE);
                    } else {
                        mNoItemsWrapper.setVisibility(View.GONE);
                    }

                    // Adds chips for the preselected tags; it runs on every change, so on a repeat
                    // change the same chips are added again.
                    loadSelectedTagList();
                }
            }
        });
    }

    private void loadSelectedTagList() {

        if (mSelectedSiteTagIds != null && mSelectedSiteTagIds.size() != 0) {
            // Looks up labels for the saved ids so the chip fragment can show them.
            List<SiteTag> selectedTagsRealmResults = SiteTag.getTagsWithIds(mSelectedSiteTagIds, getRealmInstance());
            for (SiteTag tag : selectedTagsRealmResults) {
                mTagListFragment.addTagStringWithData(tag.getLabel(), tag.getSiteTagId());
            }
        }
    }

    @Override
    public void onTagCheckedChanged(SiteTag tag, boolean checked) {

        if (checked) {
            mSelectedSiteTagIds.add(tag.getSiteTagId());
            mTagListFragment.addTagStringWithData(tag.getLabel(), tag.getSiteTagId());
        } else {
            // The Integer cast makes this remove(Object) by value; without it, tag id 5 would
            // remove whatever sits at index 5.
            mSelectedSiteTagIds.remove((Integer) tag.getSiteTagId());
            mTagListFragment.removeTagString(tag.getLabel());
        }
    }

    @Override
    public boolean getTagCheckedStatus(SiteTag tag) {
        return mSelectedSiteTagIds.contains(tag.getSiteTagId());
    }

    @Override
    public void removeTagWithData(Object data) {
        // Called when a chip is removed; the data is the site tag id added with the chip, and the
        // refresh unchecks it in the list.
        mSelectedSiteTagIds.remove((Integer) data);
        mFilterAdapter.notifyDataSetChanged();
    }
}
