/*
 * Shows a swipeable pager of exhibit cards built from a collection passed in the launch intent,
 * opening at a chosen index. onCreate reads the index (saved state first, then the intent) and the
 * collection, settles on an exhibits config and builds the adapter. onStart attaches that adapter
 * to the pager each time the screen becomes visible and, when there is more than one card, plays a
 * short swipe hint. Card fragments report map and video taps here, which open other activities,
 * and every audio player call is passed straight on to the adapter.
 */
package com.caldara.tapwrench.exhibits_v2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Px;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.ExhibitsModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.models.ExhibitMedia;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;

import java.util.Locale;

public class ExhibitCardsActivity extends BaseActivityWithInteraction
        implements ExhibitsSlidingCardFragment.IExhibitCardActionsHandler, IAudioPlayerHandler, ViewPager.OnPageChangeListener {

    /**
     * Rebuilt on every video tap in this class, from the media chosen for that tap.
     */
    public Episode currentEpisode;

    private ViewPager mPager;
    private CardSlidePagerAdapter mPagerAdapter;

    private ExhibitItemCollection mCollection;
    private ExhibitsModuleConfig mConfig;
    /**
     * Page to show when onStart attaches the pager; onCreate sets it from saved state or the
     * intent, and onSaveInstanceState sets it from the pager.
     */
    private int mExhibitIndex = 0;

    /**
     * Builds the launch intent through Helpers, then adds a screen name from the page part ID (ID
     * 12 gives "Exhibit Cards for 12") plus the index and collection under the same Parcels keys
     * that onCreate reads back.
     */
    public static Intent startingIntentWithExtras(ModuleConfig moduleConfig, int exhibitIndex, ExhibitItemCollection exhibitCollection, Context activityContext) {
        String screenName = String.format(Locale.US, "Exhibit Cards for %d", moduleConfig.getPagePartID());
        Intent startingIntent = Helpers.startingIntentWithConfig(moduleConfig, ExhibitCardsActivity.class, activityContext);
        startingIntent.putExtra("ScreenName", screenName);
        startingIntent.putExtra(Parcels.EXHIBIT_ITEM_INDEX.toString(), exhibitIndex);
        startingIntent.putExtra(Parcels.EXHIBIT_ITEM_COLLECTION.toString(), exhibitCollection);

        return startingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibit_cards);

        Intent launchingIntentWithData = getIntent();
        if (launchingIntentWithData != null) {
            // A saved index wins over the intent, so recreation returns to the last page seen; a
            // missing key falls back to 0.
            mExhibitIndex = savedInstanceState != null
                    ? savedInstanceState.getInt(Parcels.EXHIBIT_ITEM_INDEX.toString(), 0)
                    : launchingIntentWithData.getIntExtra(Parcels.EXHIBIT_ITEM_INDEX.toString(), 0);
            // The collection always comes from the intent, even though onSaveInstanceState also
            // saves it.
            mCollection = launchingIntentWithData.getParcelableExtra(Parcels.EXHIBIT_ITEM_COLLECTION.toString());
        } else {
            // Returns before the config and adapter are created.
            finishAfterTransition();
            return;
        }

        // The inherited module config may be a generic one; its raw config is then wrapped in an
        // ExhibitsModuleConfig.
        if (mModuleConfig instanceof ExhibitsModuleConfig) {
            mConfig = (ExhibitsModuleConfig) mModuleConfig;
        } else {
            mConfig = new ExhibitsModuleConfig(mModuleConfig.config);
        }

        FragmentManager manager = getSupportFragmentManager();
        mPagerAdapter = new CardSlidePagerAdapter(manager, mCollection, mConfig, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The current page is read before the pager is emptied and detached, so the saved index
        // matches what was on screen; onStart later reattaches the same adapter and restores that
        // page.
        mExhibitIndex = mPager.getCurrentItem();
        mPager.removeAllViews();
        mPager.setAdapter(null);
        outState.putInt(Parcels.EXHIBIT_ITEM_INDEX.toString(), mExhibitIndex);
        outState.putParcelable(Parcels.EXHIBIT_ITEM_COLLECTION.toString(), mCollection);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        mPager = (ViewPager) this.findViewById(R.id.pager);
        // Gap of 20 pixels between neighbouring cards.
        mPager.setPageMargin(20);
        mPager.setAdapter(mPagerAdapter);
        mPager.setCurrentItem(mExhibitIndex);
        mPager.addOnPageChangeListener(this);

        // With zero or one card there is nothing to swipe to, so the hint is skipped.
        if (mCollection.getItems().size() <= 1) {
            return;
        }

        final RelativeLayout SwipeableFadeOutContainer = (RelativeLayout) findViewById(R.id.exhibit_item_swippable_container);
        final ImageView SwipeableIndicatorImage = (ImageView) findViewById(R.id.exhibit_item_swippable_indicator);

        ObjectAnimator layoutFadeIn = ObjectAnimator.ofFloat(SwipeableFadeOutContainer, "alpha", 0f, 1f)
                .setDuration(300);

        // Keyframes shake the indicator sideways with shrinking reach (25, 15, 6) and end at 0, so
        // it rests where it started.
        ObjectAnimator swipeAnimation =
                ObjectAnimator.ofFloat(SwipeableIndicatorImage, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
                        .setDuration(700);

        ObjectAnimator layoutFadeOut = ObjectAnimator.ofFloat(SwipeableFadeOutContainer, "alpha", 1f, 0f)
                .setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        // Runs fade-in (300 ms), shake (700 ms) and fade-out (1000 ms) one after another, two
        // seconds in all.
        animatorSet.playSequentially(layoutFadeIn, swipeAnimation, layoutFadeOut);
        animatorSet.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter owns the player, so it is stopped and released whenever the screen leaves
        // the foreground.
        mPagerAdapter.stopAndReleasePlayer();
    }

    /////////////////////////////
    /////////////////////////////
    ////// ACTIONS HANDLERS /////
    /////////////////////////////
    /////////////////////////////

    @Override
    public void onCloseButtonTapped() {
        finishAfterTransition();
    }

    @Override
    public void onMapButtonTapped(View source) {
        // The tapped view's tag must hold an Integer, the card's index in the collection.
        ExhibitItem item = mCollection.getItems().get((Integer)source.getTag());
        Intent intent = Helpers.mapStartingIntentWithConfig(mConfig, item.getMapLocation(), this);
        if(intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onVideoButtonTapped(View source) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        ExhibitItem exhibitItem = mCollection.getItems().get((Integer)source.getTag());
        int indexOfVideo = 0;
        // Keeps the index of the last VIDEO entry; when there is none, the index stays 0 and the
        // first media entry is used.
        for (int j = 0; j < exhibitItem.getMedia().size(); j++) {
            if (exhibitItem.getMedia().get(j).getMediaType() == ExhibitMedia.MediaType.VIDEO) {
                indexOfVideo = j;
            }
        }

        currentEpisode = new Episode();
        final ExhibitMedia exhibitVideo = exhibitItem.getMedia().get(indexOfVideo);
        // A non-empty file key is preferred; otherwise the remote URL goes into the same video
        // file key field.
        if (exhibitVideo.getFileKey() != null && exhibitVideo.getFileKey().length() > 0) {
            currentEpisode.setVideoFileKey(exhibitVideo.getFileKey());
        } else {
            currentEpisode.setVideoFileKey(exhibitVideo.getRemoteUrl());
        }

        if (currentEpisode.hasExternalVideo()) {
            intent.setData(Uri.parse(currentEpisode.getVideoUrl(this)));
        } else {
            intent.setDataAndType(Uri.parse(currentEpisode.getVideoUrl(this)), "video/*");
        }

        // When no app can handle the intent, the failure is logged under the EXHIBITS tag instead
        // of crashing the screen.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d("EXHIBITS", e.getMessage() + " ");
        }

    }

    //////////////////////////////
    //////////////////////////////
    /////// AUDIO PLAYER /////////
    //////////////////////////////
    //////////////////////////////

    @Override
    public boolean audioPlayerIsPlaying() {
        // The adapter holds the player state, so this and each audio method below only forward to
        // it.
        return mPagerAdapter.audioPlayerIsPlaying();
    }

    @Override
    public boolean audioPlayerIsPlaying(int pageNum) {
        return mPagerAdapter.audioPlayerIsPlaying(pageNum);
    }

    @Override
    public boolean startAudioPlayer() {
        return mPagerAdapter.startAudioPlayer();
    }

    @Override
    public boolean pauseAudioPlayer() {
        return mPagerAdapter.pauseAudioPlayer();
    }

    @Override
    public boolean stopAudioPlayer() {
        return mPagerAdapter.stopAudioPlayer();
    }

    @Override
    public boolean stopAndResetAudioPlayer() {
        return mPagerAdapter.stopAndResetAudioPlayer();
    }

    @Override
    public void prepareAudioPlayback(String url, int position) {
        mPagerAdapter.prepareAudioPlayback(url, position);
    }

    @Override
    public void audioPlayerSeekTo(int msec) {
        mPagerAdapter.audioPlayerSeekTo(msec);
    }

    @Override
    public void getInfoToUpdatePlayingView() {
        mPagerAdapter.getInfoToUpdatePlayingView();
    }

    ///////////////////////////////
    ///////////////////////////////
    ///// VIEW PAGER DELEGATE /////
    ///////////////////////////////
    ///////////////////////////////

    @Override
    public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // When the newly selected card's audio is playing, the adapter is asked to refresh that
        // card's playing view.
        if (mPagerAdapter.audioPlayerIsPlaying(position)) {
            mPagerAdapter.getInfoToUpdatePlayingView();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
