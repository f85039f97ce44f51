/*
 * Activity with no members of its own; its behaviour comes entirely from BaseFragmentActivity.
 */
package com.caldara.tapwrench.page;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class WebActivity extends BaseFragmentActivity {
}
