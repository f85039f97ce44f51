/*
 * Streams one podcast episode's audio through a single MediaPlayer inside a bound service. A
 * client binds, gets the service through MediaBinder, sets the episode with setPodcast, then calls
 * playMedia, which resets the player, sets the episode URL and prepares asynchronously. When
 * preparation finishes, onPrepared requests audio focus, starts playback and moves the service to
 * the foreground with a notification. Playback state is kept in public static flags that other
 * code can read, and changes are announced by broadcasts whose action is a State name. Completion,
 * errors and permanent focus loss all end in stopAndBroadcast, which sends Stopped with the
 * episode id and leaves the foreground.
 */
package com.caldara.tapwrench.rss_podcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.util.AppConfig;

public class RSSPodcastMediaService extends Service implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * The constant names double as the action strings of the broadcasts sent by the helper methods
     * below.
     */
    public enum State {
        Prepared,
        Playing,
        Stopped,
        Paused
    }

    /**
     * The only player. initMusicPlayer replaces it and onDestroy releases it and sets it to null.
     */
    private MediaPlayer player;
    private final IBinder mediaBinder = new MediaBinder();

    private static String TAG = "RSSPodcastMediaService";

    private static final int NOTIFY_ID = 1;

    private RSSPodcastConfig podcastFeed;
    private RSSPodcast podcast;

    /**
     * Static fields are shared by every instance of the service, so any class can read them
     * without binding; callbacks and control methods update them and onDestroy clears them.
     */
    public static Boolean isPaused = false;
    public static Boolean isPlaying = false;
    public static Boolean isCancelled = false;
    public static Boolean isPreparing = false;

    @Override
    public void onCreate() {
        super.onCreate();
        initMusicPlayer();
    }

    @Override
    public void onDestroy() {
        isPaused = false;
        isPlaying = false;
        isCancelled = false;
        isPreparing = false;
        // The Stopped broadcast and leaving the foreground happen before the player is released;
        // this call reads podcast, so an episode must have been set.
        stopAndBroadcast();
        if(player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    /**
     * Creates a player, or stops and releases the existing one before making a new one so its
     * native resources are freed. Sets isPreparing, but preparation itself only begins in
     * playMedia.
     */
    public void initMusicPlayer() {
        if(this.player == null) {
            Log.v(TAG, "Creating player");
            this.player = new MediaPlayer();
        } else {
            Log.v(TAG, "Cleaning up existing player");
            if(this.player.isPlaying()) {
                player.stop();
            }
            this.player.release();
            this.player = new MediaPlayer();
        }
        Log.v(TAG, "Player created");
        isPaused = false;
        isCancelled = false;
        isPreparing = true;
        // A partial wake lock keeps the CPU running while the screen is off, so streaming
        // continues in the background.
        this.player.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        this.player.setAudioAttributes(attributes);
        // The service handles its own player callbacks, and these callbacks drive the state
        // changes and broadcasts.
        this.player.setOnPreparedListener(this);
        this.player.setOnCompletionListener(this);
        this.player.setOnErrorListener(this);
    }

    public void setPodcast(RSSPodcast podcast) {
        this.podcast = podcast;
    }

    public void setPodcastFeed(RSSPodcastConfig podcastFeed) {
        this.podcastFeed = podcastFeed;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mediaBinder;
    }

    /**
     * Returning true asks the system to call onRebind, not onBind, when clients bind again later.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }

    /**
     * Runs when the prepareAsync started in playMedia finishes. Flags are updated and Prepared is
     * broadcast before focus is requested and playback starts.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        isPreparing = false;
        isPlaying = true;
        broadcastPrepared();
        AudioManager audioManager = (AudioManager) getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        if(audioManager != null) {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
        startPlayerAndShowNotification();
    }

    /**
     * Starts playback first. The notification and the foreground promotion happen only when a
     * RSSPODCAST module config exists; without one, audio plays with no notification.
     */
    private void startPlayerAndShowNotification() {
        isPaused = false;
        player.start();
        ModuleConfig config = AppConfig.getFirstModuleConfigFor("RSSPODCAST");
        if(config == null)
            return;
        Intent notificationIntent = RSSPodcastActivity.startingIntentWithExtras
                (new RSSPodcastConfig(config.config), podcast, getApplicationContext());
        // CLEAR_TOP makes a tap on the notification return to an existing RSSPodcastActivity and
        // clear any activities above it.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendInt = PendingIntent.getActivity
                (this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder;
        // From Android O on, a notification must name a channel, so one is created first.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, createNotificationChannel());
        }
        else {
            builder = new Notification.Builder(this);
        }
        builder.setContentIntent(pendInt)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setTicker(podcast.getTitle())
                .setOngoing(true)
                .setContentTitle("Playing")
                .setContentText(podcast.getTitle());
        //Starting service in foreground
        startForeground(NOTIFY_ID, builder.build());
    }

    /**
     * Registering a channel with the same id again does not add a second channel, so calling this
     * on every start is harmless. Low importance means the notification makes no sound.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(){
        String name = AppConfig.getSiteName() + " Audio Service";
        String channelId = "podcastChannel";
        NotificationChannel channel = new NotificationChannel
                (channelId, name, NotificationManager.IMPORTANCE_LOW);
        channel.setLightColor(AppConfig.getBarColor());
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager =
                (NotificationManager)getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
        return channelId;
    }

    /**
     * reset puts the player back in its Idle state, so a later playMedia can set a data source
     * again. Returning false makes the framework also call onCompletion, which broadcasts Stopped
     * a second time.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e(TAG, "Error While Creating player: what = " + what + " extra = " + extra);
        isPlaying = false;
        isPreparing = false;
        mediaPlayer.reset();
        stopAndBroadcast();
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        isPlaying = false;
        stopAndBroadcast();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        //Invoked when the audio focus of the system is updated.
        switch (focusChange) {
            // If the player exists and is not playing, playback resumes; volume always returns to
            // full here, which undoes the ducking below.
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (player == null)
                    initMusicPlayer();
                else if (!player.isPlaying())
                    startPlayerAndShowNotification();
                player.setVolume(1.0f, 1.0f);
                break;
            // Stop and reset means the episode must go through playMedia again before it can play.
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time
                if (player != null) {
                    if (player.isPlaying())
                        player.stop();
                    player.reset();
                    isPlaying = false;
                    stopAndBroadcast();
                }
                break;
            // Pausing keeps the player prepared, so a later gain can resume with start.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time, pause playback
                if (player != null && player.isPlaying()){
                    player.pause();
                    isPaused = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, keep playing at an attenuated level
                if(player != null && player.isPlaying()) {
                    // Lowers volume to 10% on both channels; the gain case restores 1.0.
                    player.setVolume(0.1f, 0.1f);
                }
                break;
        }
    }

    /**
     * The episode id extra lets receivers tell which episode stopped.
     */
    void stopAndBroadcast() {
        Intent i = new Intent(State.Stopped.toString());
        i.putExtra(Parcels.RSS_PODCAST_EPISODE_ID.toString(), podcast.getEpisodeId());
        sendBroadcast(i);
        stopForeground(true);
    }

    void broadcastPrepared() {
        Intent i = new Intent(State.Prepared.toString());
        sendBroadcast(i);
    }

    void broadcastPause() {
        Intent i = new Intent(State.Paused.toString());
        sendBroadcast(i);
    }

    void broadcastPlay() {
        Intent i = new Intent(State.Playing.toString());
        sendBroadcast(i);
    }

    /**
     * True only when the player is playing and the loaded episode equals the argument under
     * equals.
     */
    public boolean isPlayingPodcast(RSSPodcast podcast) {
        return isPlayerPlaying() && this.podcast.equals(podcast);
    }

    public boolean isPodcastLoaded(RSSPodcast podcast) {
        if (this.podcast == null)
            return false;
        else
            return this.podcast.equals(podcast);
    }

    /**
     * Needs a podcast set first. reset is required because setDataSource is only allowed in the
     * Idle state. prepareAsync returns at once, and onPrepared or onError follows.
     */
    public void playMedia() {
        player.reset();
        try {
            player.setDataSource(this.podcast.getUrl());
        } catch (Exception e) {
            Log.e("MEDIA SERVICE", "Error setting data source", e);
            isPreparing = false;
            stopAndBroadcast();
            return;
        }
        player.prepareAsync();
        isPreparing = true;
    }

    /**
     * Marks a user cancel with isCancelled, but unlike stopAndBroadcast it sends no broadcast and
     * keeps the foreground state.
     */
    public void stopPlaying() {
        if(player.isPlaying())
            player.stop();
        player.reset();
        isPlaying = false;
        isPreparing = false;
        isPaused = false;
        isCancelled = true;
    }

    /**
     * Position and duration come from MediaPlayer in milliseconds.
     */
    public int getPlayerPosition() {
        return player.getCurrentPosition();
    }

    public int getPlayerDuration() {
        return player.getDuration();
    }

    public boolean isPlayerPlaying() {
        return player.isPlaying();
    }

    public void pausePlayer() {
        player.pause();
        isPaused = true;
        broadcastPause();
    }

    public void seekToPlayerPosition(int position) {
        player.seekTo(position);
    }

    /**
     * Resumes a prepared or paused player without preparing again, then broadcasts Playing.
     */
    public void startPlayer() {
        player.start();
        isPaused = false;
        broadcastPlay();
    }

    /**
     * Local binder: clients in the same process use it to get this service instance and call its
     * methods directly.
     */
    class MediaBinder extends Binder {
        RSSPodcastMediaService getService() {
            return RSSPodcastMediaService.this;
        }
    }
}
