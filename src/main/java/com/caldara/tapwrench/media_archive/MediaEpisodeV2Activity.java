/*
 * Shows one media episode, looked up in the local Realm store by id, with buttons to play its
 * audio in the in-app player, open its video in another app, share a web link to it, and mark
 * playback complete. The static factory puts the episode id, screen name and title into the
 * launching intent. onCreate reads the id back, queries Realm, closes the screen if no episode
 * matches, and binds the text fields and the banner. onStart refreshes the pending-playback
 * styling each time the screen becomes visible, so returning from the audio player shows its
 * latest state.
 */
package com.caldara.tapwrench.media_archive;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.MediaArchiveModuleConfig;
import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;
import com.caldara.tapwrench.util.AppConfig;

import io.realm.Realm;

import java.util.Locale;

public class MediaEpisodeV2Activity extends BaseActivityWithInteraction {

    /**
     * Managed Realm object for the shown episode; it stays null when the id in the bundle matches
     * no row.
     */
    private Episode episode;
    private MediaArchiveModuleConfig mConfig;
    private ImageView audioButton;
    /**
     * Shown only while the episode has pending playback; setupForPendingPlaybackStatus switches it
     * together with its separator.
     */
    private ImageButton markButton;

    /**
     * Intent with extras required to launch activity
     * @param config Module Config
     * @param episodeId Episode id of selected media episode
     * @param screenTitle Title to display on screen
     * @param context Application context
     * @return prepared intent to launch activity with
     */
    public static Intent startingIntentWithExtras(
            MediaArchiveModuleConfig config, long episodeId, final String screenTitle, Context context){

        // The "SelectedEpisode" key must match what onCreate and onSaveInstanceState use, or a
        // launched or recreated screen finds no episode.
        Intent i = Helpers.startingIntentWithConfig(config, MediaEpisodeV2Activity.class, context);
        i.putExtra("SelectedEpisode", episodeId);
        i.putExtra("ScreenName", "Media Archive Episode");
        i.putExtra("ScreenTitle", screenTitle);
        return i;
    }

    /**
     * Convenience overload that uses the episode's own id and its name as the screen title.
     */
    public static Intent startingIntentWithExtras(final MediaArchiveModuleConfig config, @NonNull Episode episode, Context context){
        return startingIntentWithExtras(config, episode.getEpisodeId(), episode.getName(), context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_episode_v2);

        // The helper chooses between saved state and the intent extras; onSaveInstanceState writes
        // the same key, so a recreated activity reloads the same episode.
        Bundle bundle = Helpers.getExtrasBundle(savedInstanceState, getIntent());


        if (bundle != null) {
            // getLong yields 0 when the key is absent, so the query then looks for episode id 0.
            long selectedEpisode = bundle.getLong("SelectedEpisode");
            Realm realm = Realm.getDefaultInstance();
            // findFirst returns null when nothing matches, which the check below handles.
            episode = realm.where(Episode.class).equalTo("episodeId", selectedEpisode).findFirst();
        }

        // Leaves before any view is bound, so none of the later steps touch a null episode.
        if (episode == null) {
            finishAfterTransition();
            return;
        }

        // A generic module config is wrapped from its raw config, so mConfig is always a
        // MediaArchiveModuleConfig for sharing and audio playback.
        if (mModuleConfig instanceof MediaArchiveModuleConfig){
            mConfig = (MediaArchiveModuleConfig) mModuleConfig;
        } else {
            mConfig = new MediaArchiveModuleConfig(mModuleConfig.config);
        }

        TextView titleTextView = findViewById(R.id.media_episode_title);
        titleTextView.setText(episode.getName());
        titleTextView.setTextColor(AppConfig.getBarColor());

        TextView seriesTextView = findViewById(R.id.media_series_title);
        seriesTextView.setText(episode.getChannelOrSeriesName());

        TextView dtTextView = findViewById(R.id.media_episode_date);
        dtTextView.setText(episode.getDatePublishedFormatted());

        TextView tvDetail = findViewById(R.id.media_episode_description);
        tvDetail.setText(episode.getDetail());

        audioButton = findViewById(R.id.media_episode_audio_button);
        markButton = findViewById(R.id.media_episode_mark_as_complete_button);

        ImageButton videoButton = findViewById(R.id.media_episode_video_button);

        // The button and its separator are hidden together, so no divider is left next to a
        // missing button.
        if (!episode.hasAudio()){
            audioButton.setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.audio_video_separator_layout)).setVisibility(View.GONE);
        }

        if (!episode.hasVideo()){
            videoButton.setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.video_share_separator_layout)).setVisibility(View.GONE);
        }

        loadBannerImage();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate and again on each return to this screen, so the tint and
        // mark button follow playback changes made elsewhere.
        setupForPendingPlaybackStatus(episode.hasPendingPlayback());
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Skipped when onCreate found no episode and the screen is already finishing.
        if (episode != null) {
            outState.putLong("SelectedEpisode", episode.getEpisodeId());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * With pending true the audio icon is tinted with the bar colour using MULTIPLY, and the mark
     * button and its separator are shown; with false the tint is cleared and both are hidden.
     */
    void setupForPendingPlaybackStatus(boolean pending) {
        if (pending){
            audioButton.setColorFilter(AppConfig.getBarColor(), PorterDuff.Mode.MULTIPLY);
        } else {
            audioButton.clearColorFilter();
        }

        int visibility = pending ? View.VISIBLE : View.GONE;
        markButton.setVisibility(visibility);

        LinearLayout separator = findViewById(R.id.share_mark_separator_layout);
        separator.setVisibility(visibility);

    }

    protected void loadBannerImage() {
        ImageView bannerView = findViewById(R.id.media_episode_banner);

        String assetsURL = AppConfig.getAssetsBaseURL();
        // With base "B" and image key "k.jpg" this gives "B/12_k.jpg"; Picasso's fit waits until
        // the view is measured before scaling.
        String urlString = String.format(Locale.US,"%s/12_%s", assetsURL, episode.getImageFileKey());
        Log.d("BANNER", urlString);
        TapWrenchApplication.getInstance().getPicasso()
                .load(urlString)
                .fit()
                .centerCrop()
                .into(bannerView);
    }


    public void playAudio(View view) {
        // The in-app player receives the resolved module config and the episode itself.
        Intent audioIntent = MediaAudioPlayerActivity.startingIntentWithExtras(mConfig, episode, this );
        startActivity(audioIntent);
    }

    public void playVideo(View view) {
        Intent videoIntent = new Intent(Intent.ACTION_VIEW);

        Log.v("VIDEO", episode.getVideoFileKey());
        if (episode.hasExternalVideo()){
            videoIntent.setData(Uri.parse(episode.getVideoUrl(this)));
        } else {
            videoIntent.setDataAndType(Uri.parse(episode.getVideoUrl(this)), "video/*");
        }
        startActivity(videoIntent);

    }

    public void shareEpisode(View view) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        // For page part "7" and episode 42 the link ends in "media_archives/7/episode/42" after
        // the module URL.
        String urlToShare = String.format(Locale.US,"%s#!/swx/pp/media_archives/%s/episode/%d",
                mConfig.getUrl(), mConfig.getPagePartID(), episode.getEpisodeId());

        String messageString = String.format("Enjoying listening to this %s from %s ", urlToShare, AppConfig.getSiteName());

        sendIntent.putExtra(Intent.EXTRA_TEXT , messageString);
        sendIntent.setType("text/plain");
        // A chooser is shown first; if it cannot be started, the plain send intent is tried
        // directly.
        try {
            startActivity(Intent.createChooser(sendIntent, "Share with"));
        } catch (ActivityNotFoundException ex) {
            startActivity(sendIntent);
        }
    }

    public void markAsCompleted(View view) {
        // The buttons are updated at once, before the stored audio position is reset on the
        // episode.
        setupForPendingPlaybackStatus(false);
        episode.resetAudioPlaybackPosition();
    }
}
