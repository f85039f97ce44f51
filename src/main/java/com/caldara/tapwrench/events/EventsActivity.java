/*
 * Events screen whose behaviour comes entirely from its fragment-activity base class.
 */
package com.caldara.tapwrench.events;

import com.caldara.tapwrench.shared.BaseFragmentActivity;

public class EventsActivity extends BaseFragmentActivity {}
