/*
 * Static holder for the last audio and video URLs requested, turning bare file names into full
 * asset URLs. The state is shared across the whole process, and each start call replaces the
 * previous URL.
 */
package com.caldara.tapwrench.media_archive;

import android.util.Log;

import com.caldara.tapwrench.util.AppConfig;

import java.util.Locale;

public class MediaPlayerController {

    private static String audioUrl;
    private static String videoUrl;

    public static String getAudioUrl(){
        return audioUrl;
    }

    public static String getVideoUrl(){ return videoUrl; }

    public static void startAudio(String url){
        audioUrl = getMediaUrl(url);
    }

    public static void startVideo(String url){
        videoUrl = getMediaUrl(url);
    }

    public static void stop(){

    }

    private static String getMediaUrl(String fileName){
        String assetsUrl = AppConfig.getAssetsBaseURL();
        // A name containing "http" anywhere is kept as it is; "talk.mp3" becomes "<assets
        // base>/talk.mp3".
        if (!fileName.contains("http")){
            fileName = String.format(Locale.US, "%s/%s", assetsUrl, fileName);
        }
        Log.v("MEDIA_URL", fileName);
        return fileName;
    }
}
