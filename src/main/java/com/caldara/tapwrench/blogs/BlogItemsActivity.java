/*
 * Declares no members of its own, so all behavior comes from BaseFragmentActivity.
 */
package com.caldara.tapwrench.blogs;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class BlogItemsActivity extends BaseFragmentActivity {
}
