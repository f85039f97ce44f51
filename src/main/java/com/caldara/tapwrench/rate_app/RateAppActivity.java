/*
 * Activity type for the rate-app screen; it adds nothing to BaseFragmentActivity.
 */
package com.caldara.tapwrench.rate_app;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class RateAppActivity extends BaseFragmentActivity {
}
