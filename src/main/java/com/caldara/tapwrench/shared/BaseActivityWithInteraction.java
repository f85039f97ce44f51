/*
 * Serves the interactions that fragments and subclasses request through
 * IFragmentInteractionListener, all run on this activity. One indeterminate progress dialog is
 * built in onCreate, shown and hidden by the fetch callbacks, and dismissed again in onDestroy.
 * Toast requests all end in a single overload, and a failed fetch both hides the dialog and shows
 * a long toast. A confirmation dialog guards opening an outside link in another app.
 */
package com.caldara.tapwrench.shared;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.util.IFragmentInteractionListener;

/**
 * An activity that its fragments (and its own code) can ask for the common interactions: a progress
 * dialog, toasts, hiding the keyboard, reporting a failed fetch, finishing.
 */
public abstract class BaseActivityWithInteraction extends BaseActivity implements IFragmentInteractionListener {

    /**
     * Null until onCreate has run, so showProgressDialog or dismissProgressDialog called earlier
     * would throw a NullPointerException.
     */
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
    }

    protected Bundle getExtrasBundle(Bundle savedInstanceState) {
        return Helpers.getExtrasBundle(savedInstanceState, getIntent());
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog that is still showing from outliving
        // the activity's window.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void showProgressDialog() {
        // Calling this repeatedly shows the dialog only once, and nothing is shown after finish()
        // has been called.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideSoftKeyboard() {
        // When no view holds focus there is no window token to pass, so the keyboard is left as it
        // is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The String and resource-id overloads all funnel into showToastWithMessage(String, int);
     * those without a duration use Toast.LENGTH_SHORT.
     */
    @Override
    public void showToastWithMessage(String message) {
        showToastWithMessage(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showToastWithMessage(int stringResId) {
        showToastWithMessage(getString(stringResId), Toast.LENGTH_SHORT);
    }

    @Override
    public void showToastWithMessage(int stringResId, int duration) {
        showToastWithMessage(getString(stringResId), duration);
    }

    @Override
    public void showToastWithMessage(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    @Override
    public void handleFailedFetch(String message) {
        // The spinner is dismissed first so the message is not shown behind it, and LENGTH_LONG
        // gives the user time to read it.
        dismissProgressDialog();
        showToastWithMessage(message, Toast.LENGTH_LONG);
    }

    @Override
    public void finishMyActivity() {
        finish();
    }

    @Override
    public String getMyPackageName() {
        return getPackageName();
    }

    /**
     * Only the positive button parses the url and starts an ACTION_VIEW intent; the negative
     * button just closes the dialog, and touches outside it do not cancel it.
     */
    public void askToOpenBrowserWithUrl(final String url) {
        new MaterialDialog.Builder(this)
                .title(R.string.open_landing_link_title_string)
                .content(getString(R.string.open_landing_link_string_format, url))
                .positiveText(R.string.youtube_video_alert_yes)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .negativeText(R.string.youtube_video_alert_later)
                .canceledOnTouchOutside(false)
                .show();
    }
}
