/*
 * Shows the detail text of one event series. The series is read in onActivityCreated from saved
 * state or arguments under the shared series key, and is saved back in onSaveInstanceState.
 */
package com.caldara.tapwrench.event_series;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.EventSeries;
import com.caldara.tapwrench.shared.Helpers;

public class EventSeriesDescriptionFragment extends Fragment {

    private EventSeries mSeries;

    /**
     * Built the same way as the connect fragment: the shared helper is given the config, then the
     * series is stored under the key that onActivityCreated reads.
     */
    public static Fragment newInstance(ModuleConfig config, EventSeries selectedSeries) {
        Fragment fragment = Helpers.newInstance(EventSeriesDescriptionFragment.class.getName(), config);

        Bundle args = fragment.getArguments();
        if (args == null) args = new Bundle();
        args.putParcelable("arg.EventSeries.SelectedSeries", selectedSeries);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.event_series_description, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle fullBundle = Helpers.getExtrasBundle(savedInstanceState, getArguments());
        mSeries = fullBundle.getParcelable("arg.EventSeries.SelectedSeries");
        // With no series there is no text to show, so the view keeps its layout default.
        if(mSeries == null)
            return;

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Finds the text view through the hosting activity rather than through this fragment's own
        // view.
        TextView descriptionText = activity.findViewById(R.id.eventSeriesDescriptionText);
        descriptionText.setText(mSeries.detail);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("arg.EventSeries.SelectedSeries", mSeries);

        super.onSaveInstanceState(outState);
    }
}
