package com.caldara.tapwrench.shared;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.util.IFragmentInteractionListener;

/**
 * Base of the modules' fragments: the module's config comes from the "kConfig" argument (see
 * Helpers.newInstance), and the hosting activity serves as the handler of the common interactions.
 */
public abstract class TWBaseFragment extends Fragment {
    protected ModuleConfig mModuleConfig;
    protected IFragmentInteractionListener mActionsHandler;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves mActionsHandler null, so every use
        // must check for null.
        if (context instanceof IFragmentInteractionListener) {
            mActionsHandler = (IFragmentInteractionListener) context;
        }
        // Read in onAttach, so the config is there from onCreate onward. Without arguments it
        // stays null.
        if (getArguments() != null) {
            mModuleConfig = getArguments().getParcelable("kConfig");
        }
    }

    public ModuleConfig getModuleConfig() {
        return mModuleConfig;
    }

    protected void updateBannerImage(ModuleConfig config, ImageView imageView) {
        ViewHelpers.updateBannerImage(config, imageView);
    }
}
