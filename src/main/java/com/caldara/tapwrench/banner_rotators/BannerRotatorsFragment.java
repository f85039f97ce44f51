/*
 * Loads a banner rotator feed as JSON and lists its entries, each with a title and a remote
 * thumbnail. onActivityCreated builds the feed URL and hands it to the JsonListFragment base,
 * onStart triggers a load each time the fragment starts, and parseResponse turns the reply into
 * BannerRotator items. The rotatorItems list is shared by parsing, the cache hook and click
 * handling, so a row position maps straight to an item. Tapping an item that has a link opens it
 * as a page, and the menu offers a refresh.
 */
package com.caldara.tapwrench.banner_rotators;

import android.content.Intent;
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
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.configs.PageConfig;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.JsonListFragment;
import com.caldara.tapwrench.util.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment to render banner rotator feed items.
 */
public class BannerRotatorsFragment extends JsonListFragment<BannerRotator> {
  /**
   * Refilled on every parse. Positions here must match the rows shown, which onListItemClick
   * relies on.
   */
  private List<BannerRotator> rotatorItems = new ArrayList<BannerRotator>();
  private final int refreshButtonId = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.banner_rotators_list, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.setHasOptionsMenu(true);

    String siteURL = AppConfig.getSiteURL();
    String apiBase = AppConfig.getAPIBase();
    long pagePartId = mModuleConfig.getPagePartID();
    String apiKey = AppConfig.getAPIKey();
    ImageView bannerImage = getActivity().findViewById(R.id.rotator_banner);
    updateBannerImage(mModuleConfig, bannerImage);
    // For page part 42 this yields the site URL, then the API base, then
    // "/banner_rotators/42.json?api_key=" followed by the key.
    String url = String.format(Locale.US, "%s%s/banner_rotators/%d.json?api_key=%s",
        siteURL, apiBase, pagePartId, apiKey);
    Log.d("BANNER_ROTATORS", "LOADING: " + url);
    setUrl(url);
  }

  @Override
  public void onStart() {
    super.onStart();
    loadData();
  }

  @Override
  protected List<BannerRotator> parseResponse(Object response) {
    // Cleared first so a null reply leaves no stale items. After a JSON error, items parsed before
    // the failing element are kept and returned.
    rotatorItems.clear();
    if (response == null) {
      mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving banner items. Please refresh to try again.");
      return null;
    }
    try {
      JSONObject rotator = (JSONObject) response;
      JSONArray elements = rotator.getJSONArray("Elements");
      for (int i = 0; i < elements.length(); i++) {
        JSONObject obj = elements.getJSONObject(i);
        rotatorItems.add(new BannerRotator(obj));
      }
    } catch (JSONException e) {

    }
    return rotatorItems;
  }

  @Override
  protected View updateViewForDisplay(BannerRotator item, int position, View convertView, ViewGroup parent) {
    View rowView = convertView;
    if (rowView == null) {
      LayoutInflater inflater = getActivity().getLayoutInflater();
      rowView = inflater.inflate(R.layout.banner_rotator_list_item, null);
    }
    TextView titleView = rowView.findViewById(R.id.rotator_list_item_title);
    titleView.setText(item.getTitle());
    ImageView icon = rowView.findViewById(R.id.rotator_list_item_icon);
    // The placeholder is set before the remote load so a recycled row does not keep the previous
    // item's image while the new one downloads.
    icon.setImageResource(R.drawable.list_thumbnail_placeholder);
    String siteURL = AppConfig.getSiteURL();
    // The item's image is a path on the site, so it is joined straight onto the site URL with no
    // separator added.
    String imageSrc = String.format(Locale.US, "%s%s", siteURL, item.getImage());
    TapWrenchApplication.getInstance().getPicasso().load(imageSrc).into(icon);
    return rowView;
  }

  @Override
  protected List<BannerRotator> getCachedResults() {
    return rotatorItems;
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    // Only linked items react. The link and title become a page config, which the shared helper
    // turns into a starting intent.
    BannerRotator item = rotatorItems.get(position);
    if (item.hasLink()) {
      ModuleConfig linkConfig = PageConfig.newInstance(item.getLink(), item.getTitle());
      Intent i = Helpers.startingIntentWithConfig(linkConfig, getActivity());
      startActivity(i);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    MenuItem refreshButton = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
    refreshButton.setIcon(R.drawable.ic_action_refresh);
    refreshButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Refresh reloads with the false flag and still passes the item on to the base class.
    if (item.getItemId() == refreshButtonId) {
      loadData(false);
    }
    return super.onOptionsItemSelected(item);
  }
}
