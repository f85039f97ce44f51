/*
 * Adds nothing to BaseFragmentActivity; all hosting behaviour comes from that base class.
 */
package com.caldara.tapwrench.media_archive;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class MediaArchiveActivity extends BaseFragmentActivity {
}
