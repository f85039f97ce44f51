package com.caldara.tapwrench.centaman;

import com.caldara.tapwrench.configs.CentamanConfig;
import com.caldara.tapwrench.models.CentamanMembership;

/**
 * Implemented by the activities that host the Centaman membership fragments.
 */
public interface CentamanFragmentListener {

    CentamanConfig getConfig();

    /**
     * CentamanActivity returns a new membership on every call.
     */
    CentamanMembership getMembership();

    void needToShowMembershipCard(Boolean needToShow);

    /**
     * The shown callers always pass true.
     */
    void needToShowSignUpForm(Boolean needToShow);
}
