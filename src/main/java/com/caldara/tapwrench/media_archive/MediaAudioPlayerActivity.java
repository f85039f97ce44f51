/*
 * Shows one stored episode and controls its audio through MediaAudioPlayerService. onCreate reads
 * the episode id from the extras, looks the episode up in Realm and finishes if it is missing,
 * then registers a broadcast receiver and prepares a ServiceConnection. onStart starts and binds
 * the service; onPause unregisters and unbinds; onResume and onStart bind again. The service's
 * broadcasts for Prepared, Playing and Stopped drive the progress dialog and the MediaController,
 * which uses this activity as its player and so reaches the bound service. The episode and the
 * service's static flags isPlaying, isPaused and isPrepared are state shared with the service.
 */
package com.caldara.tapwrench.media_archive;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.calendars.Helpers;
import com.caldara.tapwrench.configs.MediaArchiveModuleConfig;
import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.shared.BaseActivityWithInteraction;

import io.realm.Realm;

import java.util.Locale;

public class MediaAudioPlayerActivity extends BaseActivityWithInteraction implements View.OnClickListener, MediaController.MediaPlayerControl {
    private static String TAG = "MEDIA_AUDIO_PLAYER";

    private MediaArchiveModuleConfig mConfig;
    /**
     * Set in onServiceConnected and cleared on disconnect; the duration, position and playing
     * queries check it together with mediaService.
     */
    private boolean mediaBound = false;
    private BroadcastReceiver receiver;
    private MediaController mediaControls;

    /**
     * Null until the service connects and again after onPause.
     */
    private MediaAudioPlayerService mediaService;
    /**
     * Created on the first onStart; once set, later starts only rebind instead of starting the
     * service again.
     */
    private Intent playMediaIntent;
    private ImageView imageViewPlay;
    private LinearLayout controlsWrapper;

    /**
     * Static, so it is shared by every instance of this activity and keeps its value after one
     * closes.
     */
    private static Episode episode;
    /**
     * A null value after onPause tells onStart and onResume that a new connection must be made and
     * bound.
     */
    private ServiceConnection mediaConnection;
    private AudioManager audioManager;

    public static Intent startingIntentWithExtras(MediaArchiveModuleConfig config, @NonNull Episode selectedEpisode, Context context) {
        // An episode named "Intro" gives the screen name "Media Player - Intro".
        String screenName = String.format(Locale.US, "Media Player - %s", selectedEpisode.getName());

        Intent intent = Helpers.startingIntentWithConfig(config, MediaAudioPlayerActivity.class, context);
        // Only the episode id is passed on; onCreate reads the full episode back from Realm.
        intent.putExtra("SelectedEpisode", selectedEpisode.getEpisodeId());
        intent.putExtra("ScreenName", screenName);
        intent.putExtra("ScreenTitle", selectedEpisode.getName());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_audio_player);

        Bundle bundle = Helpers.getExtrasBundle(savedInstanceState, getIntent());
        if (bundle != null) {
            // getLong gives 0 when the extra is absent, and a query for id 0 finds no episode
            // unless one has that id.
            long episodeId = bundle.getLong("SelectedEpisode");
            episode = Realm.getDefaultInstance().where(Episode.class).equalTo("episodeId", episodeId).findFirst();
        }

        // If no bundle was found the static field still holds the episode of an earlier player, so
        // this check passes in that case.
        if (episode == null) {
            // Returning here skips binding the views, which would fail without an episode.
            finishAfterTransition();
            return;
        }

        if (mModuleConfig instanceof MediaArchiveModuleConfig) {
            mConfig = (MediaArchiveModuleConfig)mModuleConfig;
        } else {
            mConfig = new MediaArchiveModuleConfig (mModuleConfig.config);
        }

        ((TextView)findViewById(R.id.media_episode_title)).setText(episode.getName());
        ((TextView)findViewById(R.id.media_episode_date)).setText(episode.getDatePublishedFormatted());
        ((TextView)findViewById(R.id.media_episode_description)).setText(episode.getDetail());

        imageViewPlay = (ImageView)findViewById(R.id.imageViewPlay);
        imageViewPlay.setOnClickListener(this);
        audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        controlsWrapper = (LinearLayout)findViewById(R.id.controlsWrapper);

        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.ma_player_linear_layout);

        mainLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // A tap brings the controls back only while the service is playing this episode
                // and not paused.
                if (MediaAudioPlayerService.isPaused == false && MediaAudioPlayerService.staticIsPlayingEpisode(episode)) {
                    showMediaControls();
                }
            }
        });

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The receiver is registered and the connection object built here, so onStart can bind
        // with a non-null connection.
        startReceiver();
        startConnection();

        Log.v(TAG, "Player opened ..");

        Log.v(TAG, String.format("Current playing: %s", Boolean.toString(MediaAudioPlayerService.isPlaying)));
        Log.v(TAG, String.format("Was cancelled: %s", Boolean.toString(MediaAudioPlayerService.isCancelled)));
    }

    /**
     * Only builds the connection object; callers must still call bindService with it.
     */
    public void startConnection() {
        if (mediaConnection == null) {
            mediaConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    MediaAudioPlayerService.MAMediaBinder binder = (MediaAudioPlayerService.MAMediaBinder) service;
                    mediaService = binder.getService();
                    // When the service is already playing this episode, the controller is attached
                    // at once so the screen shows its state.
                    if (mediaService.isPlayingEpisode(episode)) {
                        setController();
                    }
                    mediaBound = true;
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    mediaBound = false;
                }
            };
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mediaControls != null) {
            mediaControls.hide();
            mediaControls = null;
        }

        // The receiver is registered again by onResume or onRestart, so it must be removed here to
        // avoid a double registration.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

        if (mediaConnection != null) {
            // Unbinding does not stop playback, because the service was also started with
            // startService.
            unbindService(mediaConnection);
            mediaConnection =  null;
            mediaService = null;
        }

        // Dismissing here stops a showing dialog from outliving the paused screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (receiver == null) {
            startReceiver();
        }

        // Rebinds after onPause only when the service was already started in onStart.
        if (mediaConnection == null && playMediaIntent != null) {
            startConnection();
            bindService(playMediaIntent, mediaConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (playMediaIntent == null) {
            playMediaIntent = new Intent(this, MediaAudioPlayerService.class);
            // Starting the service before binding keeps it running when the activity later
            // unbinds.
            this.startService(playMediaIntent);
            bindService(playMediaIntent, mediaConnection, Context.BIND_AUTO_CREATE);
        } else if (mediaConnection == null) {
            startConnection();
            bindService(playMediaIntent, mediaConnection, Context.BIND_AUTO_CREATE);
        }

        // The play button or the controls are chosen from the service's static flags, since the
        // binding may not be ready yet.
        if (MediaAudioPlayerService.staticIsPlayingEpisode(episode)) {
            if (MediaAudioPlayerService.isPaused) {
                imageViewPlay.setVisibility(View.VISIBLE);
            } else {
                showMediaControls();
                showToastWithMessage("Tap to show media controls...");
            }
        } else {
            imageViewPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.v(TAG, "Player restarted ..");

        Log.v(TAG, String.format("Current playing: %s", Boolean.toString(MediaAudioPlayerService.isPlaying)));
        Log.v(TAG, String.format("Was cancelled: %s", Boolean.toString(MediaAudioPlayerService.isCancelled)));
        if (receiver == null) {
            startReceiver();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals(imageViewPlay)) {
            // The button is hidden at once and shown again if there is no bound service to play
            // through.
            imageViewPlay.setVisibility(View.INVISIBLE);
            if (mediaService != null) {
                playMedia();
            } else {
                imageViewPlay.setVisibility(View.VISIBLE);
                showToastWithMessage("Could not start Audio Service!", Toast.LENGTH_LONG);
            }
        }
    }

    public void playMedia() {
        boolean episodeLoaded = mediaService.isEpisodeLoaded(episode);
        boolean _isPrepared = MediaAudioPlayerService.isPrepared;
        // If this episode is loaded and prepared, playback only resumes; otherwise the episode is
        // handed to the service and the Prepared broadcast later closes the progress dialog.
        if (_isPrepared == true && episodeLoaded == true) {
            mediaService.startPlayer();
            setController();
            showMediaControls();
        } else {
            if (!episodeLoaded) {
                // When another episode is loaded, its playback position is saved before this one
                // replaces it.
                mediaService.storePlaybackPosition();
            }
            showProgressDialog();

            // The version flag is set before playMedia so the service reads the current value.
            MediaAudioPlayerService.setIsSecondVersionMediaArchive(mConfig.isSecondVersion());
            mediaService.setEpisode(episode);
            mediaService.playMedia();
        }
    }

    protected void startReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(MediaAudioPlayerService.State.Prepared.toString())) {
                    // The dialog is made cancelable before being dismissed, and the controller is
                    // attached only if the prepared media is this screen's episode.
                    progressDialog.setCancelable(true);
                    dismissProgressDialog();

                    if (mediaService.isPlayingEpisode(episode)) {
                        setController();
                    }
                } else if (intent.getAction().equals(MediaAudioPlayerService.State.Playing.toString())) {
                    dismissProgressDialog();
                    showMediaControls();
                } else if (intent.getAction().equals(MediaAudioPlayerService.State.Stopped.toString()) &&
                        intent.getLongExtra(Parcels.SELECTED_MEDIA_EPISODE.toString(), 0) == episode.getEpisodeId()) {
                    dismissProgressDialog();
                    hideMediaControls();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MediaAudioPlayerService.State.Prepared.toString());
        intentFilter.addAction(MediaAudioPlayerService.State.Paused.toString());
        intentFilter.addAction(MediaAudioPlayerService.State.Playing.toString());
        intentFilter.addAction(MediaAudioPlayerService.State.Stopped.toString());
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Builds the controller once and later only invalidates it, then anchors it above the controls
     * wrapper with this activity as its player.
     */
    private void setController() {
        if (mediaControls == null) {
            mediaControls = new MediaController(this) {
                @Override
                public void show(int timeout) {
                    // A timeout of 0 keeps the controller on screen until hide() is called,
                    // whatever timeout callers pass.
                    super.show(0);
                }

                @Override
                public boolean dispatchKeyEvent(KeyEvent event) {
                    // The controller window takes key events while shown, so volume keys are
                    // handled here through AudioManager and both down and up events are consumed.
                    int keyCode  = event.getKeyCode();
                    int action = event.getAction();
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_VOLUME_UP:
                            if (action == KeyEvent.ACTION_DOWN) {
                                audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                            }
                            return true;
                        case KeyEvent.KEYCODE_VOLUME_DOWN:
                            if (action == KeyEvent.ACTION_DOWN) {
                                audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                            }
                            return true;
                        case KeyEvent.KEYCODE_BACK:
                            // Back closes the whole player instead of only hiding the controller.
                            finish();
                            return true;
                        default:
                            return super.dispatchKeyEvent(event);
                    }
                }
            };
        } else {
            mediaControls.invalidate();
        }

        mediaControls.setAnchorView(controlsWrapper);
        mediaControls.setMediaPlayer(this);
        mediaControls.setEnabled(true);
    }

    void showMediaControls() {
        // The play button is hidden whenever the controls are shown, and hideMediaControls brings
        // it back.
        imageViewPlay.setVisibility(View.GONE);
        if (mediaControls != null) {
            mediaControls.show(0);
        }
    }

    void hideMediaControls() {
        imageViewPlay.setVisibility(View.VISIBLE);
        if (mediaControls != null) {
            mediaControls.hide();
        }
    }

    @Override
    public void start() {
        // Requires a bound service; the controller that calls this is only created after binding
        // and is dropped in onPause, where mediaService is cleared.
        mediaService.startPlayer();
    }

    @Override
    public void pause() {
        mediaService.pausePlayer();
    }

    @Override
    public int getDuration() {
        // Reports 0 unless the service is bound and playing or paused, so the controller's bar
        // stays empty when nothing is loaded.
        if (mediaService != null && mediaBound && (mediaService.isPlayerPlaying() || MediaAudioPlayerService.isPaused)) {
            return mediaService.getPlayerDuration();
        } else {
            return 0;
        }
    }

    @Override
    public int getCurrentPosition() {
        if (mediaService != null && mediaBound && (mediaService.isPlayerPlaying() || MediaAudioPlayerService.isPaused)) {
            return mediaService.getPlayerPosition();
        } else {
            return 0;
        }
    }

    @Override
    public void seekTo(int i) {
        mediaService.seekToPlayerPosition(i);
    }

    @Override
    public boolean isPlaying() {
        // False whenever the service is unbound, so the controller then shows the play state.
        if (mediaService != null && mediaBound && mediaService.isPlayerPlaying()) {
            return true;
        }

        return false;
    }

    /**
     * MediaController reads this and the two seek checks below to decide which buttons it enables;
     * true keeps pause, rewind and fast forward active.
     */
    @Override
    public boolean canPause()
    {
        return true;
    }

    @Override
    public boolean canSeekBackward()
    {
        return true;
    }

    @Override
    public boolean canSeekForward()
    {
        return true;
    }

    @Override
    public int getAudioSessionId()
    {
        return 1;
    }

    @Override
    public int getBufferPercentage()
    {
        return 1;
    }
}
