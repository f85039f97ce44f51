/*
 * Shows one media-archive episode from Realm with its title, date, description and banner, plus
 * audio, video and share actions. startingIntentWithExtras passes only the episode id, screen name
 * and title. onCreate reloads the episode by that id and closes the screen when it is missing. The
 * episode field is set in onCreate before any action handler reads it, and mConfig supplies the
 * audio player config and the share link's base URL and id.
 */
package com.caldara.tapwrench.media_archive;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class MediaEpisodeV1Activity extends BaseActivityWithInteraction {

    private Episode episode;
    private MediaArchiveModuleConfig mConfig;

    private final int shareButtonId = 0;

    /**
     * The episode is passed by id, not as an object, and is looked up again in onCreate.
     */
    public static Intent startingIntentWithExtras(MediaArchiveModuleConfig config, @NonNull Episode selectedEpisode, Context packageContext) {

        Intent intent = Helpers.startingIntentWithConfig(config, MediaEpisodeV1Activity.class, packageContext);
        intent.putExtra("SelectedEpisode", selectedEpisode.getEpisodeId());
        intent.putExtra("ScreenName", "Media Archive Episode");
        intent.putExtra("ScreenTitle", selectedEpisode.getName());

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.media_episode_v1);

        // Helpers.getExtrasBundle is given both the saved state and the intent; the episode id is
        // then read from the bundle it returns.
        Bundle extrasBundle = Helpers.getExtrasBundle(savedInstanceState, getIntent());

        if (extrasBundle != null) {
            long selectedEpisode = extrasBundle.getLong("SelectedEpisode");
            this.episode = Realm.getDefaultInstance().where(Episode.class)
                    .equalTo("episodeId", selectedEpisode)
                    .findFirst();
        }

        //Close activity if there is no valid episode
        if (episode == null) {
            // Returning here skips config resolution and view setup. Every other method therefore
            // relies on episode being non-null.
            this.finishAfterTransition();
            return;
        }

        if (mModuleConfig instanceof MediaArchiveModuleConfig) {
            mConfig = (MediaArchiveModuleConfig) mModuleConfig;
        }
        else {
            mConfig = new MediaArchiveModuleConfig(mModuleConfig.config);
        }


        TextView titleView = findViewById(R.id.media_episode_title);
        titleView.setText(episode.getName());

        TextView dateView = findViewById(R.id.media_episode_date);
        dateView.setText(episode.getDatePublishedFormatted());

        TextView detailView = findViewById(R.id.media_episode_description);
        detailView.setText(episode.getDetail());

        // The audio and video buttons are hidden when the episode lacks that media, so their
        // handlers are not reached from hidden buttons.
        if (!episode.hasAudio()) {
            ImageButton audioButton = findViewById(R.id.media_episode_audio_button);
            audioButton.setVisibility(View.GONE);
        }
        if (!episode.hasVideo()) {
            ImageButton videoButton = findViewById(R.id.media_episode_video_button);
            videoButton.setVisibility(View.GONE);
        }

        this.loadBannerImage();

    }

    protected void loadBannerImage() {
        ImageView bannerView = findViewById(R.id.media_episode_banner);

        String assetsBaseURL = AppConfig.getAssetsBaseURL();

        // The banner uses the same "12_" prefix plus the episode's image file key as the channel
        // banner.
        String bannerURL = String.format(Locale.US,"%s/12_%s",
                assetsBaseURL,
                episode.getImageFileKey());
        Log.d("BANNER", bannerURL);
        TapWrenchApplication.getInstance().getPicasso()
                .load(bannerURL)
                .fit()
                .centerCrop()
                .into(bannerView);

    }

    public void playAudio(View view) {
        // Hands the same episode and module config to the audio player screen.
        Intent audioIntent = MediaAudioPlayerActivity.startingIntentWithExtras(mConfig, this.episode, this);
        startActivity(audioIntent);
    }

    public void playVideo(View view) {
        Intent videoIntent = new Intent(Intent.ACTION_VIEW);
        Log.v("VIDEO", episode.getVideoFileKey());
        if (episode.hasVideo()) {
            if (episode.hasExternalVideo()) {
                videoIntent.setData(Uri.parse(episode.getVideoUrl(this)));
            }
            else {
                videoIntent.setDataAndType(Uri.parse(episode.getVideoUrl(this)), "video/*");
            }
            // A chooser is tried first. If starting it throws ActivityNotFoundException, the plain
            // intent is started instead.
            try {
                startActivity(Intent.createChooser(videoIntent, "Open video with"));
            }
            catch (ActivityNotFoundException ignored) {
                startActivity(videoIntent);
            }
        }
    }

    public void shareButtonTapped() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // For example, config URL U, config id 5 and episode 99 give
        // "U#!/swx/pp/media_archives/5/episode/99".
        String episodeLink = String.format(Locale.US, "%s#!/swx/pp/media_archives/%s/episode/%d", mConfig.getUrl(), mConfig.getId(), episode.getEpisodeId());
        shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("Enjoying listening to this %s from %s ", episodeLink, AppConfig.getSiteName()));
        try {
            startActivity(Intent.createChooser(shareIntent, "Share with"));
        }
        catch (ActivityNotFoundException ignored) {
            startActivity(shareIntent);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is 0, matched in onOptionsItemSelected to trigger sharing.
        MenuItem menuItem = menu.add(Menu.NONE, shareButtonId, Menu.NONE, "Share");
        menuItem.setIcon(R.drawable.ic_action_share);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == shareButtonId) {
            this.shareButtonTapped();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
