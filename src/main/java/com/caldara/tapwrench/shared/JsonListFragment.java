package com.caldara.tapwrench.shared;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.caldara.tapwrench.configs.ModuleConfig;

import java.util.List;

/**
 * A module list fragment fed by a JSON feed: setUrl() names the feed, loadData() fetches it with
 * FetchDataTask, the subclass turns the response into its cached list (parseResponse) and draws the rows
 * (updateViewForDisplay).
 */
public abstract class JsonListFragment<T> extends TWBaseListFragment {
    protected JsonListAdapter adapter;
    protected String url;
    protected Boolean isLoading = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter exists only from onActivityCreated on, so loadData must not be called
        // earlier.
        adapter = new JsonListAdapter();
        setListAdapter(adapter);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Uses the cache: it fetches only when the cached list is empty.
     */
    public void loadData() {
        adapter.loadData(true);
    }

    public void loadData(boolean useCache) {
        adapter.loadData(useCache);
    }

    protected void updateBannerImage(ModuleConfig config, ImageView imageView) {
        ViewHelpers.updateBannerImage(config, imageView);
    }

    // Event Handlers - Abstract Methods
    protected abstract List<T> getCachedResults();
    protected abstract List<T> parseResponse(Object response);
    protected abstract View updateViewForDisplay(T item, int position, View view, ViewGroup parent);

    // Adapter for JSON List
    public class JsonListAdapter extends BaseAdapter implements FetchDataHandler {
        public void loadData(boolean useCache) {
            // Use Cached Results?
            if (!useCache || getCachedResults().size() == 0) {
                // Cleared and redrawn empty first, so old rows do not show while the new feed
                // loads.
                getCachedResults().clear();
                notifyDataSetChanged();

                isLoading = true;
                if (mActionsHandler != null) {
                    mActionsHandler.showProgressDialog();
                }
                FetchDataTask task = new FetchDataTask(this);
                // The feed address comes from setUrl, which must have been called before.
                task.execute(url);
            }
        }

        @Override
        public void handleResponse(Object response) {
            isLoading = false;
            if (mActionsHandler != null) {
                mActionsHandler.dismissProgressDialog();
            }
            // The returned list is ignored. parseResponse must fill the list that getCachedResults
            // returns, or the rows stay empty.
            parseResponse(response);
            notifyDataSetChanged();
        }

        public int getCount() {
            return getCachedResults() == null ? 0 : getCachedResults().size();
        }

        public Object getItem(int position) {
            return getCachedResults().get(position);
        }

        public long getItemId(int position) {
            // Positions serve as ids, so an item's id changes when a reload reorders the list.
            return position;
        }

        // Get a View that displays the data at the specified position in the data set
        public View getView(int position, View convertView, ViewGroup parent) {
            return updateViewForDisplay(getCachedResults().get(position), position, convertView, parent);
        }
    }
}
