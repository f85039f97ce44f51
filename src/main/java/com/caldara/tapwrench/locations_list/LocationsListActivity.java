/*
 * Declares an activity that adds no behavior of its own to BaseFragmentActivity.
 */
package com.caldara.tapwrench.locations_list;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class LocationsListActivity extends BaseFragmentActivity {
}
