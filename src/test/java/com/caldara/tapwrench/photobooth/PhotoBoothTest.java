/*
 * Tests of the photo booth flow. A frame is chosen from a grid fetched from the stub server, the
 * camera is asked to write its picture to a FileProvider address, and the test writes that file
 * itself before answering. The review screen then shows the framed bitmap, the capture file is
 * removed, and sharing passes a readable provider address. A cancelled camera starts nothing, and
 * with no camera available the app shows a toast. The FileProvider static cache is cleared both
 * before and after each test so roots from one test's folders are never reused.
 */
package com.caldara.tapwrench.photobooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;


import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoBoothTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        forgetFileProviderPaths();
        server = AppRun.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        forgetFileProviderPaths();
    }

    /** FileProvider keeps the roots it resolved (this test's temporary folders) in a static cache: drop them. */
    private static void forgetFileProviderPaths() throws Exception {
        // Reads the private static field by reflection and clears it in place.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }


    /** The file a TWFileProvider address stands for (its external-files-path "external_files"). */
    private static File fileOf(Activity activity, Uri uri) {
        // Fails unless the address is under the provider root named external_files.
        assertEquals("external_files", uri.getPathSegments().get(0));
        // Strips the root prefix and resolves the rest under the external files dir; for example
        // "/external_files/a/b.jpg" becomes "a/b.jpg" inside that folder.
        return new File(activity.getExternalFilesDir(null), uri.getPath().substring("/external_files/".length()));
    }

    @Test
    public void frameChosen_isComposedOverTheCameraPictureAndShared() throws Exception {
        Activity home = AppRun.startApp();
        AppRun.openFromMenu(home, "Photo Booth");
        assertTrue(AppRun.moduleFragment(home) instanceof PhotoBoothFrameSelectionFragment);
        GridView grid = AppRun.moduleFragment(home).getView().findViewById(R.id.photo_booth_frames_grid);
        // Frames load asynchronously; the server's data holds exactly one frame.
        assertTrue(AppRun.waitFor(() -> grid.getChildCount() == 1));
        assertEquals("photo_frame_1", grid.getChildAt(0).getContentDescription());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Picking a frame starts the camera for a result.
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        // the camera writes its picture where the app asked, then answers
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.caldara.tapwrench.caldara.app.provider", output.getAuthority());
        // The test takes the camera's place: an 80 by 60 yellow JPEG, quality 90, written to the
        // address the app gave.
        Bitmap picture = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.YELLOW);
        try (OutputStream out = new FileOutputStream(fileOf(home, output))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with an empty intent: the app must read the picture from the output address,
        // not from the result data.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        PhotoBoothReviewActivity review = AppRun.follow(home);
        assertNotNull(review);
        Bitmap framed = ((BitmapDrawable) ((ImageView) review.findViewById(R.id.photo_booth_image)).getDrawable()).getBitmap();
        // The composed image keeps the camera picture's 80 by 60 size.
        assertEquals(80, framed.getWidth());
        assertEquals(60, framed.getHeight());
        // The capture file is deleted once the framed image is made.
        assertTrue(!fileOf(home, output).exists());

        review.onShareButtonTapped();
        Intent chooser = shadowOf(review).getNextStartedActivity();
        // Sharing starts a chooser; the real share intent is wrapped inside it as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.caldara.tapwrench.caldara.app.provider", shared.getAuthority());
        assertTrue(fileOf(review, shared).isFile());
        // Masking isolates the read-grant bit, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void cancelledOrMissingCamera_leavesNoPhoto() {
        Activity home = AppRun.startApp();
        AppRun.openFromMenu(home, "Photo Booth");
        GridView grid = AppRun.moduleFragment(home).getView().findViewById(R.id.photo_booth_frames_grid);
        assertTrue(AppRun.waitFor(() -> grid.getChildCount() == 1));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        // Clearing leaves only activities started after the cancel, so the null check below means
        // the cancel started nothing.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());

        // With checkActivities on, Robolectric no longer resolves the capture intent for an
        // activity that is not registered; the app then shows its no-camera toast instead of
        // starting anything.
        shadowOf(home.getApplication()).checkActivities(true);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("No camera is available to take a photo.", ShadowToast.getTextOfLatestToast());
    }
}
