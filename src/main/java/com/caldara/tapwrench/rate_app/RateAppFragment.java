/*
 * Opens the app's store page automatically the first time the fragment starts, and again each time
 * its button is tapped. mStoreOpened records the automatic opening and is kept in the instance
 * state, so rotating the screen or coming back from the store does not open the page again. The
 * message shown is the module's description, or a default sentence with the site name when that
 * description is missing or empty.
 */
package com.caldara.tapwrench.rate_app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Locale;

/**
 * Sends the user to the app's page in the Play Store (opened once when the module is shown,
 * and again from its button).
 */
public class RateAppFragment extends TWBaseFragment {
    private static final String STORE_OPENED = "arg.RateApp.StoreOpened";
    /**
     * True once the automatic opening has happened.
     */
    private boolean mStoreOpened;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No saved state means a fresh start, so the automatic opening is still due.
        mStoreOpened = savedInstanceState != null && savedInstanceState.getBoolean(STORE_OPENED, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate_app, container, false);

        Button rateButton = view.findViewById(R.id.rate_app_button);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mModuleConfig can be null here, and then the default text is used.
        String message = mModuleConfig != null ? mModuleConfig.getDescription() : null;
        if (StringUtil.isNullOrEmpty(message)) {
            message = String.format(Locale.US, "Enjoying %s? Please take a moment to rate the app.", AppConfig.getSiteName());
        }
        // getView is not null here, because onCreateView has already returned the inflated layout.
        TextView messageView = getView().findViewById(R.id.rate_app_message);
        messageView.setText(message);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs every time the fragment becomes visible, including on return from the
        // store, so this flag limits the automatic opening to one.
        if (!mStoreOpened) {
            // Set before the page opens, so the onStart that follows the return from the store
            // sees it as already done.
            mStoreOpened = true;
            openStorePage();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(STORE_OPENED, mStoreOpened);
        super.onSaveInstanceState(outState);
    }

    private void openStorePage() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        String packageName = requireActivity().getPackageName();
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            startActivity(storeIntent);
        } catch (ActivityNotFoundException e) {
            // No store app: open the store's web page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
