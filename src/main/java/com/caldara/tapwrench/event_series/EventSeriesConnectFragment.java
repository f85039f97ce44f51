/*
 * Shows link buttons for one event series and opens the matching page when one is tapped. The
 * series arrives as a parcelable under "arg.EventSeries.SelectedSeries", is read in
 * onActivityCreated from saved state or arguments, and is written again in onSaveInstanceState so
 * it survives recreation. The Facebook, Twitter and web buttons get a click listener only when
 * their field is non-empty; otherwise they are greyed and do nothing. onClick routes by view id to
 * one show method, and each show method builds an intent and starts it.
 */
package com.caldara.tapwrench.event_series;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.configs.PageConfig;
import com.caldara.tapwrench.models.EventSeries;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Locale;

public class EventSeriesConnectFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onActivityCreated and read by every show method; the Facebook and Twitter methods may
     * rewrite its handle fields into full URLs.
     */
    private EventSeries mSeries;

    /**
     * Builds the fragment through the shared helper with the module config, then stores the chosen
     * series under the key that onActivityCreated reads.
     */
    public static Fragment newInstance(ModuleConfig config, EventSeries selectedSeries) {
        Fragment fragment = Helpers.newInstance(EventSeriesConnectFragment.class.getName(), config);

        Bundle args = fragment.getArguments();
        if (args == null) args = new Bundle();
        args.putParcelable("arg.EventSeries.SelectedSeries", selectedSeries);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.event_series_connect, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without an inflated view there are no buttons to wire, so setup stops early.
        if (getView() == null)
            return;

        // The series is looked up in the bundle the helper derives from saved state and arguments.
        Bundle fullBundle = Helpers.getExtrasBundle(savedInstanceState, getArguments());
        mSeries = fullBundle.getParcelable("arg.EventSeries.SelectedSeries");

        Button facebookButton = getView().findViewById(R.id.buttonFacebook);
        // An empty handle leaves the button without a listener, and the plain weight and light
        // grey text mark it as unavailable.
        if(StringUtil.isNullOrEmpty(mSeries.facebook)) {
            facebookButton.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            facebookButton.setTextColor(Color.LTGRAY);
        }
        else
            facebookButton.setOnClickListener(this);

        Button twitterButton = getView().findViewById(R.id.buttonTwitter);
        if(StringUtil.isNullOrEmpty(mSeries.twitter)) {
            twitterButton.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            twitterButton.setTextColor(Color.LTGRAY);
        }
        else
            twitterButton.setOnClickListener(this);

        Button musicButton = getView().findViewById(R.id.buttonMusic);
        // The music button is always active because its search needs only the series name.
        musicButton.setOnClickListener(this);

        Button webButton = getView().findViewById(R.id.buttonWeb);
        if(StringUtil.isNullOrEmpty(mSeries.url)) {
            webButton.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            webButton.setTextColor(Color.LTGRAY);
        }
        else
            webButton.setOnClickListener(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("arg.EventSeries.SelectedSeries", mSeries);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.buttonFacebook)
            showFacebook();
        else if(view.getId() == R.id.buttonTwitter)
            showTwitter();
        else if(view.getId() == R.id.buttonMusic)
            showMusic();
        else if(view.getId() == R.id.buttonWeb)
            showWeb();
    }

    private void showFacebook() {
        FragmentActivity activity = getActivity();

        if(!mSeries.facebook.contains("http"))
            mSeries.facebook = String.format(Locale.US, "https://m.facebook.com/%s", mSeries.facebook);

        // Wraps the URL in a page config and starts the intent that the helper builds for it.
        Intent intent = Helpers.startingIntentWithConfig(PageConfig.newInstance(mSeries.facebook), activity);
        startActivity(intent);
    }

    private void showTwitter() {
        FragmentActivity activity = getActivity();

        if(!mSeries.twitter.contains("http"))
            mSeries.twitter = String.format(Locale.US, "https://mobile.twitter.com/%s", mSeries.twitter);

        Intent intent = Helpers.startingIntentWithConfig(PageConfig.newInstance(mSeries.twitter), activity);
        startActivity(intent);
    }

    private void showMusic() {
        // Puts the series name into a music search on the store and sends it as an ACTION_VIEW
        // intent to whatever app handles that URL.
        String url = String.format("https://play.google.com/store/search?q=%s&c=music", mSeries.name);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        startActivity(intent);
    }

    /**
     * Reached only when url was non-empty at setup, because the web button otherwise has no
     * listener.
     */
    private void showWeb() {
        FragmentActivity activity = getActivity();
        Intent intent = Helpers.startingIntentWithConfig(PageConfig.newInstance(mSeries.url), activity);
        startActivity(intent);
    }
}
