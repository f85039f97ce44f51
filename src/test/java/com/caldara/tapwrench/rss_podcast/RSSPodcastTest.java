/*
 * Drives the podcast module end to end under Robolectric against a local stub server: each test
 * opens the app from its menu, waits for the feed list to fill, then plays, caches or re-parses
 * episodes. Tests that need a changed feed stop the default server, copy the sample feed into a
 * temporary folder, edit it there and serve that folder instead, reassigning server so tearDown
 * stops the one still running. Playback is checked through ShadowMediaPlayer, which needs each
 * media URL registered before a player prepares it.
 */
package com.caldara.tapwrench.rss_podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RSSPodcastTest {
    /**
     * Rebuilt empty for each test; holds the feed tree that the edited-feed tests serve.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Looks the list up afresh on each call, so after navigating away and back it returns the new
     * fragment's list.
     */
    private static ListView podcastList(Activity home) {
        return AppRun.moduleFragment(home)
                .getView().findViewById(android.R.id.list);
    }

    @Test
    public void podcast_listsTheFeedAndPlaysAnEpisodeThroughTheService() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Podcast");
        ListView list = podcastList(home);
        // The feed loads in the background, so the test polls until the adapter exists and shows
        // the sample feed's two episodes.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // Row 0 renders as month, day, title and duration, in that order.
        assertEquals(List.of("Jun", "02", "Episode 1: Opening the Vault", "00:00:01"),
                AppRun.visibleText(list.getAdapter().getView(0, null, list)));

        Application app = TapWrenchApplication.getInstance();
        // The service is created here and its binder registered for bindService, so the episode
        // screen binds to this very instance and the test can ask it whether it is playing.
        RSSPodcastMediaService service = Robolectric.buildService(RSSPodcastMediaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RSSPodcastMediaService.class), service.onBind(null));
        list.performItemClick(null, 0, 0);
        RSSPodcastActivity episode = AppRun.follow(home);
        assertTrue(AppRun.visibleText(episode.getWindow().getDecorView()).contains("Episode 1: Opening the Vault"));
        // Opening an episode also starts the media service, seen as the next started service.
        assertEquals(RSSPodcastMediaService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Without this entry ShadowMediaPlayer has no info for the URL; it is 1000 ms long with no
        // preparation delay, so prepare finishes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:8765/assets/1234/audio/podcast-1.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        episode.findViewById(R.id.imageViewPlay).performClick();
        assertTrue(AppRun.waitFor(service::isPlayerPlaying));
        // The loaded episode is the one behind row 0.
        assertTrue(service.isPodcastLoaded(((RSSPodcast) list.getAdapter().getItem(0))));

        // played to its end, the episode offers Play again
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(AppRun.waitFor(() -> episode.findViewById(R.id.imageViewPlay).getVisibility() == android.view.View.VISIBLE));
    }

    @Test
    public void podcast_offlineShowsTheCachedFeed() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Podcast");
        // Waiting for the first load lets the app keep the feed before the network goes away.
        assertTrue(AppRun.waitFor(() -> podcastList(home).getAdapter() != null));
        server.stop();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        // Switching to another module and back builds the podcast fragment again, so its list must
        // come from the kept feed, and it is read without waiting.
        AppRun.openFromMenu(home, "News");
        ListView cached = podcastList(AppRun.openFromMenu(home, "Podcast"));
        assertEquals(2, cached.getAdapter().getCount());
        assertEquals("Episode 1: Opening the Vault", ((RSSPodcast) cached.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void podcast_aRefreshedFeedThatFailsToParseKeepsTheEpisodesShown() throws Exception {
        server.stop();
        File feeds = new File(folder.getRoot(), "assets/1234/feeds");
        feeds.mkdirs();
        File feed = new File(feeds, "podcast.xml");
        Files.copy(new File(AppRun.SAMPLE_DATA, "assets/1234/feeds/podcast.xml").toPath(), feed.toPath());
        // A new server on the temporary folder, so the feed file can be rewritten while the app
        // runs.
        server = AppRun.startServer(folder.getRoot());

        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Podcast");
        ListView list = podcastList(home);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // Kept to tell when the refresh installs a new adapter.
        Object shown = list.getAdapter();

        // Cut-off XML that cannot parse.
        Files.writeString(feed.toPath(), "<rss><channel><item><title>Broken");
        Fragment fragment = AppRun.moduleFragment(home);
        fragment.onOptionsItemSelected(new RoboMenuItem(1)); // Refresh
        // The refresh replaces the adapter even though parsing fails; the count shows the two
        // episodes stay.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != shown));
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void podcast_aVideoEpisodePlaysInTheVideoPlayer() throws Exception {
        server.stop();
        File feeds = new File(folder.getRoot(), "assets/1234/feeds");
        feeds.mkdirs();
        String sample = Files.readString(new File(AppRun.SAMPLE_DATA, "assets/1234/feeds/podcast.xml").toPath());
        // Episode 1 now points at an mp4, so play opens the video screen instead of the audio
        // player.
        Files.writeString(new File(feeds, "podcast.xml").toPath(), sample.replace("audio/podcast-1.mp3", "video/tour.mp4"));
        server = AppRun.startServer(folder.getRoot());

        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Podcast");
        ListView list = podcastList(home);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        list.performItemClick(null, 0, 0);
        RSSPodcastActivity episode = AppRun.follow(home);
        episode.findViewById(R.id.imageViewPlay).performClick();
        RSSPodcastVideoActivity video = AppRun.follow(episode);

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:8765/assets/1234/video/tour.mp4"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        SurfaceView surface = video.findViewById(R.id.podcastSurfaceView);
        // Robolectric's fake holder never creates a surface by itself, so each registered callback
        // is told surfaceCreated by hand.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertTrue(AppRun.waitFor(video::isPlaying));
        video.onBackPressed();
    }
}
