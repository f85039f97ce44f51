package com.caldara.tapwrench;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.caldara.tapwrench.util.DeckNavigationConfig;

/**
 * The Config.plist keys the drawer reads its sections, modules and header image from. They are kept
 * in the default shared preferences so that a TOGGLE_ACTION broadcast can switch the drawer to another data set;
 * without a stored key the drawer uses the default ones.
 */
public class DrawerSharedPrefs {
    private final SharedPreferences mPrefs;

    public DrawerSharedPrefs(Context context) {
        // The default preferences, not a named file, so these keys are shared with anything else
        // writing the default preferences.
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each getter falls back to its DeckNavigationConfig default only while nothing is stored
     * under the drawer's key.
     */
    public String getSectionsKey() {
        return mPrefs.getString(DrawerNavigationActivity.kMenuSectionsDatasetName, DeckNavigationConfig.kDefaultMenuSectionsDatasetName);
    }

    public String getModulesKey() {
        return mPrefs.getString(DrawerNavigationActivity.kMenuModulesDatasetName, DeckNavigationConfig.kDefaultMenuModulesDatasetName);
    }

    public String getHeaderImageKey() {
        return mPrefs.getString(DrawerNavigationActivity.kMenuHeaderImageKey, DeckNavigationConfig.kDefaultMenuHeaderImageKey);
    }
}
