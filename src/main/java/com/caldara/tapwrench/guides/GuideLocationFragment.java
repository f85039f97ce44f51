/*
 * Shows one guide location as a detail card with a swipeable photo banner, a title, HTML details
 * with tappable links, an upcoming-events banner, and a toolbar of audio, video, map and share
 * buttons. newInstanceWithUpcomingEvents stores the page number and location in the fragment's
 * arguments, and onActivityCreated reads the location back and picks up the application-wide
 * request queue. onCreateView finds the views, and each onStart rebuilds their content from
 * mGuideLocation, fetching or reusing the upcoming event ids. Close, map and video taps go to the
 * hosting activity, which onAttach requires to implement the card actions handler; audio uses the
 * audio bar inherited from AudioPlayerFragment.
 */
package com.caldara.tapwrench.guides;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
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
import com.caldara.tapwrench.configs.GuidesConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.exhibits_v1.ExhibitsSlidingMediaItemsActivity;
import com.caldara.tapwrench.exhibits_v2.AudioPlayerFragment;
import com.caldara.tapwrench.exhibits_v2.ExhibitsCollectionsServices;
import com.caldara.tapwrench.exhibits_v2.ExhibitsSlidingCardFragment;
import com.caldara.tapwrench.exhibits_v2.UpcomingEventsActivity;
import com.caldara.tapwrench.exhibits_v2.UpcomingEventsResponseObject;
import com.caldara.tapwrench.guides.models.GuideLocation;
import com.caldara.tapwrench.models.ExhibitMedia;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.TWResourcesHelper;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Listens for clicks on the close, audio, video, map, share and upcoming-events buttons; the
 * banner photos have their own listener in MediaAdapter.
 */
public class GuideLocationFragment extends AudioPlayerFragment implements View.OnClickListener {

    //
    // iVars
    //
    private View rootView;
    private SpinKitView mSpinKitView;

    private Button closeBtn;
    private LinearLayout mUpcomingEventsWrapper;
    private ViewPager mPager;

    private GuideLocation mGuideLocation;

    /**
     * Set in onAttach from the hosting activity and cleared in onDetach, so it is only usable
     * while the fragment is attached.
     */
    private ExhibitsSlidingCardFragment.IExhibitCardActionsHandler mCardActionsHandler;

    private GuidesConfig mGuidesConfig;

    /**
     * Only the PHOTO media of the location, in media order; MediaAdapter reads its page count and
     * URLs from this list.
     */
    private ArrayList<ExhibitMedia> bannerImages;

    private Boolean hasVideo;

    /**
     * Stays null until a fetch returns at least one id, because setupUpcomingEventsBanner caches
     * only non-empty lists.
     */
    private ArrayList<String> idsForUpcomingEvents;

    private RequestQueue mRequestQueue;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment GuideLocationFragment.
     */
    public static Fragment newInstanceWithUpcomingEvents(int pageNum, GuideLocation selectedLocation, GuidesConfig config) {
        // The screen name is written onto the caller's config object before it is passed on; for
        // example, a location named "Lobby" gives "Guide Item - Lobby".
        config.setScreenName(String.format(Locale.US, "Guide Item - %s", selectedLocation.getName()));

        Fragment f = Helpers.newInstance(GuideLocationFragment.class.getName(), config, false);

        Bundle args = f.getArguments();
        // Helpers.newInstance may leave the fragment without arguments, so a new bundle is made;
        // otherwise page and location are added next to whatever it already stored.
        if (args == null) {
            args = new Bundle();
        }
        args.putInt("page", pageNum);
        args.putParcelable("SelectedLocation", selectedLocation);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting here makes a host that lacks the handler fail at attach time, not at the
            // first close, map or video tap.
            mCardActionsHandler = (ExhibitsSlidingCardFragment.IExhibitCardActionsHandler) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ExhibitsSlidingCardFragment.IExhibitCardActionsHandler");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The inherited config may be a plain ModuleConfig; in that case a GuidesConfig is built
        // from its raw config so the guide-specific getters used later are available.
        if (mModuleConfig instanceof GuidesConfig) {
            mGuidesConfig = (GuidesConfig) mModuleConfig;
        }
        else {
            mGuidesConfig = new GuidesConfig(mModuleConfig.config);
        }

        // With no bundle there is no location to show, so the hosting activity is closed instead.
        Bundle args = Helpers.getExtrasBundle(savedInstanceState, getArguments());
        if (args != null) {


            mGuideLocation = args.getParcelable("SelectedLocation");
        }
        else {
            if (getActivity() != null) {
                getActivity().finishAfterTransition();
            }
        }

        // Kept so that onDetach can cancel this item's pending requests on the same queue the
        // event fetch uses.
        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("SelectedLocation", mGuideLocation);
        // Saves the cached event ids next to the location under their own key.
        outState.putStringArrayList("arg.Exhibit.UpcomingEventIds", idsForUpcomingEvents);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.rootView = inflater.inflate(R.layout.fragment_guide_location, container, false);


        mUpcomingEventsWrapper = rootView.findViewById(R.id.upcomingEventsWrapper);
        // Hidden until setupUpcomingEventsBanner receives at least one event id.
        mUpcomingEventsWrapper.setVisibility(View.GONE);


        this.closeBtn = rootView.findViewById(R.id.closeButton);

        this.mSpinKitView = rootView.findViewById(R.id.spinKitView);

        this.mPager = rootView.findViewById(R.id.media_pager);

        // Lets the inherited audio player attach its controls to this layout.
        setupAudioBar(rootView);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Release the card actions handler and cancel pending requests for this item.
        this.mCardActionsHandler = null;

        if (mRequestQueue != null) {
            // Cancels every request on the shared queue that is tagged with this location's source
            // id.
            mRequestQueue.cancelAll(mGuideLocation.getSourceId());
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        if (closeBtn != null) {
            closeBtn.setOnClickListener(this);
        }


        // Check for Upcoming Events
        //
        if (idsForUpcomingEvents == null || idsForUpcomingEvents.size() == 0) {
            fetchUpcomingEventsForCurrentItem();
        }
        else {
            setupUpcomingEventsBanner(idsForUpcomingEvents);
        }

        // Runs on every start, so returning to the fragment rebuilds the banner, text and buttons
        // from mGuideLocation.
        loadGuideLocation();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On resume the audio bar may be shown straight away, depending on the config (see
        // setupAudioForGuide).
        setupAudioForGuide();
    }


    //
    // Configuration
    //

    private void fetchUpcomingEventsForCurrentItem() {
        // A request is made only when nothing is cached and the config looks ahead a positive
        // number of days; otherwise the cached list, possibly null, decides the banner.
        if (idsForUpcomingEvents == null && mGuidesConfig.getNoOfDays() > 0) {
            Response.Listener<BooleanMessageResponseObject> listener = new Response.Listener<BooleanMessageResponseObject>() {
                @Override
                public void onResponse(BooleanMessageResponseObject response) {
                    // Starts empty so that a failed response hides the banner; a failure message
                    // is also passed to the inherited actions handler when both are present.
                    ArrayList<String> eventIds = new ArrayList<>();
                    if (response.getSuccess()) {
                        // On success the response is expected to be an
                        // UpcomingEventsResponseObject, and the cast relies on that.
                        eventIds = ((UpcomingEventsResponseObject) response).getEventIds();
                    }
                    else if (response.getMessage() != null && mActionsHandler != null) {
                        mActionsHandler.handleFailedFetch(response.getMessage());
                    }
                    setupUpcomingEventsBanner(eventIds);
                }
            };

            ExhibitsCollectionsServices.getEventsForItemWithType(mGuideLocation.getSourceId(), mGuideLocation.getLocationType(), mGuidesConfig.getNoOfDays(), listener, mRequestQueue);
        }
        else {
            setupUpcomingEventsBanner(idsForUpcomingEvents);
        }
    }

    private void setupUpcomingEventsBanner(ArrayList<String> eventIds) {
        if (eventIds != null && eventIds.size() > 0) {

            idsForUpcomingEvents = eventIds; // cache for re-use

            mUpcomingEventsWrapper.setVisibility(View.VISIBLE);

            Button upcomingEventsButton = mUpcomingEventsWrapper.findViewById(R.id.upcomingEventsButton);
            upcomingEventsButton.setOnClickListener(this);

            // The count fills the format string with a plural suffix: 1 event gives an empty
            // suffix, while 3 events give "s".
            String suffix = eventIds.size() == 1 ? "" : "s";

            upcomingEventsButton.setText(getString(R.string.exhibit_upcoming_events_format, eventIds.size(), suffix));
        }
        else {
            mUpcomingEventsWrapper.setVisibility(View.GONE);
        }
    }

    private void populateBannerImages() {
        bannerImages = new ArrayList<>();
        // Filters to PHOTO media only; audio and video entries are found separately by
        // updateExhibitMediaStatus.
        for (ExhibitMedia em : mGuideLocation.getMedia()) {
            if (em.getMediaType() == ExhibitMedia.MediaType.PHOTO) {
                bannerImages.add(em);
            }
        }
    }

    private void loadGuideLocation() {
        //
        // images
        //
        populateBannerImages();
        // With no photos, the pager and spinner are hidden and the app bar is collapsed so no
        // empty banner space remains.
        if (bannerImages.size() > 0) {

            MediaAdapter mMediaAdapter = new MediaAdapter();
            mPager.setAdapter(mMediaAdapter);
        }
        else {
            // Hide the pager
            mPager.setVisibility(View.GONE);

            // hide spin
            mSpinKitView.setVisibility(View.GONE);

            // Do collapse the app bar layout
            AppBarLayout appBarLayout = this.rootView.findViewById(R.id.cardAppBarLayout);
            appBarLayout.setExpanded(false);

        }

        //
        // title
        //
        TextView tv = rootView.findViewById(R.id.locationItemTitleTextView);
        tv.setText(mGuideLocation.getName());

        //
        // Details
        //
        TextView detailTextView = rootView.findViewById(R.id.locationItemDetailTextView);

        String exhibitDetails = mGuideLocation.getDetails();
        if (exhibitDetails != null) {

            // List tags become a bullet with spaces and two line breaks before HTML parsing; for
            // example, "<li>Parking</li>" becomes "&#8226; &nbsp;&nbsp;Parking<br><br>".
            exhibitDetails = exhibitDetails.replace("<li>", "&#8226; &nbsp;&nbsp;");
            exhibitDetails = exhibitDetails.replace("</li>", "<br><br>");

            detailTextView.setLinkTextColor(ContextCompat.getColor(getContext(),R.color.colorLinkPrimary));

            detailTextView.setText(Html.fromHtml(exhibitDetails));

            detailTextView.setClickable(true);
            // LinkMovementMethod makes the spans tappable, and Linkify then also adds web, phone,
            // email and map address links found in the text.
            detailTextView.setMovementMethod(LinkMovementMethod.getInstance());
            Linkify.addLinks(detailTextView, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES | Linkify.MAP_ADDRESSES);
        }
        // Resets the scroll so a rebuilt card starts at the top of the details.
        detailTextView.scrollTo(0,0);

        //
        // Buttons
        //
        Button audioButton = rootView.findViewById(R.id.audioButton);
        Button videoButton = rootView.findViewById(R.id.videoButton);
        Button mapButton = rootView.findViewById(R.id.mapButton);
        Button shareButton = rootView.findViewById(R.id.shareButton);

        if (mGuidesConfig.hasActionIcons()) {
            Context context = rootView.getContext();
            TWResourcesHelper rez = new TWResourcesHelper(context.getResources(), context.getPackageName());
            // Each icon goes in the top drawable slot above the label, and its id is looked up
            // from the configured resource name.
            audioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, rez.getDrawableId(mGuidesConfig.getAudioIconName()), 0 , 0);
            videoButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, rez.getDrawableId(mGuidesConfig.getVideoIconName()), 0 , 0);
            mapButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, rez.getDrawableId(mGuidesConfig.getLocationIconName()), 0 , 0);
            shareButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, rez.getDrawableId(mGuidesConfig.getShareIconName()), 0 , 0);
        }

        if (mGuidesConfig.hasActionTextColor()) {
            // The configured color is stored without a leading '#'; for example, "FF8800" is
            // parsed as "#FF8800".
            int color = Color.parseColor(String.format("#%s", mGuidesConfig.getActionTextColor()));
            audioButton.setTextColor(color);
            videoButton.setTextColor(color);
            mapButton.setTextColor(color);
            shareButton.setTextColor(color);
        }

        if (shareButton != null) {
            shareButton.setOnClickListener(this);
        }

        // Must run before the checks below, because it sets mHasAudio, mAudioURL and hasVideo from
        // the location's media.
        updateExhibitMediaStatus();

        // Starts at four for audio, video, map and share, and each hidden button subtracts one;
        // share is always counted.
        int numButtons = 4;
        if (mHasAudio) {
            audioButton.setVisibility(View.VISIBLE);
            audioButton.setOnClickListener(this);
        }
        else {
            audioButton.setVisibility(View.GONE);
            numButtons--;
        }

        if (hasVideo) {
            videoButton.setVisibility(View.VISIBLE);
            // The page number is the tag, so the host handler can tell which page the tap came
            // from.
            videoButton.setTag(mPageNumber);
            videoButton.setOnClickListener(this);
        }
        else {
            videoButton.setVisibility(View.GONE);
            numButtons--;
        }

        if (!mGuideLocation.hasLocation()) {
            mapButton.setVisibility(View.GONE);
            numButtons--;
        }
        else {
            mapButton.setVisibility(View.VISIBLE);
            mapButton.setTag(mPageNumber); // tag with the page number
            mapButton.setOnClickListener(this);
        }

        LinearLayout tb = rootView.findViewById(R.id.guideItemToolbar);

        // For example, share plus map gives 2, so each button takes half the width; with share
        // alone the weights are dropped and each child gets wrap-content width and full height
        // instead.
        if (numButtons > 1) {
            tb.setWeightSum(numButtons);
        }
        else {
            for(int i=0; i<tb.getChildCount(); i++) {
                tb.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /*
     * private class to handle sliding pager adapter
     *
     */
    private class MediaAdapter extends PagerAdapter implements View.OnClickListener {

        /**
         * Each page object returned by instantiateItem is the ImageView itself.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((ImageView) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            String baseImageURL = AppConfig.getAssetsBaseURL();
            final ExhibitMedia em = bannerImages.get(position);

            final Context context = container.getContext();

            final ImageView imageView = new ImageView(GuideLocationFragment.this.getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The image URL is the assets base, then "/12_", then the media file key; for example,
            // key "abc" gives "<base>/12_abc".
            String format = "%s/12_%s";
            String imageURL = String.format(Locale.US, format, baseImageURL, em.getFileKey());

            // Both callbacks hide the one shared spinner, whichever page finishes first; on error
            // a centred placeholder replaces the image and the app bar is collapsed.
            TapWrenchApplication.getInstance().getPicasso().load(imageURL).fit().centerCrop().into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    mSpinKitView.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.question_mark));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                    mSpinKitView.setVisibility(View.GONE);

                    // Do collapse the app bar layout
                    AppBarLayout appBarLayout = rootView.findViewById(R.id.cardAppBarLayout);
                    appBarLayout.setExpanded(false);
                }
            });

            container.addView(imageView,0);
            // The position tag tells onClick which image the gallery should open at.
            imageView.setTag(position);
            imageView.setOnClickListener(this);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same ImageView that instantiateItem added and returned.
            container.removeView( (ImageView) object);
        }

        @Override
        public int getCount() {
            return bannerImages.size();
        }


        @Override
        public void onClick(View v) {

            // A new ModuleConfig is built from the raw config and titled with the location's name,
            // then passed with all banner photos and the tapped index.
            ModuleConfig config = new ModuleConfig(mModuleConfig.config);

            config.setTitle(mGuideLocation.getName());


            // Show the new activity.
            Intent intent = ExhibitsSlidingMediaItemsActivity.startingIntentWithExtras(config, bannerImages, (Integer) v.getTag(), getActivity());
            startActivity(intent);
        }
    }

    private void setupAudioForGuide() {
        // The bar appears without a tap only when the location has audio and the config asks for
        // controls to be always visible.
        if (mHasAudio && mGuidesConfig.isAlwaysShowMediaControls()) {
            showAudioBar();
        }
    }

    private void updateExhibitMediaStatus() {


        String baseURL = AppConfig.getAssetsBaseURL();

        // Both flags are reset before each scan, so a location without audio or video leaves them
        // false.
        mHasAudio = false;
        mAudioURL = "";

        for (ExhibitMedia em : mGuideLocation.getMedia()) {
            if (em.getMediaType() == ExhibitMedia.MediaType.AUDIO) {
                mHasAudio = true;
                // Only the first AUDIO entry is used; its URL is the assets base, a slash, and the
                // file key.
                mAudioURL = String.format(Locale.US, "%s/%s",baseURL, em.getFileKey());
                break;
            }
        }

        hasVideo = false;

        for (ExhibitMedia em : mGuideLocation.getMedia()) {
            if (em.getMediaType() == ExhibitMedia.MediaType.VIDEO) {
                // Only whether video exists matters here; the host handler opens it from the
                // tapped button.
                hasVideo = true;
                break;
            }
        }
    }

    //
    // Actions
    //
    void onAudioButtonTapped() {
        showAudioBar();
    }

    private void onShareButtonTapped() {
        Intent sendingIntent = new Intent(Intent.ACTION_SEND);
        sendingIntent.setType("text/plain");
        String format = "I'm checking out the %s at %s";
        String shareBody = String.format(format, mGuideLocation.getName(), AppConfig.getSiteName());
        sendingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        try {
            // The chooser is tried first; if it cannot be started, the plain send intent is
            // started instead.
            startActivity(Intent.createChooser(sendingIntent, "Share with"));
        } catch (ActivityNotFoundException ex) {
            startActivity(sendingIntent);
        }
    }

    private void onUpcomingEventsButtonTapped() {
        // Does nothing until event ids are cached or while the fragment has no activity.
        if (idsForUpcomingEvents != null && getActivity() != null) {

             // Show the new activity.
             Intent intent = UpcomingEventsActivity.startingIntentWithExtras(mGuidesConfig, idsForUpcomingEvents, mGuideLocation.getName(), getActivity());
             // Opens the events screen with a scene transition from the current activity.
             startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
         }
    }

    @Override
    public void onClick(View view) {
        // Close, map and video are handled by the host activity; audio, share and upcoming events
        // are handled here.
        switch (view.getId()) {
           case R.id.audioButton:
               onAudioButtonTapped();
               break;
           case R.id.closeButton:
               mCardActionsHandler.onCloseButtonTapped();
               break;
            case R.id.mapButton:
                mCardActionsHandler.onMapButtonTapped(view);
                break;
            case R.id.shareButton:
                onShareButtonTapped();
                break;
            case R.id.upcomingEventsButton:
                onUpcomingEventsButtonTapped();
                break;
            case R.id.videoButton:
                mCardActionsHandler.onVideoButtonTapped(view);
                break;
           default:
               break;
       }
    }
}
