/*
 * Shows one event series: a header image, a card for each upcoming event, a links section and an
 * optional description, plus a share action in the options menu. The series travels in the
 * starting intent under "arg.EventSeries.SelectedSeries", is read in onCreate from saved state or
 * the intent, and is saved again in onSaveInstanceState. onCreate sets the layout first because
 * both loaders look up views and containers in it. It then loads the header and adds the child
 * fragments into the details container.
 */
package com.caldara.tapwrench.event_series;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.Event;
import com.caldara.tapwrench.models.EventSeries;
import com.caldara.tapwrench.models.ImageDimensions;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.shared.FetchImageTask;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class EventSeriesDetailActivity extends BaseActivity {

    /**
     * Menu.NONE doubles as the share item's id, and onOptionsItemSelected compares against the
     * same value.
     */
    private final int shareButtonId = Menu.NONE;

    private EventSeries series;

    /**
     * The series name feeds both the screen title and the screen name "Event Series - <name>", so
     * series must be non-null here.
     */
    public static Intent startingIntentWithExtras(ModuleConfig config, EventSeries series, Context context) {
        String screenName = String.format(Locale.US, "Event Series - %s", series.name);
        Intent intent = Helpers.startingIntentWithConfig(config, EventSeriesDetailActivity.class, context);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", series.name);
        intent.putExtra("arg.EventSeries.SelectedSeries", series);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_series_detail);

        Bundle fullBundle = Helpers.getExtrasBundle(savedInstanceState, getIntent());
        series = fullBundle.getParcelable("arg.EventSeries.SelectedSeries");

        loadHeaderImageForSeries();
        loadSeriesDetails();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("arg.EventSeries.SelectedSeries", series);
        super.onSaveInstanceState(outState);
    }

    protected void loadHeaderImageForSeries() {
        // With no image key the whole header block is hidden, so no empty image frame is shown.
        if(StringUtil.isNullOrEmpty(series.imageFileKey)) {
            RelativeLayout layout = findViewById(R.id.relativeLayoutSeriesHeader);
            layout.setVisibility(View.GONE);
        }
        else {
            ImageView imageView = findViewById(R.id.imageViewSeries);

            ImageDimensions dimensions;
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // A screen wider than 320 pixels, for example 720, fetches the double-resolution
            // banner; a screen 320 pixels wide or narrower fetches the single-resolution one.
            if (metrics.widthPixels > 320)
                dimensions = ImageDimensions.BANNER_DOUBLE_RESOLUTION;
            else
                dimensions = ImageDimensions.BANNER_SINGLE_RESOLUTION;

            new FetchImageTask(imageView, dimensions, getAssets(), null, null).execute(series.imageFileKey);
        }
    }

    protected void loadSeriesDetails() {
        // The cutoff is the current moment with its hour and minute fields set to zero. An event
        // gets a card only if its start lies after that cutoff.
        GregorianCalendar upcomingDate = new GregorianCalendar();
        upcomingDate.set(Calendar.HOUR, 0);
        upcomingDate.set(Calendar.MINUTE, 0);

        for (Event event : series.events) {

            GregorianCalendar itemDate = new GregorianCalendar();
            itemDate.setTime(event.getStartDateTime());

            if(itemDate.after(upcomingDate)) {
                // Each upcoming event gets its own fragment and its own transaction, added in the
                // order the series lists its events.
                Fragment fragment = EventSeriesEventFragment.newInstance(mModuleConfig, event);
                FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                t.add(R.id.eventSeriesDetailsLayout, fragment);
                t.commit();
            }
        }

        // The connect fragment and the optional description are committed in one transaction after
        // the event loop, so they follow the event cards in the container.
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.add(R.id.eventSeriesDetailsLayout, EventSeriesConnectFragment.newInstance(mModuleConfig, this.series));

        if(!StringUtil.isNullOrEmpty(series.detail))
            t.add(R.id.eventSeriesDetailsLayout, EventSeriesDescriptionFragment.newInstance(mModuleConfig, series));

        t.commit();
    }

    public void shareButtonTapped() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("I'm checking out %s at %s!", series.name, AppConfig.getSiteName()));
        try {
            startActivity(Intent.createChooser(sendIntent, "Share with"));
        } catch(ActivityNotFoundException e) {
            startActivity(sendIntent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, shareButtonId, Menu.NONE, "Share");
        item.setIcon(R.drawable.ic_action_share);
        // Returning true makes the menu, with its share item, visible.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == shareButtonId) {
            this.shareButtonTapped();
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
}
