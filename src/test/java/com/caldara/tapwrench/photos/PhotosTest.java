/*
 * Tests of the photo gallery module. Its grid is filled with two photos from the stub server, and
 * a tap opens a zoom screen at that photo's index. A left swipe moves to the next photo and stops
 * at the last one. With the server stopped, the app shows a toast and the grid stays empty.
 * selectedPhoto reads the zoom fragment's current index from its saved instance state.
 */
package com.caldara.tapwrench.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View moduleView(Activity home) {
        return AppRun.moduleFragment(home).getView();
    }

    private static void swipeLeft(View view) {
        // A leftward drag over 20 ms at constant y: down at x=300, move to 200, up at 100, so 200
        // px in total.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private static int selectedPhoto(FragmentActivity zoom) {
        Fragment fragment = zoom.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Bundle state = new Bundle();
        // Saving state into a fresh Bundle exposes the index under the key the fragment writes it
        // to.
        fragment.onSaveInstanceState(state);
        return state.getInt("arg.PhotoGallery.SelectedPhotoIndex");
    }

    @Test
    public void photos_gridOpensAPhotoZoomedAndSwipesToTheNext() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Photos");
        GridView grid = moduleView(home).findViewById(R.id.photo_gallery_grid);
        assertTrue(AppRun.waitFor(() -> grid.getAdapter().getCount() == 2));

        // The adapter builds a cell directly, so the test does not depend on the grid having laid
        // out its children.
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.findViewById(R.id.gallery_photo).performClick();
        PhotoZoomActivity zoom = AppRun.follow(home);
        assertEquals(0, selectedPhoto(zoom));

        View photo = zoom.findViewById(R.id.photo_zoom_image);
        swipeLeft(photo);
        // One swipe from index 0 selects index 1.
        assertEquals(1, selectedPhoto(zoom));
        swipeLeft(photo); // the last photo stays
        assertEquals(1, selectedPhoto(zoom));
    }

    @Test
    public void photos_serverDown_saysSo() {
        Activity home = AppRun.startApp();
        // Stopping after start-up lets the app start normally, so only the photo fetch fails.
        server.stop();
        GridView grid = moduleView(AppRun.openFromMenu(home, "Photos")).findViewById(R.id.photo_gallery_grid);
        // The failing fetch is asynchronous, so the test waits for any toast to appear.
        assertTrue(AppRun.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Sorry, we're having a problem retrieving photos. Please refresh to try again.",
                ShadowToast.getTextOfLatestToast());
        // After the failure the grid has no photos.
        assertEquals(0, grid.getAdapter().getCount());
    }
}
