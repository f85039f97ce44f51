/*
 * Builds launch intents for the directory index screen in two forms: a whole directory with a
 * selected group ID, or only a selected category ID. Each form also sets a screen name extra.
 */
package com.caldara.tapwrench.directory;

import android.content.Context;
import android.content.Intent;

import com.caldara.tapwrench.configs.DirectoryIndexConfig;
import com.caldara.tapwrench.directory.models.StoreDirectory;
import com.caldara.tapwrench.shared.BaseFragmentActivity;
import com.caldara.tapwrench.shared.Helpers;

public class StoreDirectoryIndexActivity extends BaseFragmentActivity {

    public static Intent startingIntentWithExtras(DirectoryIndexConfig config, StoreDirectory directory, long groupID, Context context) {
        Intent intent = Helpers.startingIntentWithConfig(config, StoreDirectoryIndexActivity.class, context);
        // The directory object travels whole as an extra, next to the chosen group ID.
        intent.putExtra("arg.Directory.StoreDirectory", directory);
        intent.putExtra("arg.Directory.SelectedGroup", groupID);
        intent.putExtra("ScreenName", "Store Group Detail");

        return intent;
    }

    /**
     * This variant carries only the category ID and no directory.
     */
    public static Intent startingIntentWithExtras(DirectoryIndexConfig config, long categoryID, Context context) {
        Intent intent = Helpers.startingIntentWithConfig(config, StoreDirectoryIndexActivity.class, context);
        intent.putExtra("arg.Directory.SelectedCategory", categoryID);
        intent.putExtra("ScreenName", "Store Category Detail");

        return intent;
    }
}
