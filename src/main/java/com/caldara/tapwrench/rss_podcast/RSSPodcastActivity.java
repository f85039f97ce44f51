/*
 * Shows one podcast episode's details and starts its playback. Audio episodes play through
 * RSSPodcastMediaService, which this activity starts and binds across onStart, onPause and
 * onResume. It also listens for the service's state broadcasts to toggle the play button, the
 * progress dialog and a MediaController whose calls go to the bound service. Video episodes open
 * RSSPodcastVideoActivity instead. When the config uses embed code and the URL is not a direct
 * media URL, GetSourceURLAsync resolves it first; finishedDownloading then plays the result or
 * falls back to a web view.
 */
package com.caldara.tapwrench.rss_podcast;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;
import com.caldara.tapwrench.shared.Helpers;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class RSSPodcastActivity extends BaseActivityWithInteraction
        implements
        View.OnClickListener,
        MediaController.MediaPlayerControl,
        SourceURLDownloadListener {

    /**
     * Read from extras in onCreate and written back in onSaveInstanceState, so a URL replaced in
     * finishedDownloading survives recreation.
     */
    RSSPodcast podcast;
    private RSSPodcastMediaService mediaService;
    private Intent playMediaIntent;
    /**
     * True only between onServiceConnected and unbinding or disconnection; the player queries
     * below check it together with mediaService.
     */
    private boolean mediaBound = false;
    private ImageView imageViewPlay;
    private MediaController  mediaControls;
    private BroadcastReceiver receiver;
    private ServiceConnection mediaConnection;
    private LinearLayout controlsWrapper;
    RSSPodcastConfig mConfig;

    /**
     * The episode travels as a parcelable under the same key that onCreate reads and
     * onSaveInstanceState writes; a title "Episode 5" gives the screen name "RSS Podcast Item -
     * Episode 5".
     */
    public static Intent startingIntentWithExtras(RSSPodcastConfig config, RSSPodcast podcast, Context context) {
        String screenName = String.format(Locale.US, "RSS Podcast Item - %s", podcast.getTitle());
        Intent intent = Helpers.startingIntentWithConfig(config, RSSPodcastActivity.class, context);
        intent.putExtra("arg.RSSPodcastDetails.SelectedPodcast", podcast);
        intent.putExtra("ScreenName", screenName);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the base activity's config when it is already an RSSPodcastConfig, otherwise
        // wraps its raw config.
        if(mModuleConfig instanceof RSSPodcastConfig) {
            mConfig = (RSSPodcastConfig)mModuleConfig;
        } else {
            mConfig = new RSSPodcastConfig(mModuleConfig.config);
        }

        Bundle bundle = Helpers.getExtrasBundle(savedInstanceState, getIntent());
        if (null == bundle) { throw new IllegalArgumentException(this.toString() + " must be passed podcast and podcastFeed objects as intent extras!");}

        this.podcast = bundle.getParcelable("arg.RSSPodcastDetails.SelectedPodcast");

        setContentView(R.layout.rss_podcast_fragment);

        // Registered here; onPause unregisters it and nulls the field, and onResume and onRestart
        // re-register only while it is null, so no second receiver is added.
        startReceiver();

        TextView textViewTitle = findViewById(R.id.textViewTitle);
        textViewTitle.setText(this.podcast.getTitle());

        TextView textViewAuthor = findViewById(R.id.textViewAuthor);
        Resources resources = getResources();
        textViewAuthor.setText(resources.getString(R.string.podcast_author, this.podcast.getAuthor()));

        TextView textViewDuration = findViewById(R.id.textViewDuration);
        textViewDuration.setText(resources.getString(R.string.podcast_duration, this.podcast.getDuration()));

        TextView textViewContent = findViewById(R.id.textViewDescription);
        // The description is HTML; LinkMovementMethod makes its links tappable.
        textViewContent.setText(Html.fromHtml(this.podcast.getPodcastDescription()));
        textViewContent.setClickable(true);
        textViewContent.setMovementMethod(LinkMovementMethod.getInstance());

        final ImageView imageView = findViewById(R.id.imageViewThumbnail);

        Picasso.with(this)
                .load(this.podcast.getImageUrl())
                .placeholder(R.drawable.directory_image_placeholder)
                .into(imageView);

        imageViewPlay = findViewById(R.id.imageViewPlay);
        imageViewPlay.setOnClickListener(this);

        controlsWrapper = findViewById(R.id.controlsWrapper);

        LinearLayout infoWrapper = findViewById(R.id.infoWrapper);
        infoWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The controller exists only after setController, so tapping the info area before
                // playback does nothing.
                if (mediaControls != null)
                    mediaControls.show();
            }
        });

        // Only audio episodes need the ServiceConnection; onStart binds with it right after.
        if(!this.podcast.isVideo()) { this.startConnection(); }

        progressDialog.setOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Sets the service's static cancel flag and stops playback when bound.
                        RSSPodcastMediaService.isCancelled = true;
                        if(mediaBound) {
                            mediaService.stopPlaying();
                        }
                    }
                }
        );

    }

    /**
     * A connection is built only while the field is null; onPause and stopAudio null it, which is
     * how onStart and onResume know to rebuild and rebind.
     */
    public void startConnection() {
        if (mediaConnection == null) {
            mediaConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    RSSPodcastMediaService.MediaBinder binder = (RSSPodcastMediaService.MediaBinder) service;
                    mediaService = binder.getService();
                    // The service may already be playing this episode from an earlier visit, in
                    // which case the controls appear at once.
                    if (mediaService.isPlayingPodcast(podcast)) {
                        setController();
                    }
                    mediaBound = true;
                }

                @Override
                public void onServiceDisconnected(android.content.ComponentName name) {
                    mediaBound = false;
                }
            };
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Opening a video while audio plays shuts the audio service down first.
        if(this.podcast.isVideo() && RSSPodcastMediaService.isPlaying) { stopAudio(); }
        // First start of an audio episode both starts and binds the service, so playback keeps
        // running after unbinding. Later starts after onPause only rebuild the connection and
        // bind.
        if(!this.podcast.isVideo() && playMediaIntent == null) {
            playMediaIntent = new Intent(this, RSSPodcastMediaService.class);
            startService(playMediaIntent);
            bindService(playMediaIntent, mediaConnection, Context.BIND_AUTO_CREATE);
        } else if(!this.podcast.isVideo() && mediaConnection == null) {
            startConnection();
            bindService(playMediaIntent, mediaConnection, Context.BIND_AUTO_CREATE);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Drops the controller, receiver and binding; the started service itself keeps running.
        if (mediaControls != null) {
            mediaControls.hide();
            mediaControls = null;
        }

        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

        if(mediaConnection != null) {
            unbindService(mediaConnection);
            mediaConnection = null;
            mediaService = null;
            mediaBound = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (receiver == null) {
            startReceiver();
        }
        // After a stop, onStart has already rebuilt the connection, so this branch binds only when
        // the activity was paused without stopping.
        if (!this.podcast.isVideo() && playMediaIntent != null && mediaConnection == null) {
            startConnection();
            bindService(playMediaIntent, mediaConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outstate) {
        outstate.putParcelable("arg.RSSPodcastDetails.SelectedPodcast", podcast);
        super.onSaveInstanceState(outstate);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.v("lala", "Player restarted ..");
        Log.v("lala", String.format("Current playing: %s", Boolean.toString(RSSPodcastMediaService.isPlaying)));
        Log.v("lala", String.format("Was cancelled: %s", Boolean.toString(RSSPodcastMediaService.isCancelled)));

        // The play button is shown again on return; a later Playing broadcast hides it.
        imageViewPlay.setVisibility(View.VISIBLE);
        if (receiver == null) {
           startReceiver();
        }

    }

    @Override
    public void onClick(View view) {

            // Hidden before the view check; playMedia shows it again if no service is bound yet.
            imageViewPlay.setVisibility(View.INVISIBLE);

            if (view.equals(imageViewPlay)) {
                // Embed-code configs with a non-media URL resolve the real source in the
                // background first; the result arrives in finishedDownloading.
                if(mConfig.useEmbedCode() == true && this.podcast.isMediaUrl() == false) {
                    this.showProgressDialog();
                    new GetSourceURLAsync(this).execute(this.podcast.getUrl());
                } else {
                    playMedia();
                }
            }

    }

    @Override
    public void finishedDownloading(String string) {
        this.dismissProgressDialog();

        // A null or empty result opens the page in a web view. Otherwise the resolved URL is
        // stored and marked as media, so later taps skip resolving.
        if (string != null && string.length() != 0) {
            Log.d("RSSPodcastActivity", "URL String: "+string);
            podcast.setUrl(string);
            podcast.setMediaUrl(true);
            playMedia();
        } else {
            this.openMediaInWebView();
        }

    }

    protected void openMediaInWebView() {
        Helpers.openWebViewWithURLAndTitle(this.podcast.getUrl(), this.podcast.getTitle(), this);
    }

    /**
     * Four cases. A video opens the video activity with URL and title in a bundle. Unbound audio
     * restores the play button for a retry. Audio not yet loaded hands episode and config to the
     * service and shows progress until a Prepared or Playing broadcast dismisses it. Loaded audio
     * resumes.
     */
    public void playMedia() {
        if(this.podcast.isVideo()) {
            Bundle bundle = new Bundle();
            bundle.putString(Parcels.RSS_PODCAST_EPISODE_URL.toString(), this.podcast.getUrl());
            bundle.putString(Parcels.RSS_PODCAST_EPISODE_TITLE.toString(), this.podcast.getTitle());
            Intent videoIntent = new Intent(this, RSSPodcastVideoActivity.class);
            videoIntent.putExtras(bundle);
            startActivity(videoIntent);
        } else if(mediaService == null) {
            imageViewPlay.setVisibility(View.VISIBLE);
        } else if(!mediaService.isPodcastLoaded(this.podcast)) {
             this.showProgressDialog();
             mediaService.setPodcast(this.podcast);
             mediaService.setPodcastFeed(mConfig);
             mediaService.playMedia();
        } else {
            mediaService.startPlayer();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity; the started audio service is not stopped.
        finish();
    }

    protected void startReceiver() {
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // Broadcasts with no action are ignored before any string comparison.
                if (intent.getAction() == null) {
                    return;
                }

                if (intent.getAction().equals(RSSPodcastMediaService.State.Prepared.toString())) {
                    dismissProgressDialog();
                    // The controller is shown only when the prepared item is this episode.
                    if (mediaService.isPlayingPodcast(podcast)) {
                        setController();
                    }
                } else if (intent.getAction().equals(RSSPodcastMediaService.State.Playing.toString())) {
                    imageViewPlay.setVisibility(View.INVISIBLE);
                    dismissProgressDialog();
                    if (mediaControls != null)
                        mediaControls.hide();
                } else if (intent.getAction().equals(RSSPodcastMediaService.State.Stopped.toString()) &&
                         (intent.getStringExtra(Parcels.RSS_PODCAST_EPISODE_ID.toString())).equals(podcast.getEpisodeId())) {

                    if (mediaControls != null) {
                        mediaControls.hide();
                    }
                    imageViewPlay.setVisibility(View.VISIBLE);
                    dismissProgressDialog();
                } else if (intent.getAction().equals(RSSPodcastMediaService.State.Paused.toString())) {
                    imageViewPlay.setVisibility(View.VISIBLE);
                }
            }
    };

        // Exactly the four state actions handled in onReceive.
        IntentFilter filter = new IntentFilter();
        filter.addAction(RSSPodcastMediaService.State.Playing.toString());
        filter.addAction(RSSPodcastMediaService.State.Stopped.toString());
        filter.addAction(RSSPodcastMediaService.State.Paused.toString());
        filter.addAction(RSSPodcastMediaService.State.Prepared.toString());
        registerReceiver(receiver, filter);
    }

    /**
     * Stops the service outright and drops the binding so the video plays alone; later binds need
     * a new connection.
     */
    public void stopAudio() {
        Intent audioIntent = new Intent(this, RSSPodcastMediaService.class);
        stopService(audioIntent);
        if(mediaConnection != null) {
            unbindService(mediaConnection);
            mediaConnection = null;
            mediaService = null;
            mediaBound = false;
        }
    }

    /**
     * Reuses any existing controller, anchors it to controlsWrapper and makes this activity its
     * player, so its button presses reach the service.
     */
    private void setController(){
        imageViewPlay.setVisibility(View.GONE);

        if (mediaControls == null) {
            mediaControls = new MediaController(this);
        } else {
            mediaControls.invalidate();
        }

        mediaControls.setAnchorView(controlsWrapper);
        mediaControls.setMediaPlayer(this);
        mediaControls.setEnabled(true);
    }

    // MediaPlayer Controller Methods
    @Override
    public void start() {
        // start, pause and seekTo forward straight to the service, which the controller reaches
        // through setController.
        mediaService.startPlayer();
    }

    @Override
    public void pause() {
        mediaService.pausePlayer();
    }

    @Override
    public int getDuration() {
        // Reports 0 unless bound and actually playing, so a paused player shows 0 duration;
        // getCurrentPosition follows the same rule.
        return mediaService != null && mediaBound && mediaService.isPlayerPlaying()
                ? mediaService.getPlayerDuration() :
                0;
    }

    @Override
    public int getCurrentPosition() {
        return mediaService != null && mediaBound && mediaService.isPlayerPlaying()
                ? mediaService.getPlayerPosition() :
                0;
    }

    @Override
    public void seekTo(int i) {
        mediaService.seekToPlayerPosition(i);
    }

    @Override
    public boolean isPlaying() {
        return mediaService != null && mediaBound && mediaService.isPlayerPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // A fixed value, like getAudioSessionId below; the service is never asked.
        return 1;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 1;
    }
}
