package com.caldara.tapwrench.about;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

/**
 * AboutActivity is a BaseFragmentActivity
 */
public class AboutActivity extends BaseFragmentActivity {
}
