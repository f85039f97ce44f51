/*
 * Builds a shared screen around a subclass's own layout: a toolbar in the app's bar colors, a
 * search box, a filter button, and nearby and right-bar buttons shown only when the subclass asks
 * for them. It holds the chosen tag ids and the distance radius, keeps them in the instance state,
 * and updates them from the results of FilterEventsActivity and NearbyEventsActivity. After each
 * such update, filtersChanged either asks for a new filtering or, when nothing is left active,
 * resets everything. The abstract hooks are called inside this onCreate, so they must not rely on
 * state that a subclass sets up only after calling it.
 */
package com.caldara.tapwrench.searching_filtering;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.activities.FilterEventsActivity;
import com.caldara.tapwrench.calendars.activities.NearbyEventsActivity;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;
import com.caldara.tapwrench.util.AppConfig;

import java.util.ArrayList;

/**
 * A screen with a search box, a filter button (site tags chosen in FilterEventsActivity), an optional
 * nearby button (a distance chosen in NearbyEventsActivity) and an optional right bar button above the
 * subclass's content. The subclass filters its items by what this holds.
 */
public abstract class BaseActivityWithSearchingAndFiltering extends BaseActivityWithInteraction implements ISearchingAndFiltering {
    /**
     * The subclass's startActivityForClassWithTag has to pass these codes on, or onActivityResult
     * will not see the results.
     */
    protected static final int REQUEST_CODE_FILTER = 124;
    protected static final int REQUEST_CODE_NEARBY = 125;

    protected Toolbar mToolbar;
    private EditText mSearchEditText;

    /**
     * Never null: it starts empty, is replaced on restore only by a non-null list, and a missing
     * result extra becomes an empty list.
     */
    private ArrayList<Integer> mTagIds = new ArrayList<>();
    /**
     * 0 means no nearby filter; only a positive radius turns it on.
     */
    private double mDistanceFilter;

    @LayoutRes
    protected abstract int getContentViewLayoutId();

    protected abstract boolean hasNearbyButton();

    protected abstract boolean hasRightBarButton();

    protected abstract void onRightBarButtonPressed();

    protected abstract void onSearchButtonPressed();

    protected abstract void startActivityForClassWithTag(Class classType, int requestCode);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_searching_filtering);
        // Inflates the subclass's layout straight into the shared content container.
        getLayoutInflater().inflate(getContentViewLayoutId(), (ViewGroup) findViewById(R.id.searchFilteringContent), true);

        mToolbar = findViewById(R.id.searchFilteringToolbar);
        mToolbar.setBackgroundColor(AppConfig.getBarColor());
        mToolbar.setTitleTextColor(AppConfig.getBarTextColor());
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        Bundle extras = getExtrasBundle(savedInstanceState);
        if (actionBar != null) {
            // Up navigation is shown unless the extras set "HomeAsUpEnabled" to false; having no
            // extras at all also shows it.
            actionBar.setDisplayHomeAsUpEnabled(extras == null || extras.getBoolean("HomeAsUpEnabled", true));
        }

        if (savedInstanceState != null) {
            ArrayList<Integer> tagIds = savedInstanceState.getIntegerArrayList("arg.Search.SelectedTagIds");
            if (tagIds != null) {
                mTagIds = tagIds;
            }
            mDistanceFilter = savedInstanceState.getDouble("arg.Search.DistanceFilter", 0.0);
        }

        mSearchEditText = findViewById(R.id.searchFilteringEditText);
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; any other action returns
                // false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard();
                    onSearchButtonPressed();
                    return true;
                }
                return false;
            }
        });

        findViewById(R.id.searchFilteringFilterButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForClassWithTag(FilterEventsActivity.class, REQUEST_CODE_FILTER);
            }
        });

        View nearbyButton = findViewById(R.id.searchFilteringNearbyButton);
        // Visibility depends on hasNearbyButton; the listener is attached either way.
        nearbyButton.setVisibility(hasNearbyButton() ? View.VISIBLE : View.GONE);
        nearbyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForClassWithTag(NearbyEventsActivity.class, REQUEST_CODE_NEARBY);
            }
        });

        View rightBarButton = findViewById(R.id.searchFilteringRightBarButton);
        rightBarButton.setVisibility(hasRightBarButton() ? View.VISIBLE : View.GONE);
        rightBarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightBarButtonPressed();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putIntegerArrayList("arg.Search.SelectedTagIds", mTagIds);
        outState.putDouble("arg.Search.DistanceFilter", mDistanceFilter);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The superclass gets every result first, whichever request code it carries.
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or empty result leaves the current filters untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_FILTER) {
            ArrayList<Integer> tagIds = data.getIntegerArrayListExtra("arg.Calendars.Filter.SelectedCategories");
            // A missing extra becomes an empty list, which turns filter mode off.
            mTagIds = tagIds == null ? new ArrayList<Integer>() : tagIds;
            filtersChanged();
        } else if (requestCode == REQUEST_CODE_NEARBY) {
            // A missing extra gives 0.0, which turns the nearby filter off.
            mDistanceFilter = data.getDoubleExtra("arg.Calendars.Nearby.SelectedRadius", 0.0);
            filtersChanged();
        }
    }

    private void filtersChanged() {
        // After the change, any search text, tag or positive radius means a new filtering.
        // Otherwise, for example after the last tag is removed with an empty box and no radius,
        // everything is reset.
        if (isSearchModeEnabled()) {
            updateFilteredItems();
        } else {
            resetFilters();
        }
    }

    /** Called when the search text or the filters changed; the subclass filters its items again. */
    protected void updateFilteredItems() {
        // Subclasses that override this do their own filtering; this version only hides the
        // keyboard.
        hideSoftKeyboard();
    }

    /** Drops the search text and the filters; the subclass shows all its items again. */
    protected void resetFilters() {
        if (mSearchEditText.length() > 0) {
            mSearchEditText.setText("");
        }
        // A new list replaces the old one, so a list returned earlier by getTagIds is left as it
        // was.
        mTagIds = new ArrayList<>();
        mDistanceFilter = 0.0;
    }

    protected boolean isSearchModeEnabled() {
        return hasSearchText() || isFilterModeEnabled() || isNearbyModeEnabled();
    }

    /**
     * Returns the live list, not a copy.
     */
    protected ArrayList<Integer> getTagIds() {
        return mTagIds;
    }

    @Override
    public boolean hasSearchText() {
        // Uses the trimmed text, so a search box holding only spaces counts as empty.
        return getSearchText().length() > 0;
    }

    @Override
    public String getSearchText() {
        return mSearchEditText.getText().toString().trim();
    }

    @Override
    public boolean isFilterModeEnabled() {
        return mTagIds.size() > 0;
    }

    @Override
    public Integer[] getSiteTagIds() {
        // A copy, so changing the array does not affect the selected tags.
        return mTagIds.toArray(new Integer[0]);
    }

    @Override
    public boolean isNearbyModeEnabled() {
        // Zero and any negative value both count as no nearby filter.
        return mDistanceFilter > 0;
    }

    @Override
    public double getDistanceFilter() {
        return mDistanceFilter;
    }
}
