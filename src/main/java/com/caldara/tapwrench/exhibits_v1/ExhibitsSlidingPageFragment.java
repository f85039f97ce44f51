/*
 * Renders one exhibit item as a pager page: a carousel of its photos, its title and detail text,
 * and a toolbar whose audio, video and map buttons show only when the item has that media or a
 * position. newInstance puts the page number and item into the fragment arguments, and onCreate
 * reads them back. onCreateView then fills the photo list, sets up the carousel and loads the
 * item's text and buttons. Audio plays in place through a lazily created MediaPlayer whose
 * prepare, completion and error callbacks come back to this fragment, while the video and map
 * buttons only carry the page number as a tag. A share action in the options menu sends a
 * plain-text message about the item.
 */
package com.caldara.tapwrench.exhibits_v1;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.models.ExhibitMedia;
import com.caldara.tapwrench.shared.Helpers;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.ExhibitsMediaAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class ExhibitsSlidingPageFragment extends TWBaseFragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {


    // Interface that the parent activity must implement
    // in order to support fragment to activity communication
    public interface OnFullscreenMediaListener{
        void onClickMediaToFullscreen(ArrayList<ExhibitMedia> images, int index);
    }

    ViewPager mPager;
    LinearLayout myGallery;
    private ViewGroup rootView;

    /**
     * Created on the first audio tap; set back to null when playback is stopped or completes.
     */
    private MediaPlayer _audioPlayer;

    /**
     * Menu item id matched in onOptionsItemSelected; as a constant it can serve as a switch case
     * label.
     */
    private final int shareButtonId = 0;
    private final int audioButtonId = 1;

    private String videoURL;
    private String audioURL;

    /**
     * Play or pause drawable id for the audio state; it becomes pause when playback starts and
     * play again on reset.
     */
    private int _audioButtonResourceID = R.drawable.ic_av_play;

    ArrayList<ExhibitMedia> bannerImages;
    ExhibitsMediaAdapter mAdapter;

    /**
     * The argument key for the page number this fragment represents.
     */
    public static final String ARG_PAGE = "page";
    public static final String ARG_EXHIBIT_ITEM = "exhibit_item";

    /**
     * The fragment's page number, which is set to the argument value for {@link #ARG_PAGE}.
     */
    private int mPageNumber;
    public static final String TAG = "SlidingPageFragment";
    private Boolean hasVideo;
    private Boolean hasAudio;
    /**
     * The item this page shows, restored in onCreate; most of the view setup reads it.
     */
    private ExhibitItem exhibitItem;

    private ProgressDialog progressDialog;

    /**
     * Factory method for this fragment class. Constructs a new fragment for the given page number.
     */
    public static Fragment newInstance(ModuleConfig moduleConfig, int pageNumber, ExhibitItemCollection collection) {

        // pageNumber must be a valid index into the collection's items; only that one item is
        // stored in the arguments, not the whole collection.
        ExhibitItem exhibitItem = collection.getItems().get(pageNumber);
        String screenName = String.format(Locale.US, "Exhibit Item - %s", exhibitItem.getName());

        Fragment fragment = Helpers.newInstance(ExhibitsSlidingPageFragment.class.getName(), moduleConfig);
        Bundle bundle = fragment.getArguments();
        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putInt(ARG_PAGE, pageNumber);
        bundle.putString("ScreenName", screenName);
        bundle.putString("ScreenTitle", exhibitItem.getName());
        bundle.putParcelable(ARG_EXHIBIT_ITEM, exhibitItem);
        return fragment;
    }

    public ExhibitsSlidingPageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate");
        // Lets this fragment add its share item to the host's options menu.
        setHasOptionsMenu(true);

        // The helper picks between saved state and the arguments; onSaveInstanceState writes the
        // same two keys, so either source yields the page number and item.
        Bundle extrasBundle = Helpers.getExtrasBundle(savedInstanceState, getArguments());

        mPageNumber = extrasBundle.getInt(ARG_PAGE);
        exhibitItem = extrasBundle.getParcelable(ARG_EXHIBIT_ITEM);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(ARG_PAGE, mPageNumber);
        outState.putParcelable(ARG_EXHIBIT_ITEM, exhibitItem);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");

        // Get the root view
        rootView = (ViewGroup) inflater.inflate(R.layout.exhibits_sliding_page, container, false);

        // Setup the exhibit item media carousel
        populateBannerImages();
        // The photo list filled just above must exist before this adapter is created from it.
        mPager = (ViewPager) rootView.findViewById(R.id.media_pager);
        mAdapter = new ExhibitsMediaAdapter(bannerImages, false, getActivity());
        mPager.setAdapter(mAdapter);

        // Runs after inflation because it looks up its views in rootView.
        loadExhibitItem();

        return rootView;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pausing the fragment stops any audio that is playing and releases the player.
        stopAudioPlayback();
    }

    @Override
    public void onStart(){
        super.onStart();

        String screenName = String.format(Locale.US, "Exhibit Item - %s", exhibitItem.getName());
    }

    private void populateBannerImages(){
        Log.d(TAG, "updateBannerImage");

        // populate the bannerImages list but only with photos
        bannerImages = new ArrayList<ExhibitMedia>();
        // Only PHOTO media go to the carousel; audio and video are reached through the toolbar
        // buttons instead.
        for(ExhibitMedia e : exhibitItem.getMedia()){

            if(e.getMediaType() == ExhibitMedia.MediaType.PHOTO) {
                Log.d(TAG, "populateBannerImages - " + e.getName() + " " + e.getFileKey());
                bannerImages.add(e);
            }
        }
    }

    /**
     * Returns the page number represented by this fragment object.
     */
    public int getPageNumber() {
        Log.d(TAG, "getPageNumber");
        return mPageNumber;
    }

    private void loadExhibitItem(){
        Log.d(TAG, "loadExhibitItem");

        // Set title
        TextView titleView = (TextView) rootView.findViewById(R.id.exhibit_item_title);
        titleView.setText(exhibitItem.getName());

        // Set detail text
        String exhibitDetail = exhibitItem.getDetail();
        String HTML_LI_TAG = "<li>";
        String DETAIL_LI_TAG = "&#8226; &nbsp;&nbsp;";
        String DETAIL_LINE_BREAK = "<br><br>";

        // Turns list items into text bullets: "<li>Brass</li>" becomes a bullet, two non-breaking
        // spaces, "Brass" and two line breaks once parsed as HTML.
        exhibitDetail = exhibitDetail.replace(HTML_LI_TAG, DETAIL_LI_TAG);
        exhibitDetail = exhibitDetail.replace("</li>", DETAIL_LINE_BREAK);
        Spanned _spanned = AppConfig.fromHtml(exhibitDetail);

        TextView detailTextView = (TextView) rootView.findViewById(R.id.exhibit_item_detail);
        // toString keeps the parsed text but drops any styling spans.
        detailTextView.setText(_spanned.toString());
        ScrollView exhibitScrollView = (ScrollView)rootView.findViewById(R.id.exhibit_item_details_scrollview);
        // Each page starts with its details scrolled to the top.
        exhibitScrollView.scrollTo(0, 0);

        RelativeLayout exhibitToolbarLayout = (RelativeLayout) rootView.findViewById((R.id.exhibit_item_toolbar));

        // Need to gather media items:
        // audio, video & location to determine whether
        // to display the button
        ImageButton audioButton = (ImageButton)rootView.findViewById(R.id.audio_button);

        ImageButton videoButton = (ImageButton)rootView.findViewById(R.id.video_button);
        ImageButton mapButton = (ImageButton)rootView.findViewById(R.id.exhibit_item_toolbar_button_map);

        // Must run before the checks below because it sets hasAudio and hasVideo, which start out
        // null.
        updateExhibitMedia();
        if(hasAudio) {
            audioButton.setVisibility(View.VISIBLE);
            audioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onAudioButtonTapped(v);
                }
            });
        }
        else{
            // INVISIBLE keeps the button's space in the toolbar; only the whole toolbar is ever
            // collapsed.
            audioButton.setVisibility(View.INVISIBLE);
        }
        if(hasVideo) {
            videoButton.setVisibility(View.VISIBLE);
            // The host activity reads this page number from the tag to find the item in its
            // collection.
            videoButton.setTag(mPageNumber);
        }
        else{
            videoButton.setVisibility(View.INVISIBLE);
        }

        // A latitude of exactly 0 hides the map button; the longitude is not checked.
        if(exhibitItem.getPosition().getLatitude() == 0){
            // Guard against an invalid position
            mapButton.setVisibility(View.INVISIBLE);
        }
        else{
            mapButton.setVisibility(View.VISIBLE);
            mapButton.setTag(mPageNumber);
        }

        if( audioButton.getVisibility() == View.VISIBLE ||
            videoButton.getVisibility() == View.VISIBLE ||
            mapButton.getVisibility() == View.VISIBLE){

            // one or more of the buttons is visible so leave the toolbar showing
        }
        else{
            // With all three buttons hidden, the toolbar is removed from the layout entirely.
            exhibitToolbarLayout.setVisibility(View.GONE);
        }
    }

    private void updateExhibitMedia() {
        Log.d(TAG, "updateExhibitMedia");

        String assetsURL = AppConfig.getAssetsBaseURL();

        // Any playing audio is stopped before the URLs are replaced.
        stopAudioPlayback();

        audioURL = "";
        hasAudio = false;

        // Only the first AUDIO media counts; its URL joins the assets base URL and the file key
        // with a slash, so base "A" and key "b.mp3" give "A/b.mp3".
        for(ExhibitMedia m : exhibitItem.getMedia()){
            if(m.getMediaType() == ExhibitMedia.MediaType.AUDIO ) {
                hasAudio = true;
                audioURL = String.format(Locale.US, "%s/%s", assetsURL, m.getFileKey());
                break;
            }
        }

        videoURL = "";
        hasVideo = false;

        // Video follows the same rule: the first VIDEO media sets videoURL.
        for(ExhibitMedia m : exhibitItem.getMedia()) {
            if (m.getMediaType() == ExhibitMedia.MediaType.VIDEO) {
                hasVideo = true;
                videoURL = String.format(Locale.US, "%s/%s", assetsURL, m.getFileKey());
                break;
            }
        }

        if (getActivity() != null) {
            /**
             * Force onCreateOptionsMenu to update based on changes in menu icon.
             */
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Frees the player and sets the field to null so the next tap builds a new one, then restores
     * the play icon.
     */
    public void resetAudioPlayer(){
        _audioPlayer.release();
        _audioPlayer = null;
        _audioButtonResourceID = R.drawable.ic_av_play;
        if (getActivity() != null) {
            /**
             * Force onCreateOptionsMenu to update based on changes in menu icon.
             */
            getActivity().invalidateOptionsMenu();
        }
    }

    private void startAudioPlayback(){

        Log.v("URL", audioURL);
        try {
            // Errors from setDataSource are printed and the setup steps after it still run.
            _audioPlayer.setDataSource(audioURL);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        showProgressDialog();
        _audioPlayer.setAudioStreamType (AudioManager.STREAM_MUSIC);
        // Preparation runs in the background; onPrepared starts playback and onError closes the
        // dialog, while the icon switches to pause right away.
        _audioPlayer.prepareAsync();


        _audioButtonResourceID = R.drawable.ic_av_pause;
        if (getActivity() != null) {
            /**
             * Force onCreateOptionsMenu to update based on changes in menu icon.
             */
            getActivity().invalidateOptionsMenu();
        }
    }

    private void stopAudioPlayback(){
        // Acts only on a player that is playing; one that exists but is not playing is left as is.
        if (_audioPlayer != null && _audioPlayer.isPlaying()) {
            _audioPlayer.stop();
            resetAudioPlayer();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        dismissProgressDialog();
        // Playback begins only once preparation finishes, after the loading dialog is closed.
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        resetAudioPlayer();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        dismissProgressDialog();
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call
        // onCompletion, which resets the player.
        return false;
    }

    public void onAudioButtonTapped(View view) {

        // This fragment registers itself for the player's error, completion and prepared
        // callbacks.
        if(_audioPlayer == null){
            _audioPlayer = new MediaPlayer();
            _audioPlayer.setOnErrorListener(this);
            _audioPlayer.setOnCompletionListener(this);
            _audioPlayer.setOnPreparedListener(this);
        }

        if (_audioPlayer.isPlaying()) {
            stopAudioPlayback();
        } else{
            // reset returns the player to its idle state, the state setDataSource needs before a
            // new source can be set.
            _audioPlayer.reset();
            startAudioPlayback();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);

        Log.d("TAG", "ONCREATEOPTIONSMENU");

        /**
         * Share button
         */
        MenuItem shareItem = menu.add(0, shareButtonId, 0, "Share");
        shareItem.setIcon(R.drawable.ic_action_share);
        // Keeps the share icon in the action bar rather than in the overflow menu.
        shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case shareButtonId:
                shareButtonTapped();
                break;
        }
        // The superclass call runs for every item, including share.
        return super.onOptionsItemSelected(item);
    }

    public void shareButtonTapped() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String previewText = String.format("I'm checking out the %s at %s", exhibitItem.getName(), AppConfig.getSiteName());
        sendIntent.putExtra(Intent.EXTRA_TEXT, previewText);
        sendIntent.setType("text/plain");
        try {
            startActivity(Intent.createChooser(sendIntent, "Share with"));
        } catch (ActivityNotFoundException ex) {
            // If the chooser cannot be started, the plain send intent is started directly.
            startActivity(sendIntent);
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showProgressDialog(){
        // Any earlier dialog is closed first, so only one loading dialog is on screen; the new one
        // is indeterminate and the user can cancel it.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = ProgressDialog.show(getActivity(), null, "Loading...", true, true);
    }
}
