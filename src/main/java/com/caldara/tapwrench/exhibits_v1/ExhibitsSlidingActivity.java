/*
 * Shows an exhibit collection as a swipeable pager with one page fragment per item, opened at the
 * index passed in the starting intent. startingIntentWithExtras packs the collection and index,
 * and onCreate reads them back, builds the adapter and keeps the collection in a field. The map
 * and video handlers look up an item in that field using the page number stored in the tapped
 * view's tag. Map and video taps launch other activities for that item, and a page's request for
 * full-screen media is forwarded to the full-screen media activity.
 */
package com.caldara.tapwrench.exhibits_v1;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.models.ExhibitMedia;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;

import java.util.ArrayList;
import java.util.Locale;

public class ExhibitsSlidingActivity extends BaseActivity implements ExhibitsSlidingPageFragment.OnFullscreenMediaListener {

    private ExhibitItemCollection collection;

    /**
     * Builds the launch intent: for a collection named "Engines" the screen name becomes "Exhibit
     * Collection - Engines" and the title "Engines", and the index and whole collection travel as
     * extras that onCreate reads back under the same keys.
     */
    public static Intent startingIntentWithExtras(ModuleConfig moduleConfig, int selectedIndex, ExhibitItemCollection collection, Context context){
        String screenName = String.format(Locale.US, "Exhibit Collection - %s", collection.getName());

        Intent intent = Helpers.startingIntentWithConfig(moduleConfig, ExhibitsSlidingActivity.class, context);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", collection.getName());
        intent.putExtra(Parcels.EXHIBIT_ITEM_INDEX.toString(), selectedIndex);
        intent.putExtra(Parcels.EXHIBIT_ITEM_COLLECTION.toString(), collection);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instantiate a ViewPager and a PagerAdapter.
        setContentView(R.layout.exhibits_sliding);

        Bundle extrasBundle = Helpers.getExtrasBundle(savedInstanceState, getIntent());

        // With no extras there is no collection to page through, so the activity closes itself
        // instead of showing an empty pager.
        if(extrasBundle != null) {

            // A missing index falls back to 0, the first item.
            int startingIndex = extrasBundle.getInt(Parcels.EXHIBIT_ITEM_INDEX.toString(), 0);
            collection = extrasBundle.getParcelable(Parcels.EXHIBIT_ITEM_COLLECTION.toString());

            ViewPager mPager = findViewById(R.id.pager);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            PagerAdapter mPagerAdapter = new ScreenSlidePagerAdapter(mModuleConfig, supportFragmentManager, collection);
            mPager.setAdapter(mPagerAdapter);
            // The page listener is added only after this jump, so it fires for later swipes and
            // not for the starting page.
            mPager.setCurrentItem(startingIndex);

            mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                // This method will be invoked when a new page becomes selected.
                @Override
                public void onPageSelected(int position) {
                    ActionBar actionBar = getSupportActionBar();
                    if(actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        // The position comes from the same collection whose size the adapter
                        // reports, so it indexes a real item.
                        actionBar.setTitle(collection.getItems().get(position).getName());
                        actionBar.setBackgroundDrawable(new ColorDrawable(AppConfig.getBarColor()));
                    }
                    invalidateOptionsMenu();
                }
            });
        }
        else{
            finish();
        }
    }

    /**
     * The tag holds the page number that the page fragment set on its map button, and that number
     * indexes this activity's collection. If the helper returns no intent, the tap does nothing;
     * otherwise the location, item and collection go to the map screen.
     */
    public void onMapButtonTapped(View v) {
        ExhibitItem exhibitItem = collection.getItems().get( (Integer) v.getTag());
        GeographicMapLocation geographicMapLocation = exhibitItem.getMapLocation();
        Intent intent = Helpers.mapStartingIntentWithConfig(mModuleConfig, exhibitItem.getMapLocation(), this);
        if(intent != null){
            intent.putExtra("arg.Maps.SelectedMapLocation", geographicMapLocation);
            intent.putExtra(Parcels.EXHIBIT_ITEM.toString(), exhibitItem);
            intent.putExtra(Parcels.EXHIBIT_ITEM_COLLECTION.toString(), collection);
            startActivity(intent);
        }
    }

    /**
     * Holds the episode built by the most recent video tap.
     */
    public Episode currentEpisode;

    public void onVideoButtonTapped(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        ExhibitItem item = collection.getItems().get( (Integer) view.getTag());

        // Select which media item to use: the last video item,
        // or the first media item if there is no video.
        int mediaIndex = 0;
        // Example: media [photo, video, photo, video] gives index 3; with a single media entry the
        // loop is skipped and index 0 is used whatever its type.
        if(item.getMedia().size() > 1){
            for(int i=0; i<item.getMedia().size(); i++){
                ExhibitMedia media = item.getMedia().get(i);
                if(media.getMediaType() == ExhibitMedia.MediaType.VIDEO){
                    mediaIndex = i;
                }
            }
        }
        currentEpisode = new Episode();

        ExhibitMedia media = item.getMedia().get(mediaIndex);

        // A non-empty file key wins; otherwise the media's remote URL is stored as the episode's
        // video file key.
        if (media.getFileKey() != null && media.getFileKey().length() > 0){
            currentEpisode.setVideoFileKey(media.getFileKey());
        }
        else {
            currentEpisode.setVideoFileKey(media.getRemoteUrl());
        }

        if (currentEpisode.hasExternalVideo()) {
            intent.setData(Uri.parse(currentEpisode.getVideoUrl(this)));
        } else {
            intent.setDataAndType(Uri.parse(currentEpisode.getVideoUrl(this)), "video/*");
        }
        startActivity(intent);
    }


    /**
     * A simple pager adapter that represents one ExhibitsSlidingPageFragment per item
     * in the collection, in sequence.
     */
    public static class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        private ExhibitItemCollection collection;
        private ModuleConfig moduleConfig;

        /**
         * Keeps the collection and config so each page can be built on demand;
         * FragmentStatePagerAdapter destroys pages that move off screen, saves their state and
         * recreates them through getItem.
         */
        ScreenSlidePagerAdapter(ModuleConfig moduleConfig, FragmentManager fm, ExhibitItemCollection collection) {
            super(fm);
            this.collection = collection;
            this.moduleConfig = moduleConfig;
        }

        @Override
        public int getCount() {
            return collection.getItems().size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each call makes a fresh page fragment for one position, carrying that item and its
            // page number.
            return ExhibitsSlidingPageFragment.newInstance(moduleConfig, position, collection);
        }
    }

    @Override
    public void onClickMediaToFullscreen(ArrayList<ExhibitMedia> images, int index) {
        startActivity(ExhibitsSlidingMediaItemsActivity.startingIntentWithExtras(mModuleConfig, images, index, this));
    }
}
