package com.caldara.tapwrench.banner_rotators;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

/**
 * Activity for the banner rotators module.
 */
public class BannerRotatorsActivity extends BaseFragmentActivity {
}
