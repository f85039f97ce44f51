/*
 * Hosts the Centaman membership screens and swaps them in a single fragment container. The
 * fragments reach the activity through CentamanFragmentListener: they read the module settings and
 * the stored membership from it, and they call back to switch between the sign up form and the
 * membership card. Each switch hands the module config to the new fragment, replaces the current
 * fragment with a slide animation, and sets the up arrow from the new fragment's canGoBack.
 */
package com.caldara.tapwrench.centaman;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.CentamanConfig;
import com.caldara.tapwrench.models.CentamanMembership;
import com.caldara.tapwrench.shared.BaseFragmentActivity;
import com.caldara.tapwrench.shared.Helpers;

/**
 * Activity of the Centaman membership module: starts on the module's sign up form, which hands over to the
 * membership card once a membership is found.
 */
public class CentamanActivity extends BaseFragmentActivity implements CentamanFragmentListener {

    @Override
    public CentamanConfig getConfig() {
        if (mModuleConfig instanceof CentamanConfig) {
            return (CentamanConfig) mModuleConfig;
        }
        // When the inherited config is not already a CentamanConfig, a new one is built from its
        // raw config on every call.
        return new CentamanConfig(mModuleConfig.config);
    }

    @Override
    public CentamanMembership getMembership() {
        // Each call builds a new CentamanMembership with this activity as its context. Nothing is
        // cached here.
        return new CentamanMembership(this);
    }

    @Override
    public void needToShowMembershipCard(Boolean needToShow) {
        // The flag is not consulted. Every call replaces the current screen.
        swapCentamanFragment(new CentamanMembershipCardFragment());
    }

    @Override
    public void needToShowSignUpForm(Boolean needToShow) {
        swapCentamanFragment(new CentamanSignUpFragment());
    }

    private void swapCentamanFragment(CentamanFragment nextFragment) {
        // The config is set both on the field and in the arguments. The field is read before the
        // fragment attaches (see canGoBack below), and the fragment manager keeps the arguments if
        // the fragment is recreated.
        nextFragment.config = mModuleConfig;
        nextFragment.setArguments(Helpers.bundleWithConfig(mModuleConfig));

        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // The new fragment reuses the container of the fragment tagged FRAGMENT_TAG. An id of 0
        // means that fragment has no container, so the default container is used instead.
        int containerId = (currentFragment != null && currentFragment.getId() != 0) ? currentFragment.getId() : R.id.fragmentContainer;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down);
        transaction.replace(containerId, nextFragment, FRAGMENT_TAG);
        // commit() runs later and throws if the activity has already saved its state. This method
        // must therefore be called while the activity is still active.
        transaction.commit();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The commit has not run yet, so the new fragment is still detached. A membership card
            // fragment therefore takes its config branch in canGoBack, which is why config is set
            // above.
            actionBar.setDisplayHomeAsUpEnabled(nextFragment.canGoBack());
        }
    }
}
