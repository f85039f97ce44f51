/*
 * An empty activity; all of its behavior comes from BaseFragmentActivity.
 */
package com.caldara.tapwrench.photobooth;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class PhotoBoothFrameSelectionActivity extends BaseFragmentActivity {
}
