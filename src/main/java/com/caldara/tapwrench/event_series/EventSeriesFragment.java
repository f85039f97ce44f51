/*
 * Lists the event series of one calendar, fetched as JSON and sorted by name, and opens the detail
 * activity for a tapped row. onActivityCreated builds the request URL from the site URL, the page
 * part id and the API key, creates the backing list, then starts loading. The base list class
 * hands the reply to parseResponse and asks for rows through updateViewForDisplay. A refresh item
 * in the options menu triggers a reload.
 */
package com.caldara.tapwrench.event_series;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.models.EventSeries;
import com.caldara.tapwrench.models.ImageDimensions;
import com.caldara.tapwrench.shared.FetchImageTask;
import com.caldara.tapwrench.shared.JsonListFragment;
import com.caldara.tapwrench.util.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class EventSeriesFragment extends JsonListFragment<EventSeries> {

    /**
     * Menu.NONE, which is 0, doubles as the refresh item's id.
     */
    static final int refreshButtonId = Menu.NONE;

    /**
     * Filled by parseResponse and returned by getCachedResults; the same list object is cleared
     * and refilled on each load.
     */
    private ArrayList<EventSeries> series;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.event_series, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        String apiURlFormat = "%s/swx/api/v1/calendars/%d/series.json?api_key=%s";
        String baseURL = AppConfig.getSiteURL();
        String key = AppConfig.getAPIKey();
        // For example, page part 12 gives
        // "<site>/swx/api/v1/calendars/12/series.json?api_key=<key>".
        long pagePartId = mModuleConfig.getPagePartID().intValue();
        setUrl(String.format(Locale.US, apiURlFormat, baseURL, pagePartId, key));

        // The list must exist before loadData runs, since parseResponse clears it.
        series = new ArrayList<>();

        loadData();
    }

    @Override
    protected List<EventSeries> parseResponse(Object response) {
        // Old results are dropped first, so a failed load also leaves the cached list empty.
        series.clear();

        // A null reply shows a retry toast and returns null instead of a list.
        if (response == null) {
            mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving data. Please refresh to try again.");
            return null;
        }

        // The reply is treated as a JSON array; any entry that fails to parse is skipped and the
        // rest are kept.
        JSONArray responseArray = (JSONArray) response;
        for (int i = 0; i < responseArray.length(); i++) {
            try {
                series.add(new EventSeries(responseArray.getJSONObject(i)));
            } catch (JSONException e) {
                // Couldn't create Series item. We can't do anything about this.
            }
        }

        // The order ignores case, so "alpha" sorts before "Beta".
        Collections.sort(series, new Comparator<EventSeries>() {
            @Override
            public int compare(EventSeries o1, EventSeries o2) {
                return o1.name.compareToIgnoreCase(o2.name);
            }
        });

        return series;
    }

    @Override
    protected View updateViewForDisplay(EventSeries s, int position, View convertView, ViewGroup parent) {
        // A recycled row still holds, in its tag, the image task started for the item it showed
        // before.
        boolean isNewView = (convertView == null);
        View row = convertView;

        if (isNewView)
            row = getActivity().getLayoutInflater().inflate(R.layout.event_series_item, parent, false);

        TextView customTitleTextView = row.findViewById(R.id.event_series_title);
        customTitleTextView.setText(s.name);

        final ImageView imageView = row.findViewById(R.id.event_series_icon);
        // The placeholder is set at once so a recycled row does not show the old item's icon while
        // the new one loads.
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.list_thumbnail_placeholder));

        FetchImageTask task = new FetchImageTask(imageView, ImageDimensions.THUMBNAIL, getActivity().getAssets());

        // Cancelling the old task stops a late image for the previous item from landing in this
        // reused view.
        if (!isNewView)
            ((FetchImageTask) row.getTag()).cancel(true);

        row.setTag(task);

        task.execute(s.imageFileKey);

        return row;
    }

    @Override
    protected List<EventSeries> getCachedResults() {
        return series;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        EventSeries s = ((EventSeries) l.getItemAtPosition(position));
        Intent intent = EventSeriesDetailActivity.startingIntentWithExtras(mModuleConfig, s, getActivity());
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
        item.setIcon(R.drawable.ic_action_refresh);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == refreshButtonId) {
            // Consumes the tap after asking the adapter to load again.
            adapter.loadData(false);
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
}
