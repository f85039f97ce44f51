package com.caldara.tapwrench.centaman;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.TWBaseFragment;

/**
 * Base of the Centaman membership screens (sign up form, membership card). The hosting activity implements
 * {@link CentamanFragmentListener}, which gives the module's settings and the stored membership and swaps the
 * screens.
 */
public abstract class CentamanFragment extends TWBaseFragment {

    public ModuleConfig config;

    protected CentamanFragmentListener mListener;
    protected Activity activity;
    protected ImageView mBannerImageView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The activity is kept for dialogs and inflating, and cleared on detach. Callbacks
        // arriving later see null and stop.
        activity = getActivity();

        // mListener stays null when the host does not implement CentamanFragmentListener, which is
        // why subclasses check it.
        if (context instanceof CentamanFragmentListener) {
            mListener = (CentamanFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        activity = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The config field is lost when the fragment is recreated, so it falls back to the base
        // fragment's mModuleConfig.
        if (config == null) {
            config = mModuleConfig;
        }

        // Subclasses must assign mBannerImageView in onCreateView, which runs before this.
        updateBannerImage(config, mBannerImageView);
    }

    public void hideSoftKeyboard() {
        if (mActionsHandler != null) {
            mActionsHandler.hideSoftKeyboard();
        }
    }

    /**
     * @return whether the user may leave this screen with the back/up buttons
     */
    public Boolean canGoBack() {
        // This is the default. The membership card overrides it with the module's show back button
        // setting.
        return true;
    }
}
