/*
 * Downloads the page that an episode's url points at, on AsyncTask's background thread, then picks
 * the media file's url out of that HTML. findSourceURL first looks for the src of an audio, video
 * or source tag. When there is none, it takes the first absolute or protocol-relative url that
 * ends in a media extension. The url it finds is unescaped and resolved against the page's url.
 * onPostExecute hands the result, or null on any failure, to the listener on the main thread.
 */
package com.caldara.tapwrench.rss_podcast;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Downloads the page an episode's url points at (its embed code) and finds in it the url of the
 * media file itself; hands the result (null when none was found) to the SourceURLDownloadListener.
 */
public class GetSourceURLAsync extends AsyncTask<String, Void, String> {
    private static final String TAG = "GetSourceURLAsync";

    // src attribute of an <audio>, <video> or <source> tag
    private static final Pattern MEDIA_TAG_SOURCE = Pattern.compile(
            "<(?:audio|video|source)\\b[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]",
            Pattern.CASE_INSENSITIVE);
    // any absolute url to a media file
    private static final Pattern MEDIA_FILE_URL = Pattern.compile(
            "(https?:)?//[^\\s'\"<>]+?\\.(?:mp3|m4a|aac|wav|ogg|oga|mp4|m4v|mov|webm)(?:\\?[^\\s'\"<>]*)?(?=['\"\\s<>]|$)",
            Pattern.CASE_INSENSITIVE);

    /**
     * May be null, and then the result is dropped.
     */
    private SourceURLDownloadListener listener;

    public GetSourceURLAsync(SourceURLDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        // Only the first url is used; a missing one yields null without any network access.
        if (urls == null || urls.length == 0 || urls[0] == null) {
            return null;
        }

        String pageUrl = urls[0];
        try {
            String page = download(pageUrl);
            return findSourceURL(page, pageUrl);
        } catch (IOException e) {
            // Timeouts, HTTP errors and malformed urls all end up here as IOExceptions and give a
            // null result.
            Log.d(TAG, "Downloading " + pageUrl + " failed: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String source) {
        // Runs on the main thread once doInBackground returns, so the listener may touch views.
        if (listener != null) {
            listener.finishedDownloading(source);
        }
    }

    private static String download(String pageUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(pageUrl).openConnection();
        // Each timeout is 15 seconds; the read timeout applies to each single read, not to the
        // whole download.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        // HttpURLConnection follows redirects only within the same protocol, so a redirect from
        // http to https is not followed.
        connection.setInstanceFollowRedirects(true);
        try {
            StringBuilder builder = new StringBuilder();
            // The body is decoded as UTF-8 whatever charset the server declares.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings; adding '\n' back keeps a url at the end of a
                    // line bounded by whitespace, as MEDIA_FILE_URL's lookahead needs.
                    builder.append(line).append('\n');
                }
            } finally {
                reader.close();
            }
            return builder.toString();
        } finally {
            // Runs after the reader is closed, even when reading fails.
            connection.disconnect();
        }
    }

    /**
     * Static, taking the page as a string, so it runs without any network access.
     */
    static String findSourceURL(String page, String pageUrl) {
        if (page == null) {
            return null;
        }

        String source = null;
        Matcher tagMatcher = MEDIA_TAG_SOURCE.matcher(page);
        // The first tag with a quoted src wins; for <audio controls src="/ep1.mp3"> group 1 is
        // "/ep1.mp3". The \b keeps a tag name such as "sourcex" from matching.
        if (tagMatcher.find()) {
            source = tagMatcher.group(1);
        } else {
            // The fallback takes the first run that starts with an optional http or https scheme
            // and "//" and ends at the first media extension, with an optional query. It must be
            // followed by a quote, whitespace, an angle bracket or the end of the page; for
            // example "//cdn.example.com/a.mp3?x=1" matches whole.
            Matcher fileMatcher = MEDIA_FILE_URL.matcher(page);
            if (fileMatcher.find()) {
                source = fileMatcher.group();
            }
        }

        if (source == null) {
            return null;
        }

        // HTML escapes & in attribute values, so "a.mp3?x=1&amp;y=2" becomes "a.mp3?x=1&y=2".
        source = source.replace("&amp;", "&");
        try {
            // resolve protocol-relative and relative sources against the page
            return new URL(new URL(pageUrl), source).toString();
        } catch (IOException e) {
            // MalformedURLException is an IOException, so a page url or source that cannot be
            // parsed returns the source unresolved.
            return source;
        }
    }
}
