/*
 * Activity whose behavior comes entirely from BaseFragmentActivity.
 */
package com.caldara.tapwrench.exhibits_v1;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class ExhibitsActivity extends BaseFragmentActivity {
}
