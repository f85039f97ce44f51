/*
 * Activity with no members of its own; its behaviour comes entirely from BaseFragmentActivity.
 */
package com.caldara.tapwrench.pages_list;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class PagesListActivity extends BaseFragmentActivity {
}
