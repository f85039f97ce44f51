/*
 * Shows one event as a card with its day, month, time and place, plus a favourite button and a
 * location button. The event and the module config come from arguments or saved state and are
 * saved again in onSaveInstanceState; the config is stored under "kConfig", the key
 * onActivityCreated reads on recreation. The favourite button toggles the event's stored favourite
 * flag and swaps the button icon. The location button opens either the app's map screen or an
 * external maps app.
 */
package com.caldara.tapwrench.event_series;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.EventsModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.Event;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.Helpers;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class EventSeriesEventFragment extends Fragment implements View.OnClickListener {

    private Event mEvent;
    private EventsModuleConfig mConfig;

    /**
     * A missing argument bundle is created and attached before the event is put in, so the event
     * is present when onActivityCreated reads the arguments.
     */
    public static Fragment newInstance(ModuleConfig config, Event selectedEvent) {
        Fragment fragment = Helpers.newInstance(EventSeriesEventFragment.class.getName(), config);

        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }

        args.putParcelable("arg.Events.SelectedEvent", selectedEvent);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.event_series_event, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getView() == null)
            return;

        Bundle fullBundle = Helpers.getExtrasBundle(savedInstanceState, getArguments());

        ModuleConfig temp = fullBundle.getParcelable("kConfig");
        // A config that is already of the events type is used as it is; any other config is
        // wrapped by building an EventsModuleConfig from its config field.
        if (temp instanceof EventsModuleConfig) {
            mConfig = (EventsModuleConfig) temp;
        } else {
            mConfig = new EventsModuleConfig(temp.config);
        }

        mEvent = fullBundle.getParcelable("arg.Events.SelectedEvent");
        // Without an event or a config nothing can be filled in, so the card keeps its layout
        // defaults.
        if(mEvent == null || mConfig == null)
            return;

        TextView dayText = getView().findViewById(R.id.textViewDay);
        // The pattern "d" gives the day of the month without padding, for example 5 rather than
        // 05.
        dayText.setText(new SimpleDateFormat("d", Locale.US).format(mEvent.getStartDateTime()));

        TextView monthText = getView().findViewById(R.id.textViewMonth);
        // The month is uppercased with the US locale so the letters map the same way whatever the
        // device locale is.
        monthText.setText(mEvent.getStartDateMonth().toUpperCase(Locale.US));

        TextView timeText = getView().findViewById(R.id.textViewTimePlace);
        // Shows the start time and the location text joined by " - ".
        timeText.setText(String.format("%s - %s", mEvent.getStartTime(), mEvent.getLocationText()));

        ImageButton button = getView().findViewById(R.id.buttonFavorite);
        button.setOnClickListener(this);

        ImageButton locationButton = getView().findViewById(R.id.buttonLocation);
        locationButton.setOnClickListener(this);

        Context context = getActivity();

        // The first icon reflects the favourite state that the event reports for this context.
        if (mEvent.isFavorite(context))
            button.setImageDrawable(context.getResources().getDrawable(R.drawable.series_event_favorite));
        else
            button.setImageDrawable(context.getResources().getDrawable(R.drawable.series_event_unfavorite));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("kConfig", mConfig);
        outState.putParcelable("arg.Events.SelectedEvent", mEvent);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonFavorite)
            toggleFavorited(view);
        else if (view.getId() == R.id.buttonLocation)
            showLocation();
    }

    private void showLocation() {
        Intent intent = null;
        // With a map config, the app's own map screen opens on the event's location.
        if (mConfig.hasMapConfig()) {
            GeographicMapLocation loc = mEvent.getMapLocation();
            intent = Helpers.mapStartingIntentWithConfig(mConfig, loc, getActivity());

        } else {
            // Otherwise a geo URI searches for the location text with the subject in parentheses,
            // and the intent is limited to the Google Maps package.
            Uri uri = Uri.parse("geo:0,0?q=" + mEvent.getLocationText() + "(" + mEvent.getSubject() + ")");
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.google.android.apps.maps");
        }

        if (intent != null)
            startActivity(intent);
    }

    private void toggleFavorited(View view) {
        ImageButton button = (ImageButton)view;
        Context context = getActivity();

        // The current state is read again on every tap rather than cached, so the icon follows
        // whatever the event reports.
        if (mEvent.isFavorite(context)) {
            mEvent.removeFromFavorites(context);
            button.setImageDrawable(context.getResources().getDrawable(R.drawable.series_event_unfavorite));
        } else {
            mEvent.addToFavorites(context);
            button.setImageDrawable(context.getResources().getDrawable(R.drawable.series_event_favorite));
        }
    }
}
