/*
 * Base fragment that shows an audio control bar (play/pause toggle, stop button, seek bar and
 * loading spinner) for one page and forwards every user action to the attaching context, which
 * must implement IAudioPlayerHandler. Subclasses call setupAudioBar with their inflated view
 * before onStart runs, because onStart sets listeners on the views found there. The page number
 * and playing flag come from the saved state or the arguments and are written back on save. The
 * player owner calls the public setup* methods to switch the bar between preparing, ready, playing
 * and idle looks, and pushes seek bar progress through setPlayerProgress.
 */
package com.caldara.tapwrench.exhibits_v2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.github.ybq.android.spinkit.SpinKitView;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.shared.TWBaseFragment;

public class AudioPlayerFragment extends TWBaseFragment implements SeekBar.OnSeekBarChangeListener {

    public static final String ARG_PAGE = "page";
    public static final String ARG_IS_PLAYING_AUDIO = "is_playing_audio";

    /**
     * Player owner taken from the attaching context; every playback command from this fragment
     * goes through it.
     */
    protected IAudioPlayerHandler mPlayerHandler;
    /**
     * Index of the page this fragment shows; passed to the handler so it can tell whether the
     * audio now playing belongs to this page.
     */
    protected int mPageNumber;
    /**
     * Audio source passed to prepareAudioPlayback; it has to be set before showAudioBar runs or a
     * play tap starts preparation.
     */
    protected String mAudioURL;
    protected Boolean mHasAudio;
    /**
     * Boxed flag restored from a bundle; setupViewForPlayingAudio overwrites it from the handler
     * on every onStart.
     */
    protected Boolean mIsPlayingAudio;
    private RelativeLayout mAudioControlsWrapper;
    private SpinKitView mLoadingAudioSpinKitView;
    private ToggleButton mPlayPauseButton;
    private SeekBar mSeekBarProgress;
    private ImageButton mStopButton;

    /**
     * Must run before onStart, because the listeners set there dereference these views; the bar
     * starts hidden until setupViewForPlayingAudio or showAudioBar reveals it.
     */
    protected void setupAudioBar(View fragmentView) {
        mAudioControlsWrapper = fragmentView.findViewById(R.id.audioControlsWrapper);
        mPlayPauseButton = mAudioControlsWrapper.findViewById(R.id.playPauseToggleButton);
        mLoadingAudioSpinKitView = mAudioControlsWrapper.findViewById(R.id.loadingAudioSpinKitView);
        mStopButton = mAudioControlsWrapper.findViewById(R.id.stopImageButton);
        mSeekBarProgress = mAudioControlsWrapper.findViewById(R.id.audioSeekBar);

        mAudioControlsWrapper.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mPlayerHandler = (IAudioPlayerHandler) context;
        } catch (ClassCastException castException) {
            // Rethrown with a clearer message, so a host that does not implement the interface
            // fails at attach time.
            throw new ClassCastException(context.toString() + " must implement IAudioPlayerHandler");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Saved state wins over the arguments so a recreated fragment gets its last values back;
        // with neither bundle the page stays 0 and the playing flag stays null.
        Bundle assignedBundle = savedInstanceState != null ? savedInstanceState : args;

        if (assignedBundle != null) {
            mPageNumber = assignedBundle.getInt(ARG_PAGE);
            mIsPlayingAudio = assignedBundle.getBoolean(ARG_IS_PLAYING_AUDIO, false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same keys as the arguments, so onCreate can read either bundle the same way.
        outState.putBoolean(ARG_IS_PLAYING_AUDIO, mIsPlayingAudio);
        outState.putInt(ARG_PAGE, mPageNumber);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        mSeekBarProgress.setOnSeekBarChangeListener(this);

        mPlayPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle has already flipped when onClick runs, so unchecked means the user
                // asked to pause.
                if (!mPlayPauseButton.isChecked()) {
                    mPlayerHandler.pauseAudioPlayer();
                } else {
                    // If another page's audio is playing, stop and reset it and start preparing
                    // this page's audio instead of resuming the other page; otherwise start the
                    // player as it is.
                    if (mPlayerHandler.audioPlayerIsPlaying() && !mPlayerHandler.audioPlayerIsPlaying(mPageNumber)) {
                        mPlayerHandler.stopAndResetAudioPlayer();
                        mPlayerHandler.prepareAudioPlayback(mAudioURL, mPageNumber);
                    } else {
                        mPlayerHandler.startAudioPlayer();
                    }
                }
            }
        });

        mStopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar is hidden only when the handler reports that the stop went through.
                if (mPlayerHandler.stopAudioPlayer()) {
                    mAudioControlsWrapper.setVisibility(View.GONE);
                }
            }
        });

        setupViewForPlayingAudio();
    }

    protected void setupViewForPlayingAudio() {
        // Re-read from the handler, so the bar reflects whether this page's audio is the one
        // currently playing.
        mIsPlayingAudio = mPlayerHandler.audioPlayerIsPlaying(mPageNumber);
        if(!mIsPlayingAudio) {
            mAudioControlsWrapper.setVisibility(View.GONE);
        }
        else {
            showAudioBar();
        }
    }

    /**
     * Shows the bar in a neutral state, then either asks the handler to prepare this page's audio
     * when nothing plays, or to refresh the playing view when this page is playing; if another
     * page plays, the bar stays idle.
     */
    protected void showAudioBar() {
        mAudioControlsWrapper.setVisibility(View.VISIBLE);
        mLoadingAudioSpinKitView.setVisibility(View.INVISIBLE);
        // These progress bar updates might be redundant
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setThumbOffset(0);
        mSeekBarProgress.setEnabled(false);
        mPlayPauseButton.setChecked(false);
        mPlayPauseButton.setEnabled(true);

        if (!mPlayerHandler.audioPlayerIsPlaying()) {
            mPlayerHandler.prepareAudioPlayback(mAudioURL, mPageNumber);
        } else if (mPlayerHandler.audioPlayerIsPlaying(mPageNumber)) {
            mPlayerHandler.getInfoToUpdatePlayingView();
        }
    }

    public void setupNonPlayingView() {
        mPlayPauseButton.setChecked(false);
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setThumbOffset(0);
    }

    public void setupPlayingView(MediaPlayer mediaPlayer) {
        // The seek range equals the track duration in milliseconds, so progress maps straight to
        // position; a 90000 ms track at 30000 ms puts the thumb a third of the way along.
        mSeekBarProgress.setMax(mediaPlayer.getDuration());
        mSeekBarProgress.setProgress(mediaPlayer.getCurrentPosition());
        mSeekBarProgress.setEnabled(true);
        mPlayPauseButton.setEnabled(true);
        mPlayPauseButton.setChecked(true);
    }

    public void setupPreparingView() {
        mLoadingAudioSpinKitView.setVisibility(View.VISIBLE);
        mSeekBarProgress.setEnabled(false);
        // The toggle is hidden while preparing so play cannot be tapped before the player is
        // ready.
        mPlayPauseButton.setVisibility(View.INVISIBLE);
    }

    public void setupReadyView() {
        mLoadingAudioSpinKitView.setVisibility(View.GONE);
        mPlayPauseButton.setVisibility(View.VISIBLE);
        mPlayPauseButton.setEnabled(true);
        mPlayPauseButton.setChecked(false);
        mSeekBarProgress.setEnabled(true);
    }

    public void setPlayPauseButtonStatus(boolean checked) {
        mPlayPauseButton.setChecked(checked);
    }

    public void setPlayerProgress(int position) {
        mSeekBarProgress.setProgress(position);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The third argument marks a user drag; only those seek the player, so progress set by
        // setPlayerProgress does not loop back into a seek.
        if (b) mPlayerHandler.audioPlayerSeekTo(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
