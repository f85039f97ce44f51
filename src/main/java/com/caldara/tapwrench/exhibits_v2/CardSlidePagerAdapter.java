/*
 * Pager adapter that builds one sliding card fragment per item in an exhibit collection and owns
 * the single MediaPlayer that plays a card's audio. Fragments call its IAudioPlayerHandler
 * methods; it tracks which page owns the player in mPlayingPosition and mPlayingFragment and
 * pushes state changes back to that fragment through private setup* helpers that do nothing when
 * the fragment is gone. Preparation is asynchronous: prepareAudioPlayback resets the player and
 * calls prepareAsync, onPrepared sets mPlayerIsPrepared, and only then does startAudioPlayer play.
 * While playing, a self-reposting Handler message refreshes the seek bar every 100 ms, and audio
 * focus changes pause, duck, stop or resume playback.
 */
package com.caldara.tapwrench.exhibits_v2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caldara.tapwrench.configs.ExhibitsModuleConfig;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.util.StringUtil;

public class CardSlidePagerAdapter extends SmartFragmentStatePagerAdapter<AudioPlayerFragment> implements Handler.Callback, IAudioPlayerHandler, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * What-code of the repeating seek bar refresh message handled in handleMessage.
     */
    private static final int MSG_UPDATE_SEEK_BAR = 1845;
    private MediaPlayer mMediaPlayer;
    /**
     * Page that owns the player; starts at 0 and becomes -1 after release, so no page matches
     * until the next prepare.
     */
    private int mPlayingPosition;
    private AudioPlayerFragment mPlayingFragment;
    private String mAudioURL;
    private Handler mUIUpdateHandler;
    /**
     * Set only in onPrepared and cleared on prepare, stop and release; startAudioPlayer refuses to
     * play while it is false.
     */
    private boolean mPlayerIsPrepared;

    private ExhibitItemCollection collection;
    private Context mContext;
    private ExhibitsModuleConfig mExhibitsConfig;

    public CardSlidePagerAdapter(FragmentManager fm, ExhibitItemCollection collection, ExhibitsModuleConfig config, Context context) {
        super(fm);
        this.collection = collection;
        mContext = context;

        // Handler on the constructing thread's looper, with this adapter as its callback.
        mUIUpdateHandler = new Handler(this);

        // set module config
        mExhibitsConfig = config;
    }

    @Override
    public int getCount() {
        return collection.getItems().size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        ExhibitItem item = collection.getItems().get(position);

        Fragment initFragment = ExhibitsSlidingCardFragment.newInstance(mExhibitsConfig, position, item);

        // Keeps the fragment of the page that owns the audio, so a recreated card receives view
        // updates again.
        if ( (position == mPlayingPosition) && (initFragment instanceof AudioPlayerFragment )) {
            mPlayingFragment = (AudioPlayerFragment) initFragment;
        }

        return initFragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);

        // Clears the bar and drops the reference, so no more updates go to a destroyed fragment.
        if (mPlayingPosition == position) {
            setupNonPlayingView();
            mPlayingFragment = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_SEEK_BAR: {
                mPlayingFragment.setPlayerProgress(mMediaPlayer.getCurrentPosition());
                // Reposts itself 100 ms later, so updates continue until setupNonPlayingView
                // removes pending messages.
                mUIUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
                return true;
            }

            default: return false;
        }
    }

    @Override
    public boolean audioPlayerIsPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Override
    public boolean audioPlayerIsPlaying(int pageNum) {
        return ((mPlayingPosition == pageNum) && (mMediaPlayer != null) && (mMediaPlayer.isPlaying()));
    }

    @Override
    public void prepareAudioPlayback(String url, int position) {
        if(StringUtil.isNullOrEmpty(url)) {
            return;
        }

        // Same page and already prepared: only refresh the fragment's look instead of loading the
        // source again.
        if ((mPlayingPosition == position) && mPlayerIsPrepared) {
            if (audioPlayerIsPlaying()) {
                setupPlayingView();
            } else {
                setupReadyView();
            }
        } else {

            mAudioURL = url;
            mPlayingPosition = position;
            mPlayingFragment = getRegisteredFragment(mPlayingPosition);

            // Created once on first use; the listeners stay attached across reset.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setOnErrorListener(this);
                mMediaPlayer.setOnCompletionListener(this);
                mMediaPlayer.setOnPreparedListener(this);
            }

            try {
                // reset returns the player to the idle state, so setDataSource is accepted even
                // after an earlier track.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(mAudioURL);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                // Register playback under the media category rather than sonification
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                mMediaPlayer.setAudioAttributes(audioAttributes);

                // Cleared before prepareAsync so any start attempt during preparation returns
                // false until onPrepared runs.
                mPlayerIsPrepared = false;
                mMediaPlayer.prepareAsync();
                setupPreparingView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mPlayerIsPrepared = true;
        setupReadyView();
    }

    @Override
    public boolean startAudioPlayer() {
        if (!mPlayerIsPrepared) {
            return false;
        }

        // Focus is asked for before starting; later focus changes arrive in onAudioFocusChange.
        AudioManager audioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        mMediaPlayer.start();
        setupPlayingView();
        return true;
    }

    @Override
    public boolean pauseAudioPlayer() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();

            return true;
        }

        return false;
    }

    @Override
    public boolean stopAudioPlayer() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mPlayerIsPrepared = false;
            setupNonPlayingView();
        }
        // Returns true even when nothing was playing, so the fragment hides its bar either way.
        return true;
    }

    @Override
    public boolean stopAndResetAudioPlayer() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            // Unlike stopAudioPlayer this also resets to idle, so a new source can be set; returns
            // false when nothing was playing.
            mMediaPlayer.reset();
            mPlayerIsPrepared = false;
            setupNonPlayingView();
            return true;
        }
        return false;
    }

    @Override
    public void audioPlayerSeekTo(int msec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(msec);
        }
    }

    @Override
    public void getInfoToUpdatePlayingView() {
        setupPlayingView();
    }

    public void stopAndReleasePlayer() {
        if (mMediaPlayer != null) {
            stopAudioPlayer();
            resetAudioPlayer();
        }
    }

    private void resetAudioPlayer() {
        // Runs first so the bar is cleared even when no player exists.
        setupNonPlayingView();

        if(mMediaPlayer == null) {
            return;
        }

        mMediaPlayer.release();
        mMediaPlayer = null;
        mPlayerIsPrepared = false;
        // -1 matches no page, so audioPlayerIsPlaying(page) is false for every page.
        mPlayingPosition = -1;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A finished track releases the player entirely; the next play builds and prepares a new
        // one.
        resetAudioPlayer();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN: {
                if (mMediaPlayer == null) {
                    prepareAudioPlayback(mAudioURL, mPlayingPosition);
                } else if (!mMediaPlayer.isPlaying()) {
                    startAudioPlayer();
                }
                // Full volume is restored in case an earlier duck lowered it.
                mMediaPlayer.setVolume(1.0f, 1.0f);
                break;
            }

            case AudioManager.AUDIOFOCUS_LOSS: {
                if (mMediaPlayer != null) {
                    stopAudioPlayer();
                    // A permanent loss releases the player rather than just stopping it.
                    resetAudioPlayer();
                }
                break;
            }

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    // A transient loss pauses but keeps the player prepared; unchecking the toggle
                    // lets a later tap resume through startAudioPlayer.
                    if (mPlayingFragment != null) {
                        mPlayingFragment.setPlayPauseButtonStatus(false);
                    }
                }
                break;
            }

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    // While ducked, playback continues at a tenth of full volume until focus comes
                    // back.
                    mMediaPlayer.setVolume(0.1f, 0.1f);
                }
                break;
            }
        }
    }


    // true if the error was handled.
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer call the completion listener next, which releases the
        // player through onCompletion.
        return false;
    }

    private void setupPreparingView() {
        if (mPlayingFragment == null) {
            return;
        }
        mPlayingFragment.setupPreparingView();
    }

    private void setupReadyView() {
        if (mPlayingFragment == null) {
            return;
        }
        mPlayingFragment.setupReadyView();
    }

    private void setupNonPlayingView() {
        if (mPlayingFragment == null) {
            return;
        }

        mUIUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
        mPlayingFragment.setupNonPlayingView();
    }

    private void setupPlayingView() {
        if (mPlayingFragment == null) {
            return;
        }

        // Starts the ticker only when the player is actually playing and removes pending ticks
        // otherwise, so a paused player gets no progress updates.
        mPlayingFragment.setupPlayingView(mMediaPlayer);
        if(mMediaPlayer.isPlaying()) {
            mUIUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
        }
        else {
            mUIUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
        }
    }

}
