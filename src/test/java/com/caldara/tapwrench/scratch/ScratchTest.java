package com.caldara.tapwrench.scratch;

import android.app.Activity;

import com.caldara.tapwrench.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(String title) {
        System.out.println("######## " + title);
        try {
            Activity home = AppRun.startApp();
            Activity screen = AppRun.openFromMenu(home, title);
            AppRun.waitFor(() -> false, 3000);
            System.out.println("== " + screen.getClass().getSimpleName() + " " + AppRun.visibleText(screen.getWindow().getDecorView()));
        } catch (Throwable t) {
            System.out.println("######## FAIL " + title);
            t.printStackTrace(System.out);
        }
    }

    @Test public void media() { open("Media"); }
    @Test public void mediaLib() { open("Media Library"); }
    @Test public void audioGuides() { open("Audio Guides"); }
    @Test public void lectures() { open("Lectures"); }
    @Test public void podcast() { open("Podcast"); }
    @Test public void news() { open("News"); }
    @Test public void press() { open("Press"); }
    @Test public void stories() { open("Stories"); }
    @Test public void highlights() { open("Highlights"); }
    @Test public void latest() { open("Latest"); }
    @Test public void welcome() { open("Welcome"); }
    @Test public void videoTour() { open("Video Tour"); }
    @Test public void photos() { open("Photos"); }
}
