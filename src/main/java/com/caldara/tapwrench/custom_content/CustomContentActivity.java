/*
 * Hosts the custom content screen with no behavior beyond its base activity.
 */
package com.caldara.tapwrench.custom_content;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class CustomContentActivity extends BaseFragmentActivity {


}
