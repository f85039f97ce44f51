/*
 * Shows one calendar event's details, read from Realm by the guid in the launch extras, and hands
 * the list row position back to the caller when it closes. onCreate reads the extras and sets up
 * the toolbar. onStart starts an asynchronous Realm query whose change listener fills the views
 * through loadEventDetails on the UI thread. onStop detaches those listeners and cancels queued
 * Volley requests tagged with the location id. Depending on its location type, the event's
 * location offers either map directions or, after a network fetch of exhibit data, a button that
 * opens exhibit collection or item screens.
 */
package com.caldara.tapwrench.calendars.activities;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.calendars.models.LocationItem;
import com.caldara.tapwrench.configs.CalendarConfig;
import com.caldara.tapwrench.configs.ExhibitsModuleConfig;
import com.caldara.tapwrench.exhibits_v2.CollectionsResponseObject;
import com.caldara.tapwrench.exhibits_v2.ExhibitCardsActivity;
import com.caldara.tapwrench.exhibits_v2.ExhibitsCollectionItemsActivity;
import com.caldara.tapwrench.exhibits_v2.ExhibitsCollectionsServices;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.shared.BaseActivityWithDotsMenu;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.shared.Constants;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import io.realm.RealmChangeListener;

import java.util.Calendar;
import java.util.Locale;

import javax.annotation.ParametersAreNonnullByDefault;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class EventDetailsActivity extends BaseActivityWithDotsMenu {

    /**
     * Guid of the event to show, taken from the extras; onStart closes the screen as cancelled
     * when it is null.
     */
    private String mEventGuid;
    /**
     * Live Realm object returned by findFirstAsync; stays null until loadCurrentEvent runs, which
     * is how onStart knows whether the query has started.
     */
    private Event mCurrentEvent;
    private boolean mHideLocationButton;
    /**
     * Row in the calling list that opened this screen, echoed back in every result; -1 when none
     * was passed.
     */
    private int mRowPosition = -1;
    /**
     * True when the config shows only today's events or the app config hides dates, since the date
     * line then adds nothing.
     */
    private boolean mHideDateDetails;
    private boolean mHideEndTime;
    /**
     * Built once the event loads, so getShareMessage returns null before that.
     */
    private String mShareMessage;

    protected Toolbar mToolbar;
    protected CollapsingToolbarLayout mCollapsingToolbar;
    protected ImageView mHeaderImageView;
    protected RequestQueue mRequestQueue;
    /**
     * Hidden by default and shown only after the exhibit details fetch succeeds, which is why it
     * is a field the async listener can reach.
     */
    protected Button mOpenLocationDetailsButton;

    /**
     * Convenience overload that keeps the location buttons visible.
     */
    public static Intent startingIntentWithExtras(CalendarConfig config, String eventGuid, String eventTitle, int rowPosition, Context context) {
        return startingIntentWithExtras(config, eventGuid, eventTitle, rowPosition, false, context);
    }

    public static Intent startingIntentWithExtras(CalendarConfig config, String eventGuid, String eventTitle, int rowPosition, boolean hideLocationButtons, Context context) {

        // Analytics screen name, e.g. title "Jazz Night" gives "Event Details - Jazz Night";
        // Locale.US keeps the format independent of the device locale.
        String screenName = String.format(Locale.US, "Event Details - %s", eventTitle);

        Intent startIntent = Helpers.startingIntentWithConfig(config, EventDetailsActivity.class, context);
        startIntent.putExtra("arg.SelectedEventId.EventDetails", eventGuid);
        startIntent.putExtra("arg.SelectedRowPosition.EventDetails", rowPosition);
        startIntent.putExtra("arg.HideLocationButtons.EventDetails", hideLocationButtons);
        startIntent.putExtra("ScreenName", screenName);
        return startIntent;
    }

    @Override
    protected String getShareMessage() {
        return mShareMessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_details);

        // May come from the intent or from saved state; onSaveInstanceState writes the same three
        // keys so either source works.
        Bundle extrasBundle = getExtrasBundle(savedInstanceState);

        if (extrasBundle != null) {

            mEventGuid = extrasBundle.getString("arg.SelectedEventId.EventDetails");
            mRowPosition = extrasBundle.getInt("arg.SelectedRowPosition.EventDetails", -1);
            mHideLocationButton = extrasBundle.getBoolean("arg.HideLocationButtons.EventDetails", false);
            // The cast assumes this screen is always launched with a CalendarConfig, as
            // startingIntentWithExtras does.
            mHideDateDetails = ((CalendarConfig) mModuleConfig).isShowOnlyEventsForToday() || AppConfig.shouldHideDateDetails();
            mHideEndTime = AppConfig.shouldHideEndTime();

            mToolbar = (Toolbar) findViewById(R.id.eventToolbar);
            CollapsingToolbarLayout.LayoutParams toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
            // Pushes the toolbar down by the status bar height so it does not sit under the status
            // bar.
            toolbarLayoutParams.setMargins(0, Helpers.getStatusBarHeight(this), 0, 0);
            mToolbar.setLayoutParams(toolbarLayoutParams);
            mToolbar.setNavigationIcon(R.drawable.ic_close_white);
            setSupportActionBar(mToolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            mCollapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.eventCollapsingToolbar);
            mHeaderImageView = (ImageView) findViewById(R.id.bannerImageView);

            // Shared application queue; requests are tagged by location id so onStop can cancel
            // them.
            mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();

            setupHiddenPanel();

        } else {
            // No extras means no event to show, so the screen closes right away with
            // RESULT_CANCELED.
            closeDetailsActivity(Activity.RESULT_CANCELED);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The query runs only once per activity instance; a later onStart after onStop does not
        // reload because mCurrentEvent is already set.
        if (mCurrentEvent == null) {
            if (mEventGuid != null) {
                loadCurrentEvent();
            } else {
                closeDetailsActivity(Activity.RESULT_CANCELED);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // isValid guards against a Realm object whose Realm was closed or whose row was deleted;
        // touching it then would throw.
        if (mCurrentEvent != null && mCurrentEvent.isValid()) {
            mCurrentEvent.removeAllChangeListeners();

            if (mCurrentEvent.getLocationItem() != null) {
                // Cancels any in-flight exhibit fetch so its listener does not update views of a
                // stopped activity.
                mRequestQueue.cancelAll(mCurrentEvent.getLocationItem().getLocationId());
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Stored under the launch extra keys so the bundle can stand in for the extras in
        // onCreate.
        outState.putInt("arg.SelectedRowPosition.EventDetails", mRowPosition);
        outState.putString("arg.SelectedEventId.EventDetails", mEventGuid);
        outState.putBoolean("arg.HideLocationButtons.EventDetails", mHideLocationButton);

        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Toolbar close icon and back both finish with RESULT_OK, unlike the missing-data
            // paths that use RESULT_CANCELED.
            closeDetailsActivity(Activity.RESULT_OK);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        closeDetailsActivity(Activity.RESULT_OK);
    }

    /**
     * Always sends the row position back so the caller knows which list row was opened;
     * finishAfterTransition plays the shared-element return animation if one was set up.
     */
    private void closeDetailsActivity(int resultCode) {
        Intent resultData = new Intent();
        resultData.putExtra("arg.SelectedRowPosition.EventDetails", mRowPosition);
        setResult(resultCode, resultData);
        finishAfterTransition();
    }

    private void loadCurrentEvent() {
        // findFirstAsync returns at once with an unloaded object; the data arrives later through
        // the change listener below.
        mCurrentEvent = getRealmInstance().where(Event.class).equalTo("guid", mEventGuid).findFirstAsync();
        mCurrentEvent.addChangeListener(new RealmChangeListener<Event>() {
            @Override
            public void onChange(@ParametersAreNonnullByDefault final Event event) {
                // The listener also fires when the object is deleted or not found, in which case
                // it is invalid and the views are left alone.
                if (event.isValid()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadEventDetails(event);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills every view from the event; it can run again on each Realm change, replacing listeners
     * and texts each time.
     */
    private void loadEventDetails(@NonNull final Event event) {

        // Example: subject "Jazz Night", location "Main Hall" and a start date string give "Check
        // out the Jazz Night event at Main Hall on " followed by that date.
        mShareMessage = "Check out the " + event.getSubject() + " event at " + event.getLocation() + " on " + event.getStartDateForDetails();

        if (event.hasImage()) {

            TapWrenchApplication.getInstance().getPicasso().load(event.getImageURL()).fit().centerCrop().into(mHeaderImageView);

        } else {

            // Without an image the banner and its overlay are removed, the toolbar takes the bar
            // color, and the app bar is collapsed so no empty header shows.
            mHeaderImageView.setVisibility(View.GONE);
            findViewById(R.id.bannerOverlayImageView).setVisibility(View.GONE);
            mCollapsingToolbar.setBackgroundColor(AppConfig.getBarColor());

            AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.eventAppBarLayout);
            appBarLayout.setExpanded(false);
        }

        mCollapsingToolbar.setTitle(event.getSubject());

        ToggleButton saveEventToggleButton = (ToggleButton) findViewById(R.id.saveEventToggleButton);
        saveEventToggleButton.setEnabled(true);
        // Checked state is set before the listener is attached, so loading the saved state does
        // not trigger a Realm write.
        saveEventToggleButton.setChecked(event.isSavedEvent());
        saveEventToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Realm objects may only be changed inside a write transaction on this Realm
                // instance.
                getRealmInstance().beginTransaction();
                event.setSavedEvent(b);
                getRealmInstance().commitTransaction();
            }
        });

        Button addToCalendarButton = (Button) findViewById(R.id.addToCalendarButton);
        addToCalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddToCalButtonTapped(event);
            }
        });

        TextView dateTextView = (TextView) findViewById(R.id.eventDateTextView);
        if (mHideDateDetails) {
            dateTextView.setVisibility(View.GONE);
        } else {
            dateTextView.setVisibility(View.VISIBLE);
            dateTextView.setText(event.getStartDateForDetails());
        }
        TextView timeTextView = (TextView) findViewById(R.id.eventTimeTextView);
        timeTextView.setText(event.getTime(mHideEndTime));

        RelativeLayout locationWrapper = (RelativeLayout) findViewById(R.id.eventLocationWrapper);
        if (event.hasLocation()) {
            locationWrapper.setVisibility(View.VISIBLE);
            TextView locationTextView = (TextView) findViewById(R.id.eventLocationNameTextView);
            locationTextView.setText(event.getLocation());
        } else {
            locationWrapper.setVisibility(View.GONE);
        }

        LocationItem locationItem = event.getLocationItem();
        // Both wrappers are looked up even when there is no location item, because the branches
        // below hide them.
        LinearLayout addressWrapper = (LinearLayout) locationWrapper.findViewById(R.id.addressWrapper);
        LinearLayout locationButtonsWrapper = (LinearLayout) locationWrapper.findViewById(R.id.locationButtonsWrapper);

        if (locationItem != null) {
            TextView addressOneTextView = (TextView) findViewById(R.id.eventAddressOneTextView);
            TextView cityStateTextView = (TextView) findViewById(R.id.eventCityStateTextView);

            if (locationItem.hasAddress()) {
                addressOneTextView.setVisibility(View.VISIBLE);
                addressOneTextView.setText(locationItem.getAddress());
            } else {
                addressOneTextView.setVisibility(View.GONE);
            }

            String cityStateString = locationItem.getCityStateString();
            // The city and state line is hidden when empty so no blank row is left.
            if (StringUtil.isNullOrEmpty(cityStateString)) {
                cityStateTextView.setVisibility(View.GONE);
            } else {
                cityStateTextView.setVisibility(View.VISIBLE);
                cityStateTextView.setText(cityStateString);
            }

            Button getDirectionsButton = (Button) locationButtonsWrapper.findViewById(R.id.getDirectionsButton);
            mOpenLocationDetailsButton = (Button) locationButtonsWrapper.findViewById(R.id.openLocationDetailsButton);
            // Starts hidden; only a successful exhibit fetch makes it visible.
            mOpenLocationDetailsButton.setVisibility(View.GONE);

            // Locations beyond plain map locations link to exhibit details instead of directions
            if (locationItem.getLocationType() > Constants.LocationElementType.LocatorMapLocation.getmValue()) {
                getDirectionsButton.setVisibility(View.GONE);

                if (!mHideLocationButton) {
                    // Exhibit data is fetched only when location buttons are allowed; otherwise
                    // the wrapper is hidden below anyway.
                    fetchLocationDetailsForItem(locationItem);
                }

            } else {
                getDirectionsButton.setVisibility(View.VISIBLE);
                getDirectionsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDirectionsButtonTapped(event);
                    }
                });
            }

        } else {

            addressWrapper.setVisibility(View.GONE);
            locationButtonsWrapper.setVisibility(View.GONE);
        }

        // Applied after the branches above so the flag overrides any visibility they set.
        if (mHideLocationButton) {
            locationButtonsWrapper.setVisibility(View.GONE);
        }

        TextView descriptionTextView = (TextView) findViewById(R.id.eventDescriptionTextView);

        if (!StringUtil.isNullOrEmpty(event.getDescription())) {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setLinkTextColor(ContextCompat.getColor(this, R.color.colorLinkPrimary));
            // The description is HTML; LinkMovementMethod makes its links tappable, and clickable
            // must be true for touches to reach them.
            descriptionTextView.setText(StringUtil.fromHtml(event.getDescription()));
            descriptionTextView.setClickable(true);
            descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // INVISIBLE rather than GONE, so the view keeps its space in the layout.
            descriptionTextView.setVisibility(View.INVISIBLE);
        }
    }

    private void onAddToCalButtonTapped(Event event) {

        // ACTION_INSERT on the Events content URI asks a calendar app to open a prefilled new
        // event; begin and end go as epoch milliseconds.
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
        Calendar beginTime = Calendar.getInstance();
        beginTime.setTime(event.getStartDateTime());
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(event.getEndDateTime());

        intent.putExtra(CalendarContract.Events.TITLE, event.getSubject());
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event.getLocation());
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis());

        try {
            startActivity(Intent.createChooser(intent, "Add to your calendar"));
        } catch (ActivityNotFoundException ex) {
            // If no chooser can be shown, the plain intent is tried directly; if no activity
            // handles it, that call throws too.
            startActivity(intent);
        }
    }

    private void onDirectionsButtonTapped(Event event) {

        // Fallback geo URI with a zero position, so maps resolves the place only from the query
        // text.
        String geoUriString = "geo:0,0?q=";

        LocationItem locationItem = event.getLocationItem();

        if (locationItem != null && locationItem.hasLocationCoordinates()) {
            // Example: latitude 41.5 and longitude -87.25 give "geo:41.500000,-87.250000?q=";
            // Locale.US forces a dot as the decimal separator, which the URI needs.
            geoUriString = String.format(Locale.US, "geo:%f,%f?q=", locationItem.getLatitude(), locationItem.getLongitude());
        }

        // The label in parentheses after the query names the pin, e.g. "Main Hall(Jazz Night)".
        String mapsQuery = geoUriString + event.getLocation() + "(" + event.getSubject() + ")";
        Uri mapsUri = Uri.parse(mapsQuery);

        Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW, mapsUri);
        // Limits the intent to the Google Maps app; startActivity throws ActivityNotFoundException
        // if that app is not installed.
        mapIntent.setPackage("com.google.android.apps.maps");

        startActivity(mapIntent);
    }

    /**
     * Builds a fresh EXHIBITS_V2 config from this screen's base config, so the exhibit screens get
     * their own title, screen name and page part.
     */
    private ExhibitsModuleConfig getLocationDetailsConfig(Integer pagePartId, String title) {

        String screenName = String.format(Locale.US, "Event Location Details - %s", title);
        ExhibitsModuleConfig moduleConfig = new ExhibitsModuleConfig(mModuleConfig.config);
        moduleConfig.setKind("EXHIBITS_V2");
        moduleConfig.setTitle(title);
        moduleConfig.setScreenName(screenName);
        moduleConfig.setPagePartID(pagePartId);
        moduleConfig.setNoOfDays(-1);

        return moduleConfig;
    }

    private void openCollectionDetails(Integer pagePartId, ExhibitItemCollection collection) {

        ExhibitsModuleConfig moduleConfig = getLocationDetailsConfig(pagePartId, collection.getName());

        Intent collectionsIntent = ExhibitsCollectionItemsActivity.startingIntentWithExtras(moduleConfig, 0, collection, true, this);
        startActivity(collectionsIntent);
    }

    private void openItemDetails(Integer pagePartId, ExhibitItemCollection collection) {

        // Takes the first item of the fetched collection; this assumes the item-details response
        // holds at least one item.
        ExhibitItem exhibitItem = collection.getItems().get(0);

        ExhibitsModuleConfig moduleConfig = getLocationDetailsConfig(pagePartId, exhibitItem.getName());

        Intent itemIntent = ExhibitCardsActivity.startingIntentWithExtras(moduleConfig, 0, collection, this);
        startActivity(itemIntent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    /**
     * Fetches exhibit data for the location and, on success, wires the details button to the
     * matching exhibit screen.
     */
    private void fetchLocationDetailsForItem(LocationItem locationItem) {

        // Copied to final locals so the anonymous listeners can capture them after the method
        // returns.
        final int locationType = locationItem.getLocationType();
        final int locationId = locationItem.getLocationId();
        final int pagePartId = locationItem.getPagePartId();

        Response.Listener<BooleanMessageResponseObject> listener = new Response.Listener<BooleanMessageResponseObject>() {
            @Override
            public void onResponse(BooleanMessageResponseObject responseObject) {

                if (responseObject.getSuccess()) {

                    // The cast relies on both service calls answering with a
                    // CollectionsResponseObject; only the first collection is used.
                    final ExhibitItemCollection collection = ((CollectionsResponseObject) responseObject).getCollections().get(0);

                    mOpenLocationDetailsButton.setVisibility(View.VISIBLE);
                    mOpenLocationDetailsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Any type other than collection or item leaves the click doing
                            // nothing.
                            if (locationType == Constants.LocationElementType.ExhibitCollection.getmValue()) {
                                openCollectionDetails(pagePartId, collection);
                            } else if (locationType == Constants.LocationElementType.ExhibitItem.getmValue()) {
                                openItemDetails(pagePartId, collection);
                            }
                        }
                    });

                } else {
                    handleFailedFetch(responseObject.getMessage());
                }
            }
        };

        // Collection locations fetch a whole collection; every other type, including exhibit
        // items, fetches item details.
        if (locationType == Constants.LocationElementType.ExhibitCollection.getmValue()) {
            ExhibitsCollectionsServices.getCollection(locationId, pagePartId, listener, mRequestQueue);
        } else {
            ExhibitsCollectionsServices.getItemDetails(locationId, pagePartId, listener, mRequestQueue);
        }

    }

    @Override
    protected int getShareButtonId() {
        return R.id.shareEventButton;
    }

    @Override
    protected boolean hasShareButton() {
        return true;
    }

    @Override
    protected int getMenuPanelId() {
        return R.id.hiddenActionsPanel;
    }

}
