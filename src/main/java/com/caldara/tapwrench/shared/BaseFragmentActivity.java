package com.caldara.tapwrench.shared;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.util.OnBackPressedListener;

/**
 * Shows the Fragment of the module named by the "kConfig" extra (see ModuleConfig.ModuleTypes).
 * The fragment gets the starting intent's extras as its arguments, so extras a module's activity adds
 * (a selected location, a gallery...) reach its fragment.
 */
public class BaseFragmentActivity extends BaseActivityWithInteraction {
    protected static final String FRAGMENT_TAG = "ModuleFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment);

        // Only on a fresh start. After a restore the FragmentManager recreates the fragment
        // itself, and loading here would stack a second copy.
        if (savedInstanceState == null) {
            loadModuleFragment();
        }
    }

    protected void loadModuleFragment() {
        Fragment fragment = mModuleConfig == null ? null : mModuleConfig.getFragment();
        // started as a CUSTOMACTIVITY: show the module whose Activity this is
        for (ModuleConfig.ModuleTypes type : ModuleConfig.ModuleTypes.values()) {
            // Used when the config names no fragment. The first non-CUSTOMACTIVITY type whose
            // activity class is exactly this class supplies it, and later matches are ignored.
            if (fragment == null && mModuleConfig != null && type != ModuleConfig.ModuleTypes.CUSTOMACTIVITY
                    && getClass().equals(type.getActivityClass(mModuleConfig.config))) {
                fragment = type.getFragment(mModuleConfig.config);
            }
        }
        // With nothing to show, the activity closes instead of staying blank.
        if (fragment == null) {
            finish();
            return;
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras are added to the fragment's arguments and replace arguments of the same name.
            fragment.getArguments().putAll(extras);
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment, FRAGMENT_TAG)
                .commit();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // The fragment gets first say: returning true from its onBackPressed consumes the press.
        if (fragment instanceof OnBackPressedListener && ((OnBackPressedListener) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
