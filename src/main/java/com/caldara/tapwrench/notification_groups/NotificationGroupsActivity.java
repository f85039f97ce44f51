/*
 * Declares an activity that only inherits BaseFragmentActivity's behavior.
 */
package com.caldara.tapwrench.notification_groups;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class NotificationGroupsActivity extends BaseFragmentActivity {
}
