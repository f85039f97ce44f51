/*
 * Activity with no members of its own; all of its behavior comes from BaseFragmentActivity.
 */
package com.caldara.tapwrench.rss_podcast;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class RSSPodcastListActivity extends BaseFragmentActivity {
}
