/*
 * Plays one episode's audio stream from a bound Android service, keeping a single MediaPlayer, the
 * current episode and the playback flags in static fields that outlive any one instance. A caller
 * sets the episode and calls playMedia, which resets the player and starts asynchronous
 * preparation. onPrepared then requests audio focus, starts at the episode's stored position and
 * shows a foreground notification. Pause, stop, completion, error and focus changes update the
 * flags, save the position on the episode and broadcast an Intent named after a State value with
 * the episode id. stopAndBroadcast clears the playback flags and drops foreground status.
 */
package com.caldara.tapwrench.media_archive;

import android.app.Notification;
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

import com.caldara.tapwrench.Parcels;
import com.caldara.tapwrench.configs.MediaArchiveModuleConfig;
import com.caldara.tapwrench.models.Episode;
import com.caldara.tapwrench.util.NotificationUtils;

import java.util.HashMap;
import java.util.Map;

public class MediaAudioPlayerService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {
    private static String TAG = "AUDIO_PLAYER_SERVICE";
    /**
     * These flags are public and static so other classes can read them without binding. isPlaying
     * is set only in onPrepared and cleared only in stopAndBroadcast, so it stays true while
     * paused.
     */
    public static Boolean isPaused = false;
    public static Boolean isPlaying = false;
    public static Boolean isCancelled = false;
    public static Boolean isPreparing = false;
    public static Boolean isPrepared = false;
    /**
     * Static, so a recreated service sees the same episode and player; initMusicPlayer releases
     * any player left over before making a new one.
     */
    private static Episode episode = null;
    private final IBinder mediaBinder = new MAMediaBinder();
    private static MediaPlayer mp = null; // where mp is the object of MediaPlayer
    private static final int NOTIFY_ID=1;
    private static Boolean isSecondVersionMediaArchive = false;
    /**
     * Set only on a transient focus loss, so a focus gain resumes only a pause the system caused;
     * pausePlayer clears it, so a user pause is never undone.
     */
    private static Boolean isPausedForFocusLoss = false;

    // Customize broadcast messages for Activities
    public enum State {
        /**
         * Each name is used as the action string of the Intent sent by broadcastCurrentState.
         */
        Prepared,
        Playing,
        Stopped,
        Paused,
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mediaBinder;
    }

    @Override
    public void onCreate(){
        super.onCreate();
        initMusicPlayer();
    }

    /**
     * When a player already exists, its position is saved to the episode and it is stopped if
     * playing and then released before being replaced. The preparation flags are reset, but
     * isPlaying is left as it was.
     */
    public void initMusicPlayer(){
        if (mp == null) {
            Log.v(TAG, "Creating player");
            mp = new MediaPlayer();
        }
        else {
            Log.v(TAG, "Cleaning up existing player");
            storePlaybackPosition(mp.getCurrentPosition());
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = new MediaPlayer();
        }
        Log.v(TAG, "Player created");

        isPaused = false;
        isCancelled = false;
        isPreparing = false;
        isPrepared = false;

        // A partial wake lock keeps the CPU running during playback with the screen off;
        // MediaPlayer needs the WAKE_LOCK permission for this.
        mp.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
        mp.setAudioAttributes(audioAttributes);

        //set up MediaPlayer event listeners
        mp.setOnPreparedListener(this);
        mp.setOnCompletionListener(this);
        mp.setOnErrorListener(this);
    }

    @Override
    public void onDestroy() {
        // Stopped is broadcast first; the position is saved before release because the player
        // can't be queried afterwards.
        stopAndBroadcast();

        if (mp != null) {
            storePlaybackPosition(mp.getCurrentPosition());

            if (mp.isPlaying()) mp.stop();
            mp.release(); mp = null;

            Log.v(TAG, "Player destroyed");
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPreparing = false;
        isPlaying = true;
        isPrepared = true;

        this.broadcastCurrentState(State.Prepared);
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Registering this service as the listener routes later focus changes to
        // onAudioFocusChange.
        audioManager.requestAudioFocus(MediaAudioPlayerService.this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        this.startPlayerAndShowNotification();
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Reset playback position
        this.storePlaybackPosition(0);
        // Storing 0 above makes the next play start at the beginning; reset returns the player to
        // idle so playMedia can set a new data source.
        player.reset();
        this.stopAndBroadcast();
        Log.v(TAG, "Playback finished");
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        mediaPlayer.reset();
        this.stopAndBroadcast();
        return true;
    }

    /**
     * Needs setEpisode first: with no episode, getAudioUrl throws inside the try, and the catch
     * logs it and broadcasts Stopped. If mp is null nothing happens.
     */
    public void playMedia() {
        // If already preparing, don't try again
        if (isPreparing) return;

        if (mp != null) {
            mp.reset();
            // Stream the Data Source
            try {
                mp.setDataSource(episode.getAudioUrl(getApplicationContext()));
            }
            catch(Exception e){ Log.e("MEDIA SERVICE", "Error setting data source",e); this.stopAndBroadcast(); return; }

            // Returns at once; onPrepared continues once the stream is ready, and isPreparing
            // blocks a second prepare meanwhile.
            mp.prepareAsync();

            // Song is preparing
            isPreparing = true;
        }
    }


    private void startPlayerAndShowNotification() {
        this.startPlayer();

        // Display Notification
        this.showNotification();

    }

    /**
     * The tap target reopens the player activity for the current episode, with its config kind
     * chosen by isSecondVersionMediaArchive. FLAG_UPDATE_CURRENT with request code 0 swaps in the
     * latest extras.
     */
    private void showNotification() {
        Map<String, Object> config = new HashMap<String, Object>();
        if (isSecondVersionMediaArchive) {
            config.put("Kind", "MEDIAARCHIVE_V2");
        }
        else {
            config.put("Kind", "MEDIAARCHIVE");
        }
        Intent notIntent = MediaAudioPlayerActivity.startingIntentWithExtras(new MediaArchiveModuleConfig(config), episode, this);
        notIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendInt = PendingIntent.getActivity(this, 0, notIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Built only for its constructor's side effect; the instance is not kept.
            new NotificationUtils(this);
            // From API 26 a notification builder needs a channel id.
            builder = new Notification.Builder(this, "com.caldara.tapwrench.util.audio_service");
        }
        else {
            builder = new Notification.Builder(this);
        }

        builder.setContentIntent(pendInt)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setTicker(episode.getName())
                .setOngoing(true)
                .setContentTitle("Playing")
                .setContentText(episode.getName());
        Notification not = builder.build();

        // NOTIFY_ID is fixed, so each call replaces the same notification.
        startForeground(NOTIFY_ID, not);
    }

    public void startPlayer() {
        isPaused = false;
        this.startPlayerAtPlaybackPosition();
        this.broadcastCurrentState(State.Playing);
    }

    /**
     * The stored position is multiplied by 1000 for seekTo, which takes milliseconds; a stored
     * 90.5 seeks to 90500.
     */
    private void startPlayerAtPlaybackPosition() {
        mp.start();
        // Seek to the stored playback position
        mp.seekTo((int)(episode.getAudioPlaybackPosition() * 1000));
    }

    /**
     * Clearing isPausedForFocusLoss keeps a later focus gain from resuming; nothing else happens
     * unless the player is playing.
     */
    public void pausePlayer() {
        isPausedForFocusLoss = false;
        if(isPlayerPlaying()){
            mp.pause();
            isPaused = true;
            this.storePlaybackPosition(mp.getCurrentPosition());
            this.broadcastCurrentState(State.Paused);
        }
    }

    /**
     * Requires a non-null mp. isCancelled is set after stopAndBroadcast because that call clears
     * it, leaving it as the only flag set.
     */
    public void stopPlaying() {
        this.storePlaybackPosition(mp.getCurrentPosition());
        if (mp.isPlaying()) {
            mp.stop();
        }
        this.stopAndBroadcast();
        mp.reset();
        isCancelled = true;
    }


    /**
     * Milliseconds; mp must be non-null, as in the duration getters below.
     */
    public int getPlayerPosition() {
        return mp.getCurrentPosition();
    }

    public int getPlayerDuration(){
        return mp.getDuration();
    }

    public boolean isPlayerPlaying() {
        return (mp != null && mp.isPlaying());
    }

    /**
     * Seeks are ignored unless the player is currently playing.
     */
    public void seekToPlayerPosition(int posn){
        if (this.isPlayerPlaying()) mp.seekTo(posn);
    }

    public int getDuration() { return mp.getDuration(); }

    /**
     * Takes effect at the next showNotification.
     */
    public static void setIsSecondVersionMediaArchive(Boolean incomingIsSecondVersionMediaArchive) { isSecondVersionMediaArchive = incomingIsSecondVersionMediaArchive; }

    public void setEpisode(Episode selectedEpisode) {
        episode = selectedEpisode;
    }

    public Episode getEpisode() {
        return episode;
    }

    /**
     * Uses the player's live state, so a paused episode returns false here.
     */
    public boolean isPlayingEpisode(Episode selectedEpisode) {
        return (this.isPlayerPlaying() && episode.equals(selectedEpisode));
    }

    /**
     * Works without a bound instance, but reads the isPlaying flag, which stays true while paused.
     */
    public static boolean staticIsPlayingEpisode(Episode selectedEpisode) {
        return (isPlaying && episode.equals(selectedEpisode));
    }


    /**
     * True for the set episode whether it is playing, paused or stopped.
     */
    public boolean isEpisodeLoaded(Episode selectedEpisode) {
        return (episode != null && episode.equals(selectedEpisode));
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

        switch (focusChange) {
            // If the player was released, it is only recreated; playback resumes only after a
            // transient loss. Full volume undoes ducking.
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mp == null) this.initMusicPlayer();
                else if (!mp.isPlaying() && isPausedForFocusLoss) this.startPlayerAndShowNotification();
                isPausedForFocusLoss = false;
                mp.setVolume(1.0f, 1.0f);
                break;

            // Position is saved, the player is released and a fresh idle one is made, so playMedia
            // can run again.
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time.
                // Stop playback and release media player
                if (mp != null) {
                    this.storePlaybackPosition(mp.getCurrentPosition());

                    if (mp.isPlaying()) mp.stop();
                    mp.release();
                    mp = null;
                    // mp is nulled first so initMusicPlayer takes its create branch instead of
                    // touching the released player.
                    this.initMusicPlayer();

                    this.stopAndBroadcast();
                }
                break;

            // Same steps as pausePlayer, but marks the pause as focus-caused so AUDIOFOCUS_GAIN
            // resumes it.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time
                // Pause playback
                if (isPlayerPlaying()) {
                    mp.pause();
                    isPaused = true;
                    isPausedForFocusLoss = true;
                    this.storePlaybackPosition(mp.getCurrentPosition());

                    this.broadcastCurrentState(State.Paused);
                }
                break;
            // Volume drops to 10% and is restored to 1.0 on AUDIOFOCUS_GAIN.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                // at an attenuated level
                // Lower volume
                if (isPlayerPlaying()) mp.setVolume(0.1f, 0.1f);
                break;
        }
    }





    /**
     * Takes milliseconds from the player; ignored when no episode is set.
     */
    void storePlaybackPosition(int position) {
        if (episode == null) return;

        episode.storePlaybackPosition(position);
    }

    /**
     * Public form for callers; does nothing if the player has been released and nulled.
     */
    public void storePlaybackPosition() {
        if (mp == null) return;

        this.storePlaybackPosition(mp.getCurrentPosition());
    }

    /**
     * The action is the State name, such as "Paused"; the episode id goes under the
     * SELECTED_MEDIA_EPISODE key only when an episode is set.
     */
    void broadcastCurrentState(State currentState) {
        Intent intent = new Intent(currentState.toString());
        if (episode != null) intent.putExtra(Parcels.SELECTED_MEDIA_EPISODE.toString(), episode.getEpisodeId());
        sendBroadcast(intent);
    }

    /**
     * Touches only flags, the broadcast and the notification; the player itself is left as it is.
     */
    void stopAndBroadcast() {
        isPaused = false;
        isPlaying = false;
        isCancelled = false;
        isPreparing = false;
        isPrepared = false;
        isPausedForFocusLoss = false;

        this.broadcastCurrentState(State.Stopped);
        stopForeground(true);
    }

    /**
     * Returning true asks the system to call onRebind when clients bind again.
     */
    @Override
    public boolean onUnbind(Intent intent){
        return true;
    }

    /**
     * Clients in the same process cast the IBinder from onBind to this class and call getService
     * to reach the instance directly.
     */
    class MAMediaBinder extends Binder {
        MediaAudioPlayerService getService() {
            return MediaAudioPlayerService.this;
        }
    }

}
