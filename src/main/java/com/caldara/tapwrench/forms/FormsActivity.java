/*
 * Hosts the form fragment and gives it colors and a shared progress dialog through the appearance
 * provider interface. onCreate resolves every color from resources once. After recreation it finds
 * the existing fragment by tag, and otherwise it adds a new one built from the module config. File
 * chooser callbacks store the picked file and pass it to the fragment only when the dialog closes,
 * using the dialog's tag as the form element tag.
 */
package com.caldara.tapwrench.forms;

import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.folderselector.FileChooserDialog;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.forms.interfaces.OnFormAppearanceProvider;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;
import com.caldara.tapwrench.util.AppConfig;

import java.io.File;

public class FormsActivity extends BaseActivityWithInteraction implements FileChooserDialog.FileCallback, OnFormAppearanceProvider {

    /**
     * The tag lets onCreate find the fragment the FragmentManager restores after recreation.
     */
    private static final String FORMS_FRAGMENT_TAG = "com.caldara.tapwrench.formsFORMS_FRAGMENT_TAG";
    FormsFragment currentFragment;
    File selectedFile;
    protected int primaryTextColor;
    protected int secondaryTextColor;
    protected int textColor;
    protected int colorAccent;
    protected int colorAction;
    protected int backgroundColor;
    protected int backgroundColorForImage;
    protected int backgroundColorForSecondaryButton;
    private MaterialDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.forms_activity);

        // Built once and reused, so showProgressDialog and dismissProgressDialog only toggle this
        // one indeterminate dialog, which a touch outside cannot cancel.
        mProgressDialog = new MaterialDialog.Builder(this)
                .buttonRippleColor(AppConfig.getBarColor())
                .content(R.string.loading)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .canceledOnTouchOutside(false)
                .build();

        // Resolved once here, so the getters below return cached values for the life of the
        // activity.
        primaryTextColor = ContextCompat.getColor(this, R.color.textColorLight);
        secondaryTextColor = ContextCompat.getColor(this, R.color.backgroundColorForImageDark);
        colorAccent = ContextCompat.getColor(this, R.color.colorPrimary);
        colorAction = ContextCompat.getColor(this, R.color.colorPrimaryDark);

        backgroundColor = ContextCompat.getColor(this, R.color.backgroundColorLight);
        backgroundColorForImage = ContextCompat.getColor(this, R.color.backgroundColorForImageLight);
        backgroundColorForSecondaryButton = ContextCompat.getColor(this, R.color.backgroundColorForSecondaryButtonLight);
        textColor = ContextCompat.getColor(this, R.color.textColorLight);


        // On recreation the FragmentManager already restores the fragment, and adding another
        // would stack a duplicate. The colors above are set before this return, so they are ready
        // either way.
        if (savedInstanceState != null) {
            currentFragment = (FormsFragment) getSupportFragmentManager().findFragmentByTag(FORMS_FRAGMENT_TAG);
            return;
        }
        currentFragment = FormsFragment.newInstance(mModuleConfig);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentContainer, currentFragment, FORMS_FRAGMENT_TAG);
        // Putting this first fragment on the back stack means a back press pops it before the
        // activity itself finishes.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onFileSelection(@NonNull FileChooserDialog dialog, @NonNull File selection) {
        // Only stores the file, and the fragment hears about it when the dialog is dismissed.
        selectedFile = selection;
    }

    @Override
    public void onFileChooserDismissed(@NonNull FileChooserDialog dialog) {
        if (selectedFile != null) {
            // The dialog tag must be an integer string, or parseInt throws NumberFormatException.
            // Clearing the field afterwards stops a later dismissal without a new pick from
            // sending the same file again.
            currentFragment.onFileSelectedForFormElementWithTag(Integer.parseInt(dialog.getTag()), selectedFile);
            selectedFile = null;
        }

    }


    @ColorInt
    @Override
    public int getTextColor() {
        return textColor;
    }


    @ColorInt
    @Override
    public int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    @ColorInt
    @Override
    public int getMainButtonTextColor() {
        // Read from the app config on each call instead of being cached in onCreate like the other
        // colors.
        return AppConfig.getBarTextColor();
    }

    @ColorInt
    @Override
    public int getPrimaryTextColor() {
        return primaryTextColor;
    }

    @ColorInt
    @Override
    public int getColorAccent() {
        return colorAccent;
    }

    @ColorInt
    @Override
    public int getColorAction() {
        return colorAction;
    }

    @ColorInt
    @Override
    public int getBackgroundColorForSecondaryButton() {
        return backgroundColorForSecondaryButton;
    }

    @ColorInt
    @Override
    public int getBackgroundColorForImage() {
        return backgroundColorForImage;
    }


    @Override
    public void showProgressDialog() {
        // The isShowing checks make repeated show or dismiss calls have no effect.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
