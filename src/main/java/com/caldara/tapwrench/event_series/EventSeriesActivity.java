/*
 * Hosts the event series screens, inheriting all behavior from BaseFragmentActivity unchanged.
 */
package com.caldara.tapwrench.event_series;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class EventSeriesActivity extends BaseFragmentActivity {
}
