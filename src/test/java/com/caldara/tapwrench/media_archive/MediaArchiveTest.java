/*
 * Walks the media archive module under Robolectric: channels, a series and its episodes, and a
 * channel module opened on its own. It also covers the errors and stored data seen when the stub
 * server's data lacks a field or the server is down. moduleList finds the list inside the fragment
 * that AppRun.moduleFragment returns, and click taps a row with its real row view. The playback
 * test builds MediaAudioPlayerService itself and registers its binder, so the player activity
 * binds to that same instance, then checks that a registered audio source starts playing.
 */
package com.caldara.tapwrench.media_archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.widget.ListView;


import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import stubserver.StubServer;

/**
 * setUp starts the stub server for every test and tearDown stops it. The test that edits the data
 * stops the server first and assigns the restarted one to the field.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaArchiveTest {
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
     * Takes the list from the root view of the module fragment, so that fragment must already have
     * its view.
     */
    static ListView moduleList(Activity home) {
        return AppRun.moduleFragment(home)
                .getView().findViewById(android.R.id.list);
    }

    /**
     * Builds the row view with getView and passes the position as both the position and the id.
     */
    static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void mediaArchive_channelSeriesEpisode_playsAudioThroughTheService() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Media");
        ListView channels = moduleList(home);
        assertTrue(AppRun.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 2));
        // The window text is a leading title followed by each channel's name and subtitle, in list
        // order.
        assertEquals(List.of("TapWrench", "Lectures", "Talks from our stage", "Audio Guides", "Listen as you walk"),
                AppRun.visibleText(home.getWindow().getDecorView()));

        click(channels, 0); // Lectures: standalone episodes only
        MediaChannelActivity lectures = AppRun.follow(home);
        // The channel's rows live in the fragment tagged channelSeriesList.
        ListView lectureItems = lectures.getSupportFragmentManager().findFragmentByTag("channelSeriesList")
                .getView().findViewById(android.R.id.list);
        assertEquals(2, lectureItems.getAdapter().getCount());
        assertEquals("Collecting in the 19th Century", AppRun.visibleText(lectureItems.getAdapter().getView(0, null, lectureItems)).get(0));

        // The channel list on home is used again after the first activity was followed.
        click(channels, 1); // Audio Guides: one series with episodes
        MediaSeriesActivity series = AppRun.follow(home);
        ListView episodes = series.findViewById(android.R.id.list);
        assertEquals(3, episodes.getAdapter().getCount()); // banner header + two episodes
        click(episodes, 2); // oldest: The Bronze Horse
        MediaEpisodeV1Activity episode = AppRun.follow(series);
        assertTrue(AppRun.visibleText(episode.getWindow().getDecorView()).contains("The Bronze Horse"));

        // the service the player starts and binds to, as Android would create it
        Application app = TapWrenchApplication.getInstance();
        MediaAudioPlayerService service = Robolectric.buildService(MediaAudioPlayerService.class).create().get();
        // Any bind to MediaAudioPlayerService now receives this instance's binder, so the service
        // the player controls is the one asserted on below.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaAudioPlayerService.class), service.onBind(null));
        episode.findViewById(R.id.media_episode_audio_button).performClick();
        MediaAudioPlayerActivity player = AppRun.follow(episode);
        // The player also starts the service; this is checked through the class name of the next
        // started service.
        assertEquals(MediaAudioPlayerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        String url = "http://127.0.0.1:8765/assets/1234/audio/horse.mp3"; // the episode's AudioFileKey
        // The shadow media player is told that this source lasts 60000 ms and prepares with no
        // delay, before play is tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        AppRun.waitFor(() -> false, 200);
        player.findViewById(R.id.imageViewPlay).performClick();
        // The result of this wait is ignored; the assertion after it reports the failure.
        AppRun.waitFor(() -> service.isPlayerPlaying());
        assertTrue(service.isPlayerPlaying());
        assertEquals("The Bronze Horse", service.getEpisode().getName());
        // The test built the service, so it destroys it.
        service.onDestroy();
    }

    @Test
    public void mediaArchiveChannel_listsEpisodesAndOpensOne() {
        // The Lectures module opens the channel directly, without the channel list.
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Lectures");
        ListView items = moduleList(home);
        assertTrue(AppRun.waitFor(() -> items.getAdapter().getCount() == 2));
        assertEquals("Collecting in the 19th Century", AppRun.visibleText(items).get(0));

        click(items, 1);
        // An episode reached from a channel opens MediaEpisodeV2Activity, while one reached
        // through a series opened MediaEpisodeV1Activity.
        MediaEpisodeV2Activity episode = AppRun.follow(home);
        List<String> text = AppRun.visibleText(episode.getWindow().getDecorView());
        // The message shows the whole text if the check fails.
        assertTrue(text.toString(), text.containsAll(List.of("Conserving Textiles", "Lectures")));
    }

    @Test
    public void mediaArchiveChannel_lackingAField_saysSo() throws Exception {
        server.stop();
        Path data = AppRun.copyOfSampleData();
        Path channels = data.resolve("swx/api/v1/media_archives/126/channels.json");
        // Only the Subtitle of the Lectures channel is removed. String.replace changes nothing if
        // that exact text is missing.
        Files.writeString(channels, Files.readString(channels).replace("\"Subtitle\": \"Talks from our stage\",", ""));
        server = AppRun.startServer(data.toFile());
        ListView items = moduleList(AppRun.openFromMenu(AppRun.startApp(), "Lectures"));
        assertTrue(AppRun.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Sorry, we're having a problem retrieving media. Please refresh to try again.",
                ShadowToast.getTextOfLatestToast());
        // The one missing field leaves the whole channel list empty, not just that channel's row.
        assertEquals(0, items.getAdapter().getCount());
    }

    @Test
    public void mediaArchive_serverDownWithNothingStored_saysSo() {
        Activity home = AppRun.startApp();
        // The server stops after the app starts but before Media is opened, so nothing has been
        // downloaded yet.
        server.stop();
        ListView none = moduleList(AppRun.openFromMenu(home, "Media"));
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Sorry, we're having a problem retrieving media. Please refresh to try again.",
                ShadowToast.getTextOfLatestToast());
        // The count is taken on the ListView itself rather than through its adapter.
        assertEquals(0, none.getCount());
    }

    @Test
    public void mediaArchive_keepsChannelsInRealmForWhenTheServerIsDown() {
        Activity home = AppRun.openFromMenu(AppRun.startApp(), "Media");
        ListView channels = moduleList(home);
        assertTrue(AppRun.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 2));
        server.stop();

        // Media Library lists the same two channels from local storage while the server is down,
        // and no toast is shown.
        ListView stored = moduleList(AppRun.openFromMenu(home, "Media Library"));
        assertEquals(2, stored.getAdapter().getCount());
        assertEquals("Lectures", AppRun.visibleText(stored).get(0));
        assertNull(ShadowToast.getLatestToast());
    }
}
