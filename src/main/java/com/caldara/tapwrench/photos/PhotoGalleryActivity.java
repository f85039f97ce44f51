/*
 * Hosts the photo gallery screen, with no behaviour beyond its base activity.
 */
package com.caldara.tapwrench.photos;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class PhotoGalleryActivity extends BaseFragmentActivity {

}
