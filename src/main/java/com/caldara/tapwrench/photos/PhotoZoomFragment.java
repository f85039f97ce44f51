/*
 * Shows one gallery photo at a time in an ImageSwitcher and steps through the gallery on
 * horizontal flings. The gallery and selected index come from the arguments or the saved state. A
 * FetchImageTask loads the selected photo's file into the switcher, and each fling moves selected
 * one step within the list bounds and loads again. As ViewFactory the fragment builds the
 * switcher's image views, and as gesture listener it reacts only to flings.
 */
package com.caldara.tapwrench.photos;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.models.ImageDimensions;
import com.caldara.tapwrench.shared.FetchFragment;
import com.caldara.tapwrench.shared.FetchImageTask;
import com.caldara.tapwrench.shared.Helpers;

import java.util.ArrayList;
import java.util.List;

public class PhotoZoomFragment extends FetchFragment implements ViewSwitcher.ViewFactory, GestureDetector.OnGestureListener {

    /**
     * Holds the whole list so that swipes can move past the photo shown first.
     */
    private PhotoGallery gallery;
    /**
     * Index into the gallery's photos, kept inside the list bounds by loadPhotoForSwipe and saved
     * with the state.
     */
    private int selected;

    private enum DIRECTION {LEFT, RIGHT}

    private List<FetchImageTask> imageFetchTasks = new ArrayList<FetchImageTask>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.photo_zoom, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        // Keys match those written by PhotoZoomActivity and by onSaveInstanceState, and selected
        // falls back to 0 when it is absent.
        Bundle extras = Helpers.getExtrasBundle(savedInstanceState, getArguments());

        gallery = extras.getParcelable("arg.PhotoGallery.PhotoGallery");
        selected = extras.getInt("arg.PhotoGallery.SelectedPhotoIndex", 0);

        ImageSwitcher imageSwitcher = (ImageSwitcher) getActivity().findViewById(R.id.photo_zoom_image);
        // The factory must be set before any image is shown, because the switcher builds its child
        // views through makeView.
        imageSwitcher.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(getActivity(),
                android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(getActivity(),
                android.R.anim.fade_out);
        imageSwitcher.setInAnimation(in);
        imageSwitcher.setOutAnimation(out);
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), this);
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returns true for every event, so the switcher keeps receiving the whole touch
                // sequence the detector needs to recognise a fling.
                return true;
            }
        });

        // Load the selected photo.
        loadPhoto(selected);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("arg.PhotoGallery.PhotoGallery", gallery);
        outState.putInt("arg.PhotoGallery.SelectedPhotoIndex", selected);
        super.onSaveInstanceState(outState);
    }

    // Load and display the photo at the given position.
    private void loadPhoto(int pos) {
        loadPhoto(pos, true, false);
    }


    /**
     * Each call starts a new loader, sized NORMAL_480, for the photo at pos and tags the switcher
     * with it. The activate flag is handed on to FetchImageTask.
     */
    private void loadPhoto(int pos, Boolean activate, Boolean silent) {

        // Create new ImageLoader object for fetching and img file display tasks
        Context ctx = getActivity().getApplicationContext();
        final PhotoGalleryImage photo = gallery.getPhotos().get(pos);

        ImageSwitcher imageSwitcher = (ImageSwitcher) getActivity().findViewById(R.id.photo_zoom_image);

        FetchImageTask loader = new FetchImageTask(imageSwitcher,
                ImageDimensions.NORMAL_480,
                ctx.getAssets(), activate);
        imageSwitcher.setTag(loader);

        imageFetchTasks.add(loader);
        // As in the grid, the image is requested by the last path segment of the file key.
        loader.execute(photo.getFileKey());
    }

    /**
     * Starts a load for each listed position with activate set to false.
     */
    private void preloadPhotos(List<Integer> photos) {
        for (Integer pos : photos) {
            loadPhoto(pos, false, true);
        }
    }

    /**
     * RIGHT steps back and LEFT steps forward, following the finger's movement. With 5 photos and
     * selected at 4, a LEFT fling returns without loading; with selected at 0, a RIGHT fling does
     * the same.
     */
    private void loadPhotoForSwipe(final DIRECTION direction) {
        final int photoCount = gallery.getPhotos().size();
        if (direction == DIRECTION.RIGHT) {
            if (selected == 0) {
                return;
            }
            selected--;
            loadPhoto(selected);
        } else {
            if (selected == photoCount-1) {
                return;
            }
            selected++;
            loadPhoto(selected);
        }
    }


    /**
     * Called by the ImageSwitcher for each child it needs. Every image is fitted inside the view
     * and centred on an opaque black background.
     */
    public View makeView() {
        ImageView iView = new ImageView(getActivity());
        iView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        iView.setBackgroundColor(0xFF000000);

        return iView;
    }

    // Shows the next or previous photo depending on the swipe direction
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Log.d("---onFling---", e1.toString()+e2.toString());

        // A fling that ends left of where it began goes to the next photo. Any other fling,
        // including one with equal x, goes to the previous photo.
        if (e1.getX() > e2.getX()) {
            Log.v("--swipe__", "LEFT");
            loadPhotoForSwipe(DIRECTION.LEFT);
        } else {
            Log.v("--swipe__", "RIGHT");
            loadPhotoForSwipe(DIRECTION.RIGHT);
        }

        // The touch listener ignores this value and consumes every event anyway.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent paramMotionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent paramMotionEvent) {
        // Unused.
    }

    @Override
    public boolean onSingleTapUp(MotionEvent paramMotionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent paramMotionEvent, MotionEvent paramMotionEvent1, float paramFloat1, float paramFloat2) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent paramMotionEvent) {
        // Unused.
    }
}
