/*
 * Adds nothing of its own: every behaviour of this activity is inherited from
 * BaseFragmentActivity.
 */
package com.caldara.tapwrench.event_notes;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class EventNotesActivity extends BaseFragmentActivity {
}
