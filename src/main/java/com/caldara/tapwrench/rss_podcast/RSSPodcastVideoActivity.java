/*
 * Plays one podcast episode's video, from the URL in the launch intent, on a SurfaceView. It uses
 * a MediaPlayer and a MediaController that the activity drives by implementing MediaPlayerControl.
 * The player is a static field, so it lives on when a configuration change recreates the activity;
 * position, pause and preparation flags go into the instance-state bundle and are read back in
 * onCreate. Each time the surface is created, surfaceCreated attaches the player and then starts
 * preparation, waits for one already under way, or just shows the controls. onPrepared seeks to
 * the saved position and starts, and leaving through Up or Back releases the player.
 */
package com.caldara.tapwrench.rss_podcast;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.util.AppConfig;

public class RSSPodcastVideoActivity extends AppCompatActivity implements View.OnClickListener,
        SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaController.MediaPlayerControl {

    private String videoAddress;
    private MediaController mediaController;
    private int position;
    private SurfaceView videoSurface;
    /**
     * Static so the same player outlives activity recreation; only cleanupAndFinishActivity
     * releases it and sets it to null.
     */
    private static MediaPlayer mediaPlayer;
    private ProgressDialog progressDialog;
    private SurfaceHolder videoHolder;
    private final String VIDEO_PLAYBACK_POSITION = "Video_Playback_Position";
    private final String VIDEO_PLAYBACK_IS_PAUSED = "Video_Playback_Is_Paused";
    private final String VIDEO_PLAYER_IS_PREPARED = "Video_Player_Is_Prepared";
    private final String VIDEO_PLAYER_IS_PREPARING = "Video_Player_Is_Preparing";
    /**
     * Every MediaPlayerControl method checks isPrepared, so the controller never calls into an
     * unprepared player.
     */
    private boolean isPrepared = false;
    private boolean isPreparing = false;
    private boolean mpPaused = false;
    private LinearLayout controlsWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = 0;
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(VIDEO_PLAYBACK_POSITION);
            mpPaused = savedInstanceState.getBoolean(VIDEO_PLAYBACK_IS_PAUSED, false);
            isPrepared = savedInstanceState.getBoolean(VIDEO_PLAYER_IS_PREPARED, false);
            isPreparing = savedInstanceState.getBoolean(VIDEO_PLAYER_IS_PREPARING, false);
        }
        Log.d(getLocalClassName(), "Current video position(onCreate): " + position);
        // The launch intent must carry extras holding the episode URL and title.
        videoAddress = getIntent().getExtras()
                .getString(Parcels.RSS_PODCAST_EPISODE_URL.toString());
        String title = getIntent().getExtras()
                .getString(Parcels.RSS_PODCAST_EPISODE_TITLE.toString());
        setContentView(R.layout.rss_podcast_video_activity);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
            actionBar.setBackgroundDrawable
                    (new ColorDrawable(AppConfig.getBarColor()));
        }

        videoSurface = findViewById(R.id.podcastSurfaceView);
        videoSurface.setOnClickListener(this);
        videoHolder = videoSurface.getHolder();
        videoHolder.addCallback(this);
    }

    /**
     * The controller and dialog are hidden and dropped so they do not keep windows of a paused
     * activity; surfaceCreated builds a new controller.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaController != null) {
            mediaController.hide();
            mediaController = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Clearing isPrepared disables the controls until surfaceChanged or onPrepared sets it again.
     */
    @Override
    public void onStop() {
        isPrepared = false;
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            cleanupAndFinishActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Reads the live position when a player exists; otherwise the last known position is
        // saved.
        if (mediaPlayer != null)
            position = mediaPlayer.getCurrentPosition();
        Log.d(this.getLocalClassName(), "Current video position: " + position);
        savedInstanceState.putInt(VIDEO_PLAYBACK_POSITION, position);
        savedInstanceState.putBoolean(VIDEO_PLAYBACK_IS_PAUSED, mpPaused);
        savedInstanceState.putBoolean(VIDEO_PLAYER_IS_PREPARED, isPrepared);
        savedInstanceState.putBoolean(VIDEO_PLAYER_IS_PREPARING, isPreparing);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        cleanupAndFinishActivity();
    }

    /**
     * Releasing the static player and setting it to null makes the next launch create a new player
     * for its own URL.
     */
    private void cleanupAndFinishActivity() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        finish();
    }

    /**
     * Reuses one dialog. It cannot be cancelled, so it stays up until onPrepared or onPause
     * dismisses it.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    private void setController() {
        //set the media controller in the activity
        if (mediaController == null)
            mediaController = new MediaController(this);
        else
            mediaController.invalidate();
        // Anchors the controls to the video surface and routes their actions back to this
        // activity's MediaPlayerControl methods.
        mediaController.setAnchorView(videoSurface);
        mediaController.setMediaPlayer(this);
        mediaController.setEnabled(true);
        mediaController.show();
    }

    @Override
    public int getDuration() {
        if (mediaPlayer != null && isPrepared)
            return mediaPlayer.getDuration();
        else
            return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (mediaPlayer != null && isPrepared)
            return mediaPlayer.getCurrentPosition();
        else
            return 0;
    }

    @Override
    public void seekTo(int pos) {
        if (mediaPlayer != null && isPrepared)
            mediaPlayer.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        if (mediaPlayer != null && isPrepared)
            return mediaPlayer.isPlaying();
        else
            return false;
    }

    /**
     * Reports a fixed buffer percentage, whatever the real buffering is.
     */
    @Override
    public int getBufferPercentage() {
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
        if (mediaPlayer != null && isPrepared)
            return mediaPlayer.getAudioSessionId();
        else
            return 0;
    }

    @Override
    public void onClick(View v) {
        if (mediaController != null && isPrepared)
            mediaController.show();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Runs after surfaceCreated, which ensures the player exists. A player that is playing or
        // paused after recreation is already prepared, so isPrepared, cleared in onStop, is set
        // again.
        if (mediaPlayer.isPlaying() || mpPaused) {
            isPrepared = true;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(videoAddress);
            }
            mediaPlayer.setDisplay(videoHolder);
            // The listener is registered again each time, so onPrepared reaches the current
            // activity rather than one that was destroyed.
            mediaPlayer.setOnPreparedListener(this);

            if (!mediaPlayer.isPlaying()) {
                // Example after a rotation during loading: isPreparing is restored as true, so
                // only the dialog is shown and the earlier prepareAsync finishes into this
                // instance.
                if (isPreparing) {
                    showProgressDialog();
                } else if (!mpPaused) {
                    // First launch: the player was just created, isPreparing and mpPaused are
                    // false, so the dialog shows and preparation starts.
                    showProgressDialog();
                    isPreparing = true;
                    mediaPlayer.prepareAsync();
                } else {
                    if (mediaController == null)
                        setController();
                }
            } else if (isPrepared || isPreparing) {
                if (mediaController == null)
                    setController();
            }
        } catch (Exception e) {
            // Errors from setDataSource or prepareAsync are only printed; the dialog may stay on
            // screen.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (mediaController != null)
            mediaController.hide();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (progressDialog != null)
            progressDialog.dismiss();
        isPrepared = true;
        isPreparing = false;
        setController();
        // Resumes where the player stopped; for example, a saved 42000 restored from the bundle
        // seeks to 42 seconds before starting.
        mediaPlayer.seekTo(position);
        mediaPlayer.start();
    }

    @Override
    public void start() {
        if (mediaPlayer != null && isPrepared) {
            // start and pause update mpPaused so that, after recreation, surfaceCreated knows
            // whether to show the controls or prepare again.
            mpPaused = false;
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && isPrepared) {
            mpPaused = true;
            mediaPlayer.pause();
        }
    }
}
