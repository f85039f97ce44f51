/*
 * Shows a gallery's photos as a grid of thumbnail buttons and opens the zoom screen for the one
 * tapped. When the activity is created, it builds the service URL from AppConfig and the module
 * config, hands it to the base JsonFragment and starts loading. parseResponse turns the JSON reply
 * into a PhotoGallery, whose list becomes the cached results the grid shows. Each grid cell starts
 * a FetchImageTask for its thumbnail and records it so onPause can cancel it, and a reused cell
 * first cancels the task it held before.
 */
package com.caldara.tapwrench.photos;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.models.ImageDimensions;
import com.caldara.tapwrench.shared.FetchImageTask;
import com.caldara.tapwrench.shared.JsonFragment;
import com.caldara.tapwrench.util.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoGalleryFragment extends JsonFragment<PhotoGalleryImage> {

    private GridView grid;
    /**
     * Kept whole because a tap passes the entire gallery, not one image, to PhotoZoomActivity.
     */
    private PhotoGallery gallery;
    /**
     * Starts empty and is replaced by the parsed gallery's list, which getCachedResults returns.
     */
    private List<PhotoGalleryImage> photos = new ArrayList<PhotoGalleryImage>();
    private final int refreshButtonId = 0;
    private ArrayList<FetchImageTask> imageFetchTasks;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.photo_gallery, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        imageFetchTasks = new ArrayList<FetchImageTask>();

        grid = (GridView) getActivity().findViewById(R.id.photo_gallery_grid);
        grid.setAdapter(adapter);
        // The URL is set before loadData so that the first load targets this gallery.
        setUrl(getServiceUrl());
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels every task started by updateViewForDisplay, with interruption allowed, so
        // pending thumbnail loads stop when the screen is left.
        for (FetchImageTask task : imageFetchTasks)
            task.cancel(true);
    }

    private String getServiceUrl() {
        AppConfig.load(getActivity());
        String baseURL = AppConfig.getSiteURL();
        String apiKey = AppConfig.getAPIKey();
        long pagePartId = mModuleConfig.getPagePartID();
        // With base "B", page part 42 and key "K", this gives
        // "B/swx/api/v1/photo_galleries/42.json?api_key=K". Locale.US keeps the id in ASCII
        // digits.
        String serviceURL = String.format(Locale.US,
                "%s/swx/api/v1/photo_galleries/%d.json?api_key=%s",
                baseURL,
                pagePartId,
                apiKey);
        Log.v("SERVICE_URL", serviceURL);
        return serviceURL;
    }

    @Override
    protected List<PhotoGalleryImage> getCachedResults() {
        return photos;
    }

    @Override
    protected void parseResponse(Object result) {
        JSONObject settings;
        JSONArray photos;
        try {
            if (result == null) {
                mActionsHandler.showToastWithMessage("Sorry, we're having a problem retrieving photos. Please refresh to try again.");
                return;
            }
            JSONArray data = (JSONArray) result;
            JSONObject photoGalleryJSON = data.getJSONObject(0);
            settings = photoGalleryJSON.getJSONArray("settings").getJSONObject(0);
            photos = photoGalleryJSON.getJSONArray("photos");

            gallery = new PhotoGallery(settings, photos);
            // The local photos hides the field, hence this.photos.
            this.photos = gallery.getPhotos();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View updateViewForDisplay(PhotoGalleryImage photo, final int position, View convertView, ViewGroup parent) {
        // The adapter reuses views. A null convertView means a fresh cell, while any other value
        // still carries the task from an earlier call.
        boolean isNewView = (convertView == null);
        if (convertView == null) {
            convertView = getActivity().getLayoutInflater().inflate(R.layout.photo_gallery_item, parent, false);
        }

        // Set the button initial parameters for display
        ImageButton listImageButton = (ImageButton) convertView.findViewById(R.id.gallery_photo);
        // The placeholder shows until the new task fills the button, and it also hides the old
        // photo of a reused cell.
        listImageButton.setImageResource(R.drawable.list_thumbnail_placeholder);
        // Tag button with position to be used for continuous reference.
        listImageButton.setTag(position);
        listImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Reads the index from the tag set when the cell was last bound, so a reused cell
                // opens the photo it shows now.
                int position = (Integer)v.getTag();
                Intent zoomIntent = PhotoZoomActivity.startingIntentWithExtras(mModuleConfig, gallery,
                        position, getActivity());
                startActivity(zoomIntent);
            }
        });

        // Create new ImageLoader object for fetching and img file display tasks
        Context ctx = getActivity().getApplicationContext();
        FetchImageTask loader = new FetchImageTask(listImageButton, ImageDimensions.THUMBNAIL_100,
                ctx.getAssets());

        // The cast relies on every reused cell having been tagged with its loader further down in
        // this method. Cancelling that loader first stops an earlier load from still filling the
        // button after the new one starts.
        if (!isNewView) {
            // A recycled view still holds the loader that was attached to it before
            AsyncTask task = (AsyncTask) convertView.getTag();
            // Cancel current task to relinquish connections, threads and memory
            task.cancel(true);
        }

        // Set the loader object to the convertView's reference tag
        convertView.setTag(loader);
        // Recorded so that onPause can cancel it.
        imageFetchTasks.add(loader);
        // The thumbnail is requested by the last path segment of the file key, as getFileKey
        // returns it.
        loader.execute(photo.getFileKey());

        return convertView;
    }

    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
        // Uses refreshButtonId, which is 0, and onOptionsItemSelected matches the same id.
        MenuItem refreshButton = menu.add(Menu.NONE, refreshButtonId, Menu.NONE, "Refresh");
        refreshButton.setIcon(R.drawable.ic_action_refresh);
        refreshButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {

        if (item.getItemId() == refreshButtonId) {
            // Force reload from service, not cached results
            loadData(false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
