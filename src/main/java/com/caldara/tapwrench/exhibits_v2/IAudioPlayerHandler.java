/*
 * Declares the calls used to drive an audio player: preparing a URL at a track position, seeking,
 * checking whether it plays, and starting, pausing or stopping it, most reporting a boolean.
 */
package com.caldara.tapwrench.exhibits_v2;

/**
 * Interface used to exchange messages with the audio player.
 */
public interface IAudioPlayerHandler {
    void getInfoToUpdatePlayingView();

    void prepareAudioPlayback(String audioURL, int trackPosition);

    void audioPlayerSeekTo(int position);

    boolean audioPlayerIsPlaying(int i);

    boolean audioPlayerIsPlaying();

    boolean pauseAudioPlayer();

    boolean startAudioPlayer();

    boolean stopAudioPlayer();

    boolean stopAndResetAudioPlayer();
}
