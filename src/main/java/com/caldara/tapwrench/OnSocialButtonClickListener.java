package com.caldara.tapwrench;

import com.caldara.tapwrench.configs.ModuleConfig;

/**
 * Implemented by the activity hosting the drawer: called when one of the social buttons of a
 * SOCIALBUTTONS drawer item is tapped.
 */
public interface OnSocialButtonClickListener {
    /**
     * Receives the module config of the tapped button.
     */
    void onSocialButtonClick(ModuleConfig config);
}
