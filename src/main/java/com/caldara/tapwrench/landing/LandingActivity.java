package com.caldara.tapwrench.landing;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

/**
 * Activity for the landing module: shows LandingFragment.
 */
public class LandingActivity extends BaseFragmentActivity {
}
