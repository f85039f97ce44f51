/*
 * Reuses WebActivity's behaviour unchanged under a separate activity class.
 */
package com.caldara.tapwrench;

import com.caldara.tapwrench.page.WebActivity;

public class TwitterActivity extends WebActivity {
}
