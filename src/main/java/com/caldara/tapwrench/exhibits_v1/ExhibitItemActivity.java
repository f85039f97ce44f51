/*
 * Opens one exhibit item in the inherited sliding-pages screen. startingIntentWithExtras builds
 * the launch intent. On a fresh start, onCreate then rewrites that intent so it holds a one-item
 * collection at index 0, a module config and a screen title, all before super.onCreate runs. An
 * intent that already carries a config or title keeps it.
 */
package com.caldara.tapwrench.exhibits_v1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.shared.Helpers;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows a single exhibit item, as one page of the exhibits' sliding pages.
 */
public class ExhibitItemActivity extends ExhibitsSlidingActivity {

    /**
     * The screen name has the form "Exhibit Item - <name>". The item's name is also the title, so
     * an item named "Anvil" gives "Exhibit Item - Anvil".
     */
    public static Intent startingIntentWithExtras(ModuleConfig moduleConfig, ExhibitItem item, ExhibitItemCollection collection, Context context) {
        String screenName = String.format(Locale.US, "Exhibit Item - %s", item.getName());

        Intent intent = Helpers.startingIntentWithConfig(moduleConfig, ExhibitItemActivity.class, context);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", item.getName());
        intent.putExtra(Parcels.EXHIBIT_ITEM.toString(), item);
        intent.putExtra(Parcels.EXHIBIT_ITEM_COLLECTION.toString(), collection);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no intent, or no item extra, item is null and the intent is left untouched.
        ExhibitItem item = intent != null ? (ExhibitItem) intent.getParcelableExtra(Parcels.EXHIBIT_ITEM.toString()) : null;

        // Runs only on a fresh start with an item. When state is being restored, the intent edits
        // are skipped.
        if (savedInstanceState == null && item != null) {
            // The sliding pages show the item alone.
            ArrayList<ExhibitItem> items = new ArrayList<>();
            items.add(item);
            ExhibitItemCollection itemCollection = new ExhibitItemCollection();
            // A null collection id falls back to 0.
            itemCollection.setObjectId(item.getCollectionId() != null ? item.getCollectionId() : 0);
            itemCollection.setName(item.getName());
            itemCollection.setItems(items);
            // Replaces any collection extra put by startingIntentWithExtras, so the pages hold
            // just this item.
            intent.putExtra(Parcels.EXHIBIT_ITEM_COLLECTION.toString(), itemCollection);
            intent.putExtra(Parcels.EXHIBIT_ITEM_INDEX.toString(), 0);

            if (!intent.hasExtra("kConfig")) {
                // Opened without a config (a beacon's item): the module set as the current one.
                ModuleConfig currentModule = TapWrenchApplication.getInstance().getCurrentModule();
                if (currentModule != null) {
                    intent.putExtra("kConfig", currentModule);
                }
            }
            // Both ScreenTitle and ScreenName are filled in only when the intent has no title yet,
            // so a title set by startingIntentWithExtras is kept.
            if (!intent.hasExtra("ScreenTitle")) {
                intent.putExtra("ScreenTitle", item.getName());
                intent.putExtra("ScreenName", String.format(Locale.US, "Exhibit Item - %s", item.getName()));
            }
        }

        // Called after the intent edits, so anything the superclass reads from the intent during
        // onCreate sees the one-item collection.
        super.onCreate(savedInstanceState);
    }
}
