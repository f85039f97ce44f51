/*
 * Lists the pages of a pages-list module and opens the one tapped. When the module config has a
 * nonzero page part ID, the list is fetched as JSON from the custom-content service through the
 * JsonListFragment base, and parseResponse turns its Content field into PageConfig entries. With
 * an ID of zero, the pages come straight from the config and no refresh item is shown. A static
 * pages list is shared by parsing, the cache hook and click handling, so a click position indexes
 * whichever list was set last.
 */
package com.caldara.tapwrench.pages_list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.PageConfig;
import com.caldara.tapwrench.configs.PagesListModuleConfig;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.JsonListFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.JSONHelper;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PagesListFragment extends JsonListFragment<PageConfig> {

    public PagesListModuleConfig mConfig;
    /**
     * Static, so it outlives the fragment and is shared by every instance; onListItemClick indexes
     * into it by position.
     */
    private static List<PageConfig> pages = new ArrayList<>();
    /**
     * Fixed id given to the refresh item in onCreateOptionsMenu and matched in
     * onOptionsItemSelected.
     */
    private final int refreshButtonId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pages, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        if (mModuleConfig instanceof PagesListModuleConfig) {
            mConfig = (PagesListModuleConfig) mModuleConfig;
        } else {
            mConfig = new PagesListModuleConfig(mModuleConfig.config);
        }

        ImageView moduleBannerImageView = (ImageView) getActivity().findViewById(R.id.pages_banner);
        updateBannerImage(mConfig, moduleBannerImageView);

        setUrl(getServiceUrl());
        loadData();
    }

    private String getServiceUrl() {
        AppConfig.load(getActivity());
        String siteURL = AppConfig.getSiteURL();
        String apiBase = AppConfig.getAPIBase();
        String apiKey = AppConfig.getAPIKey();
        long pagePartID = mConfig.getPagePartID();
        String service = String.format(Locale.US, "%s%s/custom_content/%d.json?api_key=%s&merged=true", siteURL, apiBase, pagePartID, apiKey);
        Log.v("SERVICE_URL", service);
        return service;
    }

    @Override
    public void loadData() {

        // A zero page part ID means the pages are listed in the module config itself, so the base
        // class's network load is skipped.
        if (mConfig.getPagePartID() != 0) {
            super.loadData();
        } else {
            pages = mConfig.pages;
        }
    }

    @Override
    public void loadData(boolean useCache) {

        if (mConfig.getPagePartID() != 0) {
            super.loadData(useCache);
        } else {
            pages = mConfig.pages;
        }
    }

    @Override
    protected List<PageConfig> parseResponse(Object data) {
        // A fresh list is created on every parse, so earlier results are dropped even when this
        // parse fails.
        pages = new ArrayList<>();

        try {
            if (data == null) {
                // Null data shows a toast and returns the empty list.
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving pages. Please refresh to try again.");
                return pages;
            }

            JSONObject jsonData = (JSONObject) data;
            // "Content" holds a JSON array encoded as a string, so it is parsed a second time; for
            // example {"Content":"[{...},{...}]"} yields two PageConfig entries.
            String content = jsonData.getString("Content");

            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                Map<String, Object> map = JSONHelper.toMap(jsonObject);
                PageConfig config = new PageConfig(map);
                pages.add(config);
            }

        } catch (JSONException ex) {
        }
        return pages;
    }

    @Override
    protected View updateViewForDisplay(PageConfig config, int position, View view, ViewGroup parent) {

        if (view == null) {
            view = getActivity().getLayoutInflater().inflate(R.layout.pages_list_item, null);
            // The minimum height is set only on newly inflated rows; recycled rows keep theirs.
            view.setMinimumHeight(60);
        }

        TextView titleTextView = (TextView) view.findViewById(R.id.pages_list_item_title);
        TextView subtitleTextView = (TextView) view.findViewById(R.id.pages_list_item_subtitle);

        titleTextView.setText(config.getTitle());

        // The subtitle is set back to VISIBLE explicitly, because a recycled row may have hidden
        // it for an item with no description.
        if (StringUtil.isNullOrEmpty(config.getDescription())) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            subtitleTextView.setVisibility(View.VISIBLE);
            subtitleTextView.setText(config.getDescription());
        }

        return view;
    }

    @Override
    protected List<PageConfig> getCachedResults() {
        return pages;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        final PageConfig config = pages.get(position);
        // LINK pages open outside the app: mailto URLs go to a send intent with type text/html,
        // and any other URL goes to ACTION_VIEW.
        if (config.getKind().equals("LINK")) {
            if (config.getUrl().startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/html");
                // replace removes every "mailto:" occurrence, not only the leading scheme.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{config.getUrl().replace("mailto:", "")});
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(config.getUrl()));
                startActivity(intent);
            }
        } else {
            // Any other kind becomes the app's current module before the activity chosen by
            // Helpers for that config is started.
            TapWrenchApplication.getInstance().setCurrentModule(config);
            startActivity(Helpers.startingIntentWithConfig(config, getActivity()));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The refresh item exists only when the pages come from the network.
        if (mConfig.getPagePartID() != 0) {
            MenuItem refresh = menu.add(0, refreshButtonId, 0, "Refresh");
            refresh.setIcon(R.drawable.ic_action_refresh);
            refresh.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == refreshButtonId) {
            // Passes useCache as false to the base load; with a zero page part ID this only
            // reassigns pages from the config.
            loadData(false);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
