/*
 * Activity type for the store promotions index; it adds nothing to BaseFragmentActivity.
 */
package com.caldara.tapwrench.promotions;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class StorePromotionsIndexActivity extends BaseFragmentActivity {
}
