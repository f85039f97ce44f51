/*
 * Activity with no members of its own; its behaviour comes from BaseFragmentActivity.
 */
package com.caldara.tapwrench.directory;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class StoreDirectoryMapActivity extends BaseFragmentActivity {
}
