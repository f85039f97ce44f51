/*
 * Shows one exhibit item as a card: a swipeable pager of its photos, its title and HTML detail
 * text, a toolbar of audio, video, map and share buttons, and a banner counting the item's
 * upcoming events. The host activity must implement IExhibitCardActionsHandler, which receives
 * close, map and video taps, while audio, share, event and photo taps are handled here. The work
 * follows Android's lifecycle order: views are bound in onCreateView, the item, config and request
 * queue are set in onActivityCreated, onStart fills the card and looks up events, and onResume may
 * show the audio bar. Fetched event ids are kept in idsForUpcomingEvents, so a later onStart
 * rebuilds the banner from them without a new request.
 */
package com.caldara.tapwrench.exhibits_v2;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.ExhibitsModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.exhibits_v1.ExhibitsSlidingMediaItemsActivity;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitMedia;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.TWResourcesHelper;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Locale;

public class ExhibitsSlidingCardFragment extends AudioPlayerFragment implements View.OnClickListener {

    private static final String ARG_ITEM = "item";

    /**
     * The item being shown, read in onActivityCreated and written back in onSaveInstanceState;
     * every step from onStart on assumes it is set.
     */
    private ExhibitItem exhibitItem;

    /**
     * Exhibit-specific view of the inherited module config: either that same object cast, or a new
     * ExhibitsModuleConfig built from its raw config.
     */
    private ExhibitsModuleConfig mExhibitsModuleConfig;
    private ViewPager mPager;

    private ViewGroup rootView;

    private Button closeBtn;

    private IExhibitCardActionsHandler mExhibitActionsHandler;
    /**
     * The item's PHOTO media in the item's order, rebuilt on each onStart and shared with
     * MediaAdapter, whose page positions index into it.
     */
    private ArrayList<ExhibitMedia> bannerImages;
    /**
     * Set by updateExhibitMediaStatus, which must run before loadExhibitItem reads this flag.
     */
    private Boolean hasVideo;

    public static final String TAG = "SlidingPageFragment";

    private RequestQueue mRequestQueue;

    /**
     * Assigned only a non-empty list, so null means no fetch has run yet or the fetch found no
     * events.
     */
    private ArrayList<String> idsForUpcomingEvents;
    private SpinKitView mSpinKitView;

    private LinearLayout mUpcomingEventsWrapper;

    /**
     * Interface to handle actions performed in card or the main view.
     *
     */
    public interface IExhibitCardActionsHandler {
        void onCloseButtonTapped();
        /**
         * The tapped button is passed on, and its tag holds this card's page number so the host
         * can tell which card fired.
         */
        void onMapButtonTapped(View view);
        void onVideoButtonTapped(View view);
    }

    /**
     * Adds the page index, the item itself and a screen name to the arguments from the shared
     * factory. Example: an item named "Fossil Hall" gives the screen name "Exhibit Item - Fossil
     * Hall".
     */
    public static Fragment newInstance(ExhibitsModuleConfig config, int page, ExhibitItem item) {
        Fragment fragment = Helpers.newInstance(ExhibitsSlidingCardFragment.class.getName(), config);
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("page", page);
        bundle.putParcelable(ARG_ITEM, item);
        bundle.putString("ScreenName", String.format(Locale.US, "Exhibit Item - %s", item.getName()));
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the handler fails here with a message naming the
            // host, so the error shows at attach time and not at the first tap.
            mExhibitActionsHandler = (IExhibitCardActionsHandler) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement IExhibitCardActionsHandler");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host reference is cleared once detached, and queued requests tagged with the item's
        // object id are cancelled so their responses no longer reach this card.
        mExhibitActionsHandler = null;
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(exhibitItem.getObjectId());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Getters such as getNoOfDays and the icon names are read from mExhibitsModuleConfig, so a
        // plain config is wrapped here.
        if (mModuleConfig instanceof ExhibitsModuleConfig) {
            mExhibitsModuleConfig =(ExhibitsModuleConfig) mModuleConfig;
        } else {
            mExhibitsModuleConfig = new ExhibitsModuleConfig(mModuleConfig.config);
        }

        Bundle bundle = Helpers.getExtrasBundle(savedInstanceState, getArguments());
        // Without a bundle there is no item to show, so the host activity is closed and the method
        // returns before the request queue is assigned.
        if (bundle != null) {
            exhibitItem = bundle.getParcelable(ARG_ITEM);
        } else if (getActivity() != null) {
            getActivity().finishAfterTransition();
            return;
        }

        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        rootView = (ViewGroup) inflater.inflate(R.layout.exhibits_sliding_card, container, false);

        mUpcomingEventsWrapper = rootView.findViewById(R.id.upcomingEventsWrapper);
        // Kept hidden until setupUpcomingEventsBanner receives at least one event id.
        mUpcomingEventsWrapper.setVisibility(View.GONE);

        closeBtn = rootView.findViewById(R.id.closeButton);
        mSpinKitView = rootView.findViewById(R.id.spinKitView);

        mPager = rootView.findViewById(R.id.media_pager);

        // Audio bar wiring needs the inflated root, so it runs after inflation and before the view
        // is returned.
        setupAudioBar(rootView);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        mActionsHandler.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (closeBtn != null) {
            // Attached on each start; the other buttons get their listeners in loadExhibitItem or
            // setupUpcomingEventsBanner.
            closeBtn.setOnClickListener(this);
        }

        // Cached ids are reused to rebuild the banner; otherwise fetchUpcomingEventsForCurrentItem
        // decides whether a request is needed.
        if (idsForUpcomingEvents == null || idsForUpcomingEvents.size() == 0) {
            fetchUpcomingEventsForCurrentItem();
        } else {
            setupUpcomingEventsBanner(idsForUpcomingEvents);
        }

        loadExhibitItem();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onStart's loadExhibitItem, so mHasAudio already reflects the current item.
        setupAudioForItem();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The item is stored before the superclass call so a recreated card can read it back in
        // onActivityCreated.
        outState.putParcelable(ARG_ITEM,exhibitItem);
        super.onSaveInstanceState(outState);
    }

    private void populateBannerImages() {

        Log.d(TAG, "updateBannerImage");

        // A new list on each call keeps repeated onStart calls from duplicating photos.
        bannerImages = new ArrayList<>();
        for (ExhibitMedia media: exhibitItem.getMedia()) {
            if (media.getMediaType() == ExhibitMedia.MediaType.PHOTO) {
                Log.d(TAG, "populateBannerImages - " + media.getName() + " " + media.getFileKey());
                bannerImages.add(media);
            }
        }
    }

    private void fetchUpcomingEventsForCurrentItem() {
        // A request is sent only when nothing is cached and the config asks for at least one day
        // ahead; otherwise the banner is built from the cache, which hides it when the cache is
        // null.
        if (idsForUpcomingEvents == null && mExhibitsModuleConfig.getNoOfDays() > 0) {
            Response.Listener<BooleanMessageResponseObject> listener = new Response.Listener<BooleanMessageResponseObject>() {
                @Override
                public void onResponse(BooleanMessageResponseObject booleanMessageResponseObject) {
                    ArrayList<String> eventsIDs = new ArrayList<>();
                    // On success the response is cast to the events subtype for its ids; on
                    // failure any message goes to the inherited handler, and the empty list then
                    // hides the banner.
                    if (booleanMessageResponseObject.getSuccess()) {
                        UpcomingEventsResponseObject eventsResponseObject = (UpcomingEventsResponseObject) booleanMessageResponseObject;
                        eventsIDs = eventsResponseObject.getEventIds();

                    } else if (booleanMessageResponseObject.getMessage() != null
                            && mActionsHandler != null) {
                        mActionsHandler.handleFailedFetch(booleanMessageResponseObject.getMessage());
                    }

                    setupUpcomingEventsBanner(eventsIDs);

                }
            };

            ExhibitsCollectionsServices.getEventsForItemWithType(exhibitItem.getObjectId(), exhibitItem.getLocationItemType(), mExhibitsModuleConfig.getNoOfDays(), listener, mRequestQueue);

        } else {
            setupUpcomingEventsBanner(idsForUpcomingEvents);
        }
    }

    private void setupUpcomingEventsBanner(@Nullable ArrayList<String> eventIds) {
        // Example: three ids format the button text with (3, "s"), one id with (1, ""). A null or
        // empty list hides the wrapper and leaves the cache as it was.
        if (eventIds != null && eventIds.size() > 0) {
            idsForUpcomingEvents = eventIds;
            mUpcomingEventsWrapper.setVisibility(View.VISIBLE);
            Button button = mUpcomingEventsWrapper.findViewById(R.id.upcomingEventsButton);
            button.setOnClickListener(this);
            String s = "";
            if (eventIds.size() != 1) {
                s = "s";
            }
            button.setText(getString
                    (R.string.exhibit_upcoming_events_format, eventIds.size(), s));
        } else {
            mUpcomingEventsWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every view from exhibitItem; it runs on each onStart, so every step here must be safe
     * to repeat.
     */
    private void loadExhibitItem() {

        populateBannerImages();

        int bannerImagesCount = bannerImages.size();
        // With no photos the pager and spinner are hidden and the app bar collapsed, leaving only
        // the text and toolbar.
        if (bannerImagesCount > 0) {

            MediaAdapter mediaAdapter = new MediaAdapter();
            mPager.setAdapter(mediaAdapter);
        } else {
            mPager.setVisibility(View.GONE);
            mSpinKitView.setVisibility(View.GONE);
            AppBarLayout appBar = rootView.findViewById(R.id.cardAppBarLayout);
            appBar.setExpanded(false);
        }

        TextView titleTextView = rootView.findViewById(R.id.exhibitItemTitleTextView);
        titleTextView.setText(exhibitItem.getName());

        String exhibitItemDescription = exhibitItem.getDetail();
        // Each list item is turned into a bullet entity and two non-breaking spaces, and each
        // closing tag into two line breaks, so items read as bullet lines separated by a blank
        // line.
        if (exhibitItemDescription != null) {
            exhibitItemDescription = exhibitItemDescription.replace("<li>", "&#8226; &nbsp;&nbsp;");
            exhibitItemDescription = exhibitItemDescription.replace("</li>", "<br><br>");
            Spanned spannedText = Html.fromHtml(exhibitItemDescription);
            TextView detailTextView = rootView.findViewById(R.id.exhibitItemDetailTextView);
            detailTextView.setText(spannedText);
        }

        final View detailScrollView = rootView.findViewById(R.id.exhibitItemDetailsScrollView);
        // The detail text starts at the top each time the card is loaded.
        detailScrollView.scrollTo(0, 0);

        Button audioButton = rootView.findViewById(R.id.audioButton);
        Button videoButton = rootView.findViewById(R.id.videoButton);
        Button mapButton = rootView.findViewById(R.id.mapButton);
        Button shareButton = rootView.findViewById(R.id.shareButton);

        Context context = rootView.getContext();
        Resources resources = context.getResources();
        TWResourcesHelper twResourcesHelper = new TWResourcesHelper(resources, context.getPackageName());
        // Icon names from the config are resolved to drawable ids by name; each id goes in the top
        // slot, placing the icon above the label.
        int audioIconId = twResourcesHelper.getDrawableId(mExhibitsModuleConfig.getAudioIconName());
        audioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, audioIconId, 0, 0);
        audioButton.refreshDrawableState();

        int mapIconId = twResourcesHelper.getDrawableId(mExhibitsModuleConfig.getLocationIconName());
        mapButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, mapIconId, 0, 0);

        int shareIconId = twResourcesHelper.getDrawableId(mExhibitsModuleConfig.getShareIconName());
        shareButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, shareIconId, 0, 0);

        int videoIconId = twResourcesHelper.getDrawableId(mExhibitsModuleConfig.getVideoIconName());
        videoButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, videoIconId, 0, 0);

        shareButton.setOnClickListener(this);

        // Must run before the visibility checks below, since it sets mHasAudio and hasVideo.
        updateExhibitMediaStatus();

        // Counts visible toolbar buttons: four, minus one for each of audio, video and map that is
        // hidden; share is never hidden here. Example: no audio and no location leave a weight of
        // 2.
        int weight = 4;
        if (mHasAudio) {
            audioButton.setVisibility(View.VISIBLE);
            audioButton.setOnClickListener(this);
        } else {
            audioButton.setVisibility(View.GONE);
            weight -= 1;
        }

        if (hasVideo) {
            videoButton.setVisibility(View.VISIBLE);
            videoButton.setTag(mPageNumber);
            videoButton.setOnClickListener(this);
        } else {
            videoButton.setVisibility(View.GONE);
            weight -= 1;
        }

        // A latitude of exactly zero is taken as no location, so the map button is dropped.
        if (exhibitItem.getPosition().getLatitude() == 0) {
            mapButton.setVisibility(View.GONE);
            weight -= 1;
        } else {
            mapButton.setVisibility(View.VISIBLE);
            mapButton.setTag(mPageNumber);
            mapButton.setOnClickListener(this);
        }

        LinearLayout toolbar = rootView.findViewById(R.id.exhibitItemToolbar);
        // Two or more buttons share the width through the weight sum; with one left, every child
        // gets wrap-content width and match-parent height, so the lone button takes only its own
        // width.
        if (weight > 1) {
            toolbar.setWeightSum(weight);
        } else {
            for (int i = 0; i < toolbar.getChildCount(); ++i) {
                View nextChild = toolbar.getChildAt(i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                nextChild.setLayoutParams(lp);
            }
        }
    }

    private void setupAudioForItem() {
        // The bar appears on resume only for items with audio when the config asks for controls to
        // stay visible; otherwise the audio button opens it.
        if (mHasAudio && mExhibitsModuleConfig.isAlwaysShowMediaControls()) {
            showAudioBar();
        }
    }

    private void updateExhibitMediaStatus() {
        Log.d(TAG, "updateExhibitMedia");
        // Only the first AUDIO media counts; its URL is the assets base and file key joined by a
        // slash, so base "B" and key "k" give "B/k".
        String assetsBaseURL = AppConfig.getAssetsBaseURL();
        String audioURL = "";
        mHasAudio = false;
        for (ExhibitMedia media : exhibitItem.getMedia()) {
            if (media.getMediaType() == ExhibitMedia.MediaType.AUDIO) {
                mHasAudio = true;
                audioURL = String.format(Locale.US,"%s/%s",assetsBaseURL,media.getFileKey());
                break;
            }
        }

        // Only the presence of video is recorded; no video URL is built here.
        hasVideo = false;
        for (ExhibitMedia media : exhibitItem.getMedia()) {
            if (media.getMediaType() == ExhibitMedia.MediaType.VIDEO) {
                hasVideo = true;
                break;
            }
        }

        mAudioURL = audioURL;
    }

    public void onAudioButtonTapped() {
        showAudioBar();
    }

    public void onCloseButtonTapped() {

        mExhibitActionsHandler.onCloseButtonTapped();
    }

    public void onUpcomingEventsButtonTapped() {
        // The tap is ignored unless event ids are cached and the fragment is attached; the events
        // screen opens with a scene transition.
        if (idsForUpcomingEvents != null && getActivity() != null) {
            Intent upcomingEventsIntent = UpcomingEventsActivity.startingIntentWithExtras(mModuleConfig,
                    idsForUpcomingEvents, exhibitItem.getName(), getActivity());
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(getActivity());
            startActivity(upcomingEventsIntent, activityOptions.toBundle());
        }
    }

    public void shareButtonTapped() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String venueName = AppConfig.getSiteName();
        String exhibitName = this.exhibitItem.getName();
        String shareMessage = String.format("I'm checking out the %s at %s", exhibitName, venueName);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        try {
            startActivity(Intent.createChooser(sendIntent, "Share with"));
        } catch (ActivityNotFoundException ex) {
            // Fall back to sending the intent without a chooser.
            startActivity(sendIntent);
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches on view id: map and video pass the tapped view to the host, the rest are
        // handled here, and any other id is ignored.
        switch (v.getId()) {
            case R.id.upcomingEventsButton :
                onUpcomingEventsButtonTapped();

                break;
            case R.id.mapButton:
                mExhibitActionsHandler.onMapButtonTapped(v);
                break;
            case R.id.videoButton:
                mExhibitActionsHandler.onVideoButtonTapped(v);
                break;

            case R.id.audioButton:
                onAudioButtonTapped();
                break;

            case R.id.shareButton:
                shareButtonTapped();
                break;

            case R.id.closeButton:
                onCloseButtonTapped();
                break;
        }
    }

    /**
     * Pages the banner photos; each page is a bare ImageView that is also the key object handed
     * back to the ViewPager.
     */
    private class MediaAdapter extends PagerAdapter implements View.OnClickListener {

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Matches because instantiateItem returns the page's view itself as its key.
            return view == ((ImageView) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            String assetsBaseURL = AppConfig.getAssetsBaseURL();
            ExhibitMedia media = bannerImages.get(position);
            final Context context = container.getContext();
            final ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image URL joins the assets base and the file key with the "12_" prefix placed
            // before the key.
            String imageURL = String.format(Locale.US,"%s/12_%s",assetsBaseURL,media.getFileKey());
            TapWrenchApplication.getInstance().getPicasso()
                    .load(imageURL)
                    .fit()
                    .centerCrop()
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            mSpinKitView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            Drawable errorDrawable = ContextCompat.getDrawable(context, R.drawable.question_mark);
                            imageView.setImageDrawable(errorDrawable);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            mSpinKitView.setVisibility(View.GONE);
                            AppBarLayout appBar = rootView.findViewById(R.id.cardAppBarLayout);
                            appBar.setExpanded(false);
                        }
                    });
            // The position tag lets onClick open the photo viewer at the tapped photo.
            container.addView(imageView, 0);
            imageView.setTag(position);
            imageView.setOnClickListener(this);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((ImageView) object);
        }

        @Override
        public int getCount() {
            return bannerImages.size();
        }

        @Override
        public void onClick(View v) {
            // Opens ExhibitsSlidingMediaItemsActivity with every banner photo and the tapped
            // position, under a new ModuleConfig built from the same config data and titled with
            // the item name.
            final ExhibitItem exhibitItem = ExhibitsSlidingCardFragment.this.exhibitItem;
            ModuleConfig moduleConfig = new ModuleConfig(mModuleConfig.config);
            moduleConfig.setTitle(exhibitItem.getName());
            Intent intent = ExhibitsSlidingMediaItemsActivity.startingIntentWithExtras(moduleConfig, bannerImages, (Integer) v.getTag(), getActivity());
            startActivity(intent);
        }
    }
}
