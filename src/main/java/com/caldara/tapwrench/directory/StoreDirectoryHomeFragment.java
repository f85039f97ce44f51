/*
 * Shows a store directory landing screen and fills it from a chain of network calls. Loading
 * starts once the activity exists: the banner comes from a local drawable. Then the directory
 * details, featured promotions, featured stores and events are fetched one after another. Each
 * request's success and error handlers both start the next step, so one failure does not stop the
 * rest. Results collect in the shared directory and events fields, and each section is rebuilt
 * from them and hidden when empty. Buttons carry a type constant in their tag and an index or
 * entity ID in their view ID, which onClick uses to open the matching detail screen, map or
 * dialer.
 */
package com.caldara.tapwrench.directory;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.DirectoryConfig;
import com.caldara.tapwrench.configs.EventsModuleConfig;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.directory.models.StoreDirectory;
import com.caldara.tapwrench.directory.models.StoreDirectoryPromotion;
import com.caldara.tapwrench.directory.models.StoreDirectoryStore;
import com.caldara.tapwrench.events.EventDetailActivity;
import com.caldara.tapwrench.locations.MapViewActivity;
import com.caldara.tapwrench.models.Event;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.promotions.StorePromotionDetailActivity;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.ImageUtil;
import com.caldara.tapwrench.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreDirectoryHomeFragment extends TWBaseFragment implements View.OnClickListener {

    /**
     * Tag values stored on clickable views so the single onClick listener can tell them apart.
     * Being final ints with constant initializers, they are constant expressions and can serve as
     * switch case labels.
     */
    private final int BUTTON_TYPE_PROMOTION = 0;
    private final int BUTTON_TYPE_EVENT = 1;
    private final int BUTTON_TYPE_MAP = 2;
    private final int BUTTON_TYPE_CALL = 3;
    private final int BUTTON_TYPE_STORE = 4;

    /**
     * Public events shown in the events section. The list is replaced with a fresh one at the
     * start of each loadEvents, and event button IDs are indexes into it.
     */
    public ArrayList<Event> events;

    /**
     * Module settings as a DirectoryConfig, set in onActivityCreated before any loader runs. Every
     * loader reads the page part ID from it.
     */
    private DirectoryConfig mConfig;
    private RequestQueue mRequestQueue;

    public String url;
    /**
     * Starts empty so the updaters and click handlers have an object to read before the first
     * response arrives. A successful details response replaces it, and the promotion and store
     * loaders then append to its lists.
     */
    public StoreDirectory directory = new StoreDirectory();
    /**
     * Item ID for the Refresh menu entry, compared in onOptionsItemSelected.
     */
    private final int refreshButtonId = 0;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.store_directory_home, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the Refresh item.
        setHasOptionsMenu(true);

        // The inherited module config may already be a DirectoryConfig. Otherwise its raw config
        // map is wrapped so the directory-specific getters are available.
        if (mModuleConfig instanceof DirectoryConfig)
            mConfig = (DirectoryConfig)mModuleConfig;
        else
            mConfig = new DirectoryConfig(mModuleConfig.config);

        // Shared application queue. Every request added below is tagged with this fragment so
        // onDestroy can cancel them all at once.
        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();

        // The banner needs no network. loadDirectory starts the request chain that ends in
        // loadEvents.
        loadBanner();
        loadDirectory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRequestQueue != null) {
            // Cancels every request tagged with this fragment, so Volley delivers none of their
            // responses after the fragment is destroyed.
            mRequestQueue.cancelAll(this);
        }
    }

    /* LOADERS */

    private void loadDirectory() {

        // On success the directory is replaced by one built from the response before the data bar
        // is filled and the promotions request starts.
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                directory = new StoreDirectory(response);
                updateDataBar();
                loadFeaturedPromotions();
            }
        };

        // A failure still continues the chain with promotions, keeping the previous directory
        // object.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem updating. Please refresh to try again.");
                loadFeaturedPromotions();
            }
        };

        String siteURL = AppConfig.getSiteURL();
        long pagePartID = mConfig.getPagePartID();
        String apiKey = AppConfig.getAPIKey();

        // Example: with a page part ID of 42, the request goes to the site URL followed by
        // /shopkit/api/directories/42/details, with the API key and merged=1 as query parameters.
        // Locale.US keeps %d in ASCII digits whatever the device locale.
        String shopURL = siteURL + "/shopkit/api";

        String url = String.format(Locale.US, "%s/directories/%d/details?api_key=%s&merged=1",
                shopURL, pagePartID, apiKey);

        Log.v("LOADING", url);

        // Every loader shows the progress dialog. Only loadEvents, the last step of the chain,
        // dismisses it, and it does so on each of its paths.
        mActionsHandler.showProgressDialog();
        JsonObjectRequest jsonReq = new JsonObjectRequest(url, null, listener, errorListener);
        // This tag is what cancelAll in onDestroy matches on.
        jsonReq.setTag(this);

        mRequestQueue.add(jsonReq);
    }

    private void loadEvents() {

        // A fresh list is created on each call, so events from an earlier load are dropped before
        // the new response arrives.
        events = new ArrayList<>();

        // The Events module is optional. Only load Events themselves if the module exists.
        ArrayList<ModuleConfig> configs = AppConfig.getAllModuleConfigFor("EVENTS");

        if (configs.size() > 0) {

            // Only the first EVENTS module's config is used. Its page part ID names the calendar
            // and its day count limits the range.
            EventsModuleConfig moduleConfig = new EventsModuleConfig(configs.get(0).config);

            Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {

                @Override
                public void onResponse(JSONArray response) {

                    Event event;

                    // Entries that fail to parse are logged and skipped, and private events are
                    // dropped. The list therefore holds only parsed, non-private events, in
                    // response order.
                    for (int i = 0; i < response.length(); i++) {
                        try {
                            event = new Event(response.getJSONObject(i));
                            if (!event.isPrivate)
                                events.add(event);
                        } catch (JSONException e) {
                            Log.v("[ERROR - Events]", e.getMessage());
                            Log.v("[ERROR - Events]", e.getStackTrace().toString());
                            continue;
                        }
                    }

                    // The section is drawn before the dialog is dismissed, which ends the loading
                    // chain.
                    updateEvents();
                    mActionsHandler.dismissProgressDialog();
                }
            };

            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving events. Please refresh to try again.");
                    mActionsHandler.dismissProgressDialog();
                }
            };

            String siteURL = AppConfig.getSiteURL();
            String apiBase = AppConfig.getAPIBase();
            String apiKey = AppConfig.getAPIKey();

            long calendarID = moduleConfig.getPagePartID();
            long days = moduleConfig.getNumOfDays();

            // Example: with calendar 7 and 14 days, the path is the site URL plus the API base
            // plus /calendars/7/events.json, with api_key and days=14 as query parameters.
            String url = String.format(Locale.US, "%s%s/calendars/%d/events.json?api_key=%s&days=%d",
                    siteURL, apiBase, calendarID, apiKey, days);

            Log.v("EVENTS", url);

            JsonArrayRequest req = new JsonArrayRequest(url, listener, errorListener);
            req.setTag(this);

            mRequestQueue.add(req);
        } else {
            // Without an events module the section is hidden and the chain ends here, so the
            // dialog is dismissed in this branch too.
            RelativeLayout eventsContainer = getActivity().findViewById(R.id.eventsContainer);
            eventsContainer.setVisibility(View.GONE);

            mActionsHandler.dismissProgressDialog();
        }
    }

    private void loadFeaturedPromotions() {

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            public void onResponse(JSONArray response) {
                // Unreadable entries are skipped. Only promotions whose isAvailable flag is set
                // are appended to the directory's list.
                for (int i = 0; i < response.length(); i++) {
                    JSONObject obj = null;

                    try {
                        obj = response.getJSONObject(i);
                    } catch (JSONException e) {
                        continue;
                    }

                    StoreDirectoryPromotion promo = new StoreDirectoryPromotion(obj);
                    if (promo.isAvailable)
                        directory.promotions.add(promo);
                }

                // Promotions are drawn before the stores request starts, so this section appears
                // without waiting for later steps.
                updatePromotions();
                loadFeaturedStores();
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem updating. Please refresh to try again.");
                loadFeaturedStores();
            }
        };

        String siteURL = AppConfig.getSiteURL();
        long pagePartID = mConfig.getPagePartID();
        String apiKey = AppConfig.getAPIKey();

        String shopURL = siteURL + "/shopkit/api";

        // The server is asked for at most three promoted, available promotions, matching the three
        // rows updatePromotions draws.
        String url = String.format(Locale.US, "%s/directories/%d/promotions?promoted=true&available=true&limit=3&api_key=%s",
                shopURL, pagePartID, apiKey);

        Log.v("LOADING", url);

        mActionsHandler.showProgressDialog();

        JsonArrayRequest req = new JsonArrayRequest(url, listener, errorListener);
        req.setTag(this);

        mRequestQueue.add(req);
    }

    private void loadFeaturedStores() {

        // Option to hide this section.
        if (mConfig.hideStores()) {
            RelativeLayout storesContainer = getActivity().findViewById(R.id.storesContainer);
            storesContainer.setVisibility(View.GONE);

            loadEvents();
            return;
        }

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject obj = null;

                    try {
                        // A null entry is skipped just like one that throws. Every other entry
                        // becomes a StoreDirectoryStore appended to directory.stores.
                        obj = response.getJSONObject(i);
                        if (obj == null)
                            continue;
                    } catch (JSONException e) {
                        continue;
                    }

                    StoreDirectoryStore store = new StoreDirectoryStore(obj);

                    directory.stores.add(store);
                }

                // Stores are drawn and then events load, whatever the response size.
                updateFeaturedStores();
                loadEvents();
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem updating. Please refresh to try again.");
                loadEvents();
            }
        };

        String siteURL = AppConfig.getSiteURL();
        long pagePartID = mConfig.getPagePartID();
        String apiKey = AppConfig.getAPIKey();

        String shopURL = siteURL + "/shopkit/api";

        // Requests at most three featured stores, matching the three rows updateFeaturedStores
        // draws.
        String url = String.format(Locale.US, "%s/directories/%d/featured?limit=3&api_key=%s",
                            shopURL, pagePartID, apiKey);

        Log.v("LOADING", url);

        mActionsHandler.showProgressDialog();

        JsonArrayRequest req = new JsonArrayRequest(url, listener, errorListener);
        req.setTag(this);

        mRequestQueue.add(req);
    }

    // BANNER

    private void loadBanner() {
        ImageView bannerImageView = getActivity().findViewById(R.id.bannerImageView);
        String banner = mConfig.getBanner();

        // The banner setting is a drawable resource name looked up in the app's own package.
        // getIdentifier returns 0 when no such drawable exists; then nothing is loaded, but the
        // container stays visible. A null or empty setting hides the whole banner container
        // instead.
        if (!StringUtil.isNullOrEmpty(banner)) {
            int resID = getResources().getIdentifier(banner, "drawable", getActivity().getPackageName());
            if (resID > 0)
                Picasso.with(getActivity()).load(resID).fit().centerCrop().into(bannerImageView);
        } else
            getActivity().findViewById(R.id.bannerContainer).setVisibility(View.GONE);
    }

    /* UPDATERS */

    private void loadPromotionImage(RelativeLayout view, StoreDirectoryPromotion promotion) {
        ImageView imageView = view.findViewById(R.id.promotionImage);
        if (imageView == null)
            return;

        String imageName;

        // Image preference is the store logo, then the store image, then the promotion's own
        // image. That last one is used even if it is empty.
        if (!StringUtil.isNullOrEmpty(promotion.storeLogo))
            imageName = promotion.storeLogo;
        else if (!StringUtil.isNullOrEmpty(promotion.storeImage))
            imageName = promotion.storeImage;
        else
            imageName = promotion.image;

        // Asset names are fetched with a 2_ prefix under the assets base URL, so logo.png becomes
        // the assets base URL followed by /2_logo.png. The circle transformation then crops the
        // image round.
        String imageURL = String.format(Locale.US, "%s/2_%s", AppConfig.getAssetsBaseURL(), imageName);
        Log.v("PROMOTION", String.format("Loading image from %s", imageURL));

        TapWrenchApplication.getInstance().getPicasso().load(imageURL).transform(new ImageUtil.CircleTransformation()).into(imageView);
    }

    private void loadStoreImage(RelativeLayout view, StoreDirectoryStore store) {
        ImageView imageView = view.findViewById(R.id.storeImage);
        if (imageView == null)
            return;

        // The logo wins over the image. When both are null or empty, the method returns and leaves
        // the image view untouched.
        String imageName = !StringUtil.isNullOrEmpty(store.logo) ? store.logo :
                            !StringUtil.isNullOrEmpty(store.image) ? store.image : "";

        if (StringUtil.isNullOrEmpty(imageName))
            return;

        String imageURL = String.format(Locale.US, "%s/2_%s", AppConfig.getAssetsBaseURL(), imageName);
        Log.v("STORE", String.format("Loading image from %s", imageURL));

        TapWrenchApplication.getInstance().getPicasso().load(imageURL).transform(new ImageUtil.CircleTransformation()).into(imageView);
    }

    private void updateDataBar() {
        // Hiding the bar does not end the method; the rest of it still fills and wires the bar's
        // views.
        if (mConfig.hideDataBar()) {
            getActivity().findViewById(R.id.directoryDatabar).setVisibility(View.GONE);
        }

        // Update the boxes image.
        ImageView boxesOpen = getActivity().findViewById(R.id.databarBoxes);
        boxesOpen.setImageResource(R.drawable.directory_databar_boxes);

        // Hide the favorite button.
        ImageButton favButton = getActivity().findViewById(R.id.favButton);
        favButton.setVisibility(View.GONE);

        // Update the hours data.
        TextView hoursText = getActivity().findViewById(R.id.databarTodaysHours);
        // Today's hours come from the directory object that the details response has just
        // replaced.
        hoursText.setText(directory.hoursForToday());

        ImageButton mapButton = getActivity().findViewById(R.id.mapButton);
        // These tags route taps through onClick to mapButtonTapped and phoneButtonTapped.
        mapButton.setTag(BUTTON_TYPE_MAP);
        mapButton.setOnClickListener(this);

        ImageButton phoneButton = getActivity().findViewById(R.id.phoneButton);
        phoneButton.setTag(BUTTON_TYPE_CALL);
        phoneButton.setOnClickListener(this);
    }

    private void updateEvents() {
        RelativeLayout eventsContainer = getActivity().findViewById(R.id.eventsContainer);

        // With no events the section is hidden and nothing is inflated.
        if (events.size() == 0) {
            eventsContainer.setVisibility(View.GONE);
            return;
        }

        eventsContainer.setVisibility(View.VISIBLE);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        LinearLayout eventsView = getActivity().findViewById(R.id.events);
        eventsView.removeAllViews();

        // The row's measured width is converted to dp, split into three equal boxes and converted
        // back to pixels. For example, 1080 px at density 3 gives 360 dp, so each box is 120 dp,
        // or 360 px. The box height is a fixed 120 dp.
        float density = getActivity().getResources().getDisplayMetrics().density;
        float dpWidth = eventsView.getMeasuredWidth() / density;
        float boxWidth = dpWidth / 3;

        final int boxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        final int boxWidthInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, boxWidth, getResources().getDisplayMetrics());

        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(boxWidthInPx, boxHeight);

        // At most three events are shown: 2 events show 2, and 5 events show 3.
        int numOfEvents = events.size() < 4 ? events.size() : 3;

        for (int i = 0; i < numOfEvents; i++) {
            Event evt = events.get(i);

            RelativeLayout eventView = (RelativeLayout)inflater.inflate(R.layout.store_directory_home_event, null);

            eventView.setLayoutParams(layoutParams);
            eventView.requestLayout();

            TextView day = eventView.findViewById(R.id.eventDayText);
            TextView time = eventView.findViewById(R.id.eventTimeText);
            TextView name = eventView.findViewById(R.id.eventNameText);
            Button btn = eventView.findViewById(R.id.eventButton);

            day.setText(evt.getStartDay());
            time.setText(evt.getStartEndTime());
            name.setText(evt.getSubject());
            btn.setTag(BUTTON_TYPE_EVENT);
            // The button's view ID is overwritten with the event's index in events, which
            // eventButtonTapped reads back.
            btn.setId(i);
            btn.setOnClickListener(this);

            eventsView.addView(eventView, layoutParams);
        }
    }

    private void updatePromotions() {
        RelativeLayout promotionsContainer = getActivity().findViewById(R.id.promotionsContainer);

        // With no promotions the section is hidden and nothing is inflated.
        if (directory.promotions.size() == 0) {
            promotionsContainer.setVisibility(View.GONE);
            return;
        }

        promotionsContainer.setVisibility(View.VISIBLE);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Each promotion row is full width and 70 dp tall.
        final int boxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());

        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, boxHeight);

        LinearLayout promotionsView = getActivity().findViewById(R.id.promotions);
        promotionsView.removeAllViews();

        // Caps the rows at three, the same way as events.
        int numOfPromos = directory.promotions.size() < 4 ? directory.promotions.size() : 3;

        for (int i = 0; i < numOfPromos; i++) {
            StoreDirectoryPromotion promo = directory.promotions.get(i);

            RelativeLayout promotionView = (RelativeLayout)inflater.inflate(R.layout.store_directory_home_promotion, null);
            ImageButton viewButton = promotionView.findViewById(R.id.promotionButton);

            viewButton.setTag(BUTTON_TYPE_PROMOTION);
            // The promotion's ID, narrowed to int, becomes the button's view ID so
            // promotionButtonTapped can look it up again with getPromotionById.
            viewButton.setId((int)promo.getId());
            viewButton.setOnClickListener(this);

            TextView storeName = promotionView.findViewById(R.id.promotionHeader);
            TextView promoName = promotionView.findViewById(R.id.promotionName);

            storeName.setText(promo.storeName);
            promoName.setText(promo.title);

            loadPromotionImage(promotionView, promo);

            promotionsView.addView(promotionView, layoutParams);
        }
    }

    private void updateFeaturedStores() {
        RelativeLayout storesContainer = getActivity().findViewById(R.id.storesContainer);

        if (directory.stores.size() == 0) {
            storesContainer.setVisibility(View.GONE);
            return;
        }

        storesContainer.setVisibility(View.VISIBLE);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        final int boxHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());

        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, boxHeight);

        LinearLayout storesView = getActivity().findViewById(R.id.stores);
        storesView.removeAllViews();

        // Caps the rows at three. Each row is full width and 70 dp tall, like the promotion rows.
        int numOfStores = directory.stores.size() < 4 ? directory.stores.size() : 3;

        for (int i = 0; i < numOfStores; i++) {
            StoreDirectoryStore store = directory.stores.get(i);

            RelativeLayout storeView = (RelativeLayout)inflater.inflate(R.layout.store_directory_home_store, null);
            ImageButton viewButton = storeView.findViewById(R.id.storeButton);

            viewButton.setTag(BUTTON_TYPE_STORE);
            // The store's ID, narrowed to int, becomes the view ID that storeButtonTapped passes
            // to getStoreById.
            viewButton.setId((int)store.getId());
            viewButton.setOnClickListener(this);

            TextView storeName = storeView.findViewById(R.id.storeName);
            TextView storeDescription = storeView.findViewById(R.id.storeDescription);

            storeName.setText(store.name);
            storeDescription.setText(store.description);

            loadStoreImage(storeView, store);

            storesView.addView(storeView, layoutParams);
        }
    }

    /* HANDLERS */

    @Override
    public void onClick(View view) {

        // Every view given this listener has an Integer type constant as its tag, and unboxing
        // reads it back to pick the handler. Unknown values fall to default and do nothing.
        final int tag = (int)view.getTag();

        switch (tag) {
            case BUTTON_TYPE_EVENT:
                eventButtonTapped((Button)view);
                break;
            case BUTTON_TYPE_PROMOTION:
                promotionButtonTapped((ImageButton)view);
                break;
            case BUTTON_TYPE_MAP:
                mapButtonTapped(view);
                break;
            case BUTTON_TYPE_CALL:
                phoneButtonTapped();
                break;
            case BUTTON_TYPE_STORE:
                storeButtonTapped((ImageButton)view);
                break;
            default:
                break;
        }
    }

    private void eventButtonTapped(Button btn) {
        // The ID holds the list index set in updateEvents.
        int eventIndex = btn.getId();
        Log.v("EVENT", Integer.toString(eventIndex));

        Event event = this.events.get(eventIndex);

        if (event != null) {
            Intent intent = EventDetailActivity.startingIntentWithExtras(this.mModuleConfig, event, getActivity());
            startActivity(intent);
        }
    }

    private void mapButtonTapped(View view) {

        GeographicMapLocation mapLocation = AppConfig.getMapConfig();
        // The map screen gets a minimal LOCATIONS config built from an empty settings map and
        // titled with the site name. It also gets the site's configured map location.
        LocationsMapModuleConfig config = new LocationsMapModuleConfig(new HashMap<String, Object>());
        config.setKind("LOCATIONS");
        config.setTitle(AppConfig.getSiteName());

        Intent intent = MapViewActivity.startingIntentWithExtras(config, mapLocation, getActivity());
        startActivity(intent);
    }

    private void phoneButtonTapped() {

        // Without a configured phone number a toast is shown and no dialog opens.
        if (!mConfig.hasPhone()) {
            mActionsHandler.showToastWithMessage("Sorry - no phone number available.");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_CALL places the call directly and needs the call permission. If the
                // system refuses with a SecurityException, ACTION_DIAL opens the dialer with the
                // same number for the user to confirm.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + mConfig.getPhone()));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
            }
        });

        // The No button only closes the dialog.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alert = builder.create();
        alert.setTitle("Call " + mConfig.getPhone() + "?");
        alert.setMessage("Are you sure you want to call?");
        alert.show();
    }

    private void promotionButtonTapped(ImageButton btn) {
        int promotionId = btn.getId();
        Log.v("PROMOTION", Integer.toString(promotionId));

        // The ID is the one set in updatePromotions. A null result is ignored, so nothing opens.
        StoreDirectoryPromotion promotion = this.directory.getPromotionById(promotionId);

        if (promotion != null) {
            Intent intent = StorePromotionDetailActivity.startingIntentWithExtras(this.mConfig, promotion, getActivity());
            startActivity(intent);
        }
    }

    private void storeButtonTapped(ImageButton btn) {
        int storeId = btn.getId();
        Log.v("STORE", Integer.toString(storeId));
        // A null result from the lookup is ignored, so nothing opens.
        StoreDirectoryStore store = this.directory.getStoreById(storeId);

        if (store != null) {
            Intent intent = StoreDetailActivity.startingIntentWithExtras(this.mConfig, store, getActivity());
            startActivity(intent);
        }
    }

    /* OPTIONS MENU */

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Add a "Refresh" button which reloads the directory.
        MenuItem refreshBtn = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
        refreshBtn.setIcon(R.drawable.ic_action_refresh);
        refreshBtn.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == refreshButtonId) {
            // Refresh reruns the whole chain from the details request, which in turn reloads
            // promotions, stores and events.
            loadDirectory();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
