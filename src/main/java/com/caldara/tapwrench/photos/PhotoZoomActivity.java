/*
 * Opens the full-size viewer for one gallery photo. It packs the gallery and the selected index
 * into the intent and passes those extras unchanged to a PhotoZoomFragment.
 */
package com.caldara.tapwrench.photos;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.shared.BaseFragmentActivity;
import com.caldara.tapwrench.shared.Helpers;

import java.util.Locale;

public class PhotoZoomActivity extends BaseFragmentActivity {

    public static Intent startingIntentWithExtras(ModuleConfig config,
                                                  PhotoGallery gallery,
                                                  int selected,
                                                  Context ctx) {
        // selected must be a valid index into the gallery's photos, or get throws. The caption
        // then names the screen, for example "Gallery Item - Sunset".
        String screenName = String.format(Locale.US, "Gallery Item - %s", gallery.getPhotos().get(selected).getCaption());
        Intent intent = Helpers.startingIntentWithConfig(config, PhotoZoomActivity.class, ctx);
        intent.putExtra("arg.PhotoGallery.PhotoGallery", gallery);
        intent.putExtra("arg.PhotoGallery.SelectedPhotoIndex", selected);
        intent.putExtra("ScreenName", screenName);
        return intent;
    }

    @Override
    protected void loadModuleFragment() {

        PhotoZoomFragment mainFragment = new PhotoZoomFragment();
        Intent activeIntent = getIntent();
        // The fragment reads the same keys that startingIntentWithExtras wrote.
        mainFragment.setArguments(activeIntent.getExtras());

        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        // Using replace rather than add leaves a single fragment, under FRAGMENT_TAG, in the
        // container.
        tx.replace(R.id.fragmentContainer, mainFragment, FRAGMENT_TAG);
        tx.commit();
    }
}
