/*
 * Shows one event on a detail screen. onCreate reads the parcelled event from the saved state or
 * the launch extras. It fills the title, date, time and location views and loads the event's HTML
 * detail into a web view through an asset template. The options menu adds a share action, which
 * hands the event to a calendar insert screen, and a map action, which appears only when the
 * location text holds coordinates. mEvent is saved again in onSaveInstanceState so a recreated
 * screen can read it back.
 */
package com.caldara.tapwrench.events;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.Event;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;
import com.caldara.tapwrench.util.TextAssetUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EventDetailActivity extends BaseActivity
{
    //region Init
    public static Intent startingIntentWithExtras(ModuleConfig moduleConfig, Event selectedEvent, Context context){
        Intent intent = Helpers.startingIntentWithConfig(moduleConfig, EventDetailActivity.class, context);
        // The event travels as a parcelable under the same key that onCreate and
        // onSaveInstanceState use; screen name and title are fixed strings.
        intent.putExtra("arg.Events.SelectedEvent", selectedEvent);
        intent.putExtra("ScreenName", "Event Details");
        intent.putExtra("ScreenTitle", "Event Details");
        return intent;
    }
    //endregion

    //region Fields
    private Event mEvent;

    /**
     * Menu item ids: onOptionsItemSelected compares the tapped item's id against these two values,
     * so they must stay distinct.
     */
    private static int shareButtonId = 1;
    private static int mapButtonId = 2;
    //endregion

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_detail);

        Bundle extrasBundle = Helpers.getExtrasBundle(savedInstanceState, getIntent());
        // The key matches the one written by startingIntentWithExtras and onSaveInstanceState;
        // everything below reads the event without a null check.
        mEvent = extrasBundle.getParcelable("arg.Events.SelectedEvent");
        // The US locale fixes the English month name and the AM/PM marker, so splitting on spaces
        // gives five tokens: month, day with its trailing comma, year, clock time and marker.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy h:mm a", Locale.US);
        String startTime = sdf.format(mEvent.getStartDateTime());
        String stopTime = sdf.format(mEvent.getEndDateTime());
        String[] timeComponents = startTime.split(" ");

        // date format comes out as one string, so we chopped it up to look pretty
        String formattedDate = timeComponents[0] + " " + timeComponents[1] + " " + timeComponents[2];

        String[] startTimeComponents = startTime.split(" ");
        String[] stopTimeComponents = stopTime.split(" ");
        // Tokens 3 and 4 of each string form a range such as 9:30 AM - 11:00 AM, and the end date
        // itself is not shown.
        String formattedTime = startTimeComponents[3] + " " + startTimeComponents[4] + " - " + stopTimeComponents[3] + " " + stopTimeComponents[4];

        // fill the html template (and the master css when configured) with the event details for the web view
        String htmlTemplate = TextAssetUtil.getAssetContent("EventTemplate.html", getAssets());
        String siteURL = AppConfig.getSiteURL();
        Long siteID = AppConfig.getSiteID();
        // The current time, as day, month, year and 12-hour clock digits, becomes a query value,
        // so the stylesheet URL changes every second and a cached copy is not reused.
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyyhhmmss", Locale.US);
        String cacheString = formatter.format(new Date());
        String stylesheetPath = String.format(Locale.US, "%s/SiteFiles/%d/css/master.css?v=%s", siteURL, siteID, cacheString);
        String detail;
        if(mEvent.getDetail()!=null)
        {
            detail = mEvent.getDetail();
        }
        else
        {
            detail = "<span style=\"color: #666;\">No description available.</span>";
        }
        String html;

        // When the master stylesheet is configured, its path is the first format argument and the
        // detail the second; otherwise the detail is the only argument.
        if(AppConfig.usesMasterCSSForEvent())
        {
            html = String.format(htmlTemplate, stylesheetPath, detail);
        }
        else
        {
            html = String.format(htmlTemplate, detail);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Event Details");
            actionBar.setBackgroundDrawable(new ColorDrawable(AppConfig.getBarColor()));
        }

        TextView eventTitle = (TextView)findViewById(R.id.event_detail_title);
        eventTitle.setText(mEvent.getSubject());
        TextView eventStartTime = (TextView)findViewById(R.id.event_detail_date);
        eventStartTime.setText(formattedDate);
        TextView eventLength = (TextView)findViewById(R.id.event_detail_time);
        eventLength.setText(formattedTime);
        String locationText = mEvent.getLocationText();
        // Empty text gets a placeholder, and text holding coordinates is replaced by a hint,
        // because the map menu item is added in that same case.
        if(StringUtil.isNullOrEmpty(mEvent.getLocationText())){
            locationText = "No location available.";
        }
        else if(mEvent.locationTextHasCoordinates()) {
            locationText = "Press map button to see the location.";
        }
        TextView eventLocation = (TextView)findViewById(R.id.event_detail_location);
        eventLocation.setText(locationText);
        WebView web = (WebView)findViewById(R.id.event_detail_webview);
        // Using the site URL as the base lets relative links and resources in the event HTML
        // resolve against the site.
        web.loadDataWithBaseURL(siteURL, html, "text/html", "UTF-8", null);
    }

    @Override
    protected void onSaveInstanceState (Bundle outState)
    {
        // Saved under the launch key so a recreated activity reads the event back in onCreate.
        outState.putParcelable("arg.Events.SelectedEvent", mEvent);
        super.onSaveInstanceState(outState);
    }

    public void shareButtonTapped()
    {
        // Builds a calendar insert request prefilled with the subject, the location and the start
        // and end as epoch milliseconds.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI);

        Calendar formattedStartDate = Calendar.getInstance();
        formattedStartDate.setTime(mEvent.getStartDateTime());
        Calendar formattedEndDate = Calendar.getInstance();
        formattedEndDate.setTime(mEvent.getEndDateTime());

        intent.putExtra(CalendarContract.Events.TITLE, mEvent.getSubject());
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, mEvent.getLocationText());
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, formattedStartDate.getTimeInMillis());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, formattedEndDate.getTimeInMillis());

        try {
            // A chooser is tried first; if no activity can be found, the bare intent is launched
            // directly.
            startActivity(Intent.createChooser(intent, "Add to your calendar"));
        }
        catch(ActivityNotFoundException ex) {
            startActivity(intent);
        }
    }

    void mapButtonTapped() {
        Intent map = null;
        // With a map config, the event's map location goes to the module's own map screen.
        // Otherwise a geo URI queries the location text, with the subject in parentheses as a
        // label, and is limited to one maps app package.
        if(mModuleConfig.hasMapConfig()) {
            GeographicMapLocation location = mEvent.getMapLocation();
            map = Helpers.mapStartingIntentWithConfig(mModuleConfig, location, this);
        }
        else {
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + mEvent.getLocationText() + "(" + mEvent.getSubject() + ")");
            map = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            map.setPackage("com.google.android.apps.maps");
        }

        // Launches only when an intent was built.
        if (map != null) {
            startActivity(map);
        }
    }
    //endregion

    //region Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The map item is offered only when the location text holds coordinates, matching the hint
        // set in onCreate.
        if(mEvent.locationTextHasCoordinates()) {
            MenuItem map = menu.add(Menu.NONE, mapButtonId, 0, "Map");
            map.setIcon(R.drawable.map_default);
            map.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        MenuItem share = menu.add(Menu.NONE, shareButtonId, 0, "Share");
        share.setIcon(R.drawable.ic_action_share);
        share.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == shareButtonId) {
            shareButtonTapped();
        } else if (id == mapButtonId) {
            mapButtonTapped();
        }
        // Every item also goes to the base class, whether or not it was handled here.
        return super.onOptionsItemSelected(item);
    }
    //endregion
}
