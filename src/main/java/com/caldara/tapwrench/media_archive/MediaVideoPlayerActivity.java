/*
 * Plays one media-archive episode full screen in a VideoView with standard playback controls. A
 * caller builds the launch intent with startingIntentWithExtras, which passes only the episode id.
 * onCreate then loads the episode from the default Realm and starts streaming its video URL behind
 * a progress dialog. The player's prepared and error callbacks dismiss that dialog, and the
 * completion callback closes the activity.
 */
package com.caldara.tapwrench.media_archive;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.MediaArchiveModuleConfig;
import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;
import com.caldara.tapwrench.shared.Helpers;

import io.realm.Realm;

import java.util.Locale;

public class MediaVideoPlayerActivity extends BaseActivityWithInteraction implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener
{
    // Public Methods
    // --------------------------------------------------

    public static Intent startingIntentWithExtras(MediaArchiveModuleConfig moduleConfig, Episode episode, Context context)
    {
        // The screen name is always "Media Video Player Series - " followed by the episode name,
        // formatted in Locale.US so it does not depend on the device language.
        String screenName = String.format(Locale.US, "Media Video Player Series - %s", episode.getName());
        Intent intent = Helpers.startingIntentWithConfig(moduleConfig, MediaVideoPlayerActivity.class, context);
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", episode.getName());
        // Only the numeric episode id is sent, not the Episode object, so onCreate has to look the
        // episode up again by that id.
        intent.putExtra(Parcels.SELECTED_MEDIA_EPISODE.toString(), episode.getEpisodeId());
        return intent;
    }

    // Activity
    // --------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_video_player);

        // Configure View

        Bundle extras = getIntent().getExtras();
        // The key must match the one written by startingIntentWithExtras, and an episode with this
        // id is expected to exist in the default Realm.
        long episodeId = extras.getLong(Parcels.SELECTED_MEDIA_EPISODE.toString());
        Realm realm = Realm.getDefaultInstance();
        Episode episode = realm.where(Episode.class).equalTo("episodeId", episodeId).findFirst();

        // The dialog stays up until onPrepared or onError dismisses it.
        showProgressDialog();

        VideoView mediaView = (VideoView) findViewById(R.id.media_episode_video);
        mediaView.requestFocus();
        MediaController mediaController = new MediaController(this);
        mediaView.setMediaController(mediaController);
        // getVideoUrl receives the activity as its Context, and the returned string is parsed
        // straight into the URI that VideoView streams.
        mediaView.setVideoURI(Uri.parse(episode.getVideoUrl(this)));
        mediaView.setOnPreparedListener(this);
        mediaView.setOnErrorListener(this);
        mediaView.setOnCompletionListener(this);
        // VideoView records the start request and begins playback only once the stream is
        // prepared, so calling it before onPrepared is allowed.
        mediaView.start();
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
    }

    // MediaPlayer.OnErrorListener
    // --------------------------------------------------

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra)
    {
        dismissProgressDialog();
        // Returning false leaves the error to the player's default handling, which goes on to call
        // onCompletion, so a failed stream also closes the activity.
        return false;
    }

    // MediaPlayer.OnPreparedListener
    // --------------------------------------------------

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        dismissProgressDialog();
    }

    // MediaPlayer.OnCompletionListener
    // --------------------------------------------------

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        // Closes the player as soon as playback reaches the end, returning the user to the
        // previous screen.
        finish();
    }
}
