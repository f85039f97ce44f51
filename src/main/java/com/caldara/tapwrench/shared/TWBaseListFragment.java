package com.caldara.tapwrench.shared;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.ListFragment;

import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.util.IFragmentInteractionListener;

/**
 * Base of the modules' list fragments (the fragment's view holds a ListView with the id
 * android.R.id.list): the module's config comes from the "kConfig" argument, and the hosting activity
 * serves as the handler of the common interactions.
 */
public abstract class TWBaseListFragment extends ListFragment {
    protected ModuleConfig mModuleConfig;
    protected IFragmentInteractionListener mActionsHandler;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves mActionsHandler null, so callers
        // must check it first.
        if (context instanceof IFragmentInteractionListener) {
            mActionsHandler = (IFragmentInteractionListener) context;
        }
        // Read in onAttach, so it is there from onCreate onward. A fragment created without
        // arguments keeps a null config.
        if (getArguments() != null) {
            mModuleConfig = getArguments().getParcelable("kConfig");
        }
    }

    public ModuleConfig getModuleConfig() {
        return mModuleConfig;
    }
}
