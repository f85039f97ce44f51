/*
 * Shows a photo booth picture read from a file path and lets the user share it. The path arrives
 * as an intent extra built by startingIntentWithExtras and is stored in mImagePath by onCreate.
 * onSaveInstanceState writes it back, and both loadImage and the share action read it, so every
 * one of them must use the same extra key. The share item is added in onCreateOptionsMenu and
 * matched by shareButtonId in onOptionsItemSelected, which then calls onShareButtonTapped.
 */
package com.caldara.tapwrench.photobooth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.PhotoBoothConfig;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.shared.Helpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class PhotoBoothReviewActivity extends BaseActivity {

    /**
     * Used both to add the share item and to recognise it when selected, so the two places always
     * agree on the id.
     */
    private static int shareButtonId = Menu.FIRST;

    private String mImagePath;

    /**
     * Callers pass the saved photo's path under the same key that onCreate reads and
     * onSaveInstanceState saves.
     */
    public static Intent startingIntentWithExtras(PhotoBoothConfig config,
                                                  String imagePath,
                                                  Context ctx) {
        Intent intent = Helpers.startingIntentWithConfig(
                config, PhotoBoothReviewActivity.class, ctx);
        intent.putExtra("arg.PhotoBooth.ImagePath", imagePath);
        intent.putExtra("ScreenName", "Photo Booth - Review Photo");
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photo_booth_review);

        // Given both the saved state and the launch intent, so the path can come from
        // onSaveInstanceState after the activity is recreated as well as from the original intent.
        Bundle extrasBundle = Helpers.getExtrasBundle(savedInstanceState, getIntent());
        mImagePath = extrasBundle.getString("arg.PhotoBooth.ImagePath");

        ImageView imageView = (ImageView) findViewById(R.id.photo_booth_image);
        // The bitmap is decoded once here, and a null from loadImage leaves the view without an
        // image.
        imageView.setImageBitmap(loadImage());
    }

    @Override
    protected void onSaveInstanceState (Bundle outState) {
        outState.putString("arg.PhotoBooth.ImagePath", mImagePath);
        super.onSaveInstanceState(outState);
    }


    /**
     * Decodes the whole file at full size with BitmapFactory. If the file cannot be opened, the
     * IOException is caught and null is returned. BitmapFactory itself yields null for data it
     * cannot decode.
     */
    private Bitmap loadImage() {
        Bitmap bitmap = null;
        ExifInterface ei;
        try {
            File imgFile = new  File(mImagePath);
            FileInputStream in = new FileInputStream(imgFile);
            bitmap = BitmapFactory.decodeStream(in);
            ei = new ExifInterface(imgFile.getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            in.close();
        } catch (IOException e) {}

        return bitmap;
    }

    public void onShareButtonTapped() {

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("image/jpeg");

        // FileProvider.getUriForFile needs an authority that matches a provider declared for this
        // package, here the package name plus ".caldara.app.provider". The file must also lie
        // under one of that provider's configured paths, or the call throws.
        File image = new File(mImagePath);
        // Expose the file through the app's FileProvider
        Uri uri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".caldara.app.provider",
                image);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

        // Grant the receiving app read access to the uri
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The chooser is tried first, and if no activity can take it, the bare send intent is
        // started instead.
        try {
            startActivity(Intent.createChooser(sharingIntent, "Share photo"));
        } catch (android.content.ActivityNotFoundException ex) {
            startActivity(sharingIntent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        MenuItem shareButton = menu.add(Menu.NONE, shareButtonId, Menu.NONE, "Share");
        shareButton.setIcon(R.drawable.ic_action_share);
        shareButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {

        // Any other id is left to the base class.
        if (item.getItemId() == shareButtonId) {
            onShareButtonTapped();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
