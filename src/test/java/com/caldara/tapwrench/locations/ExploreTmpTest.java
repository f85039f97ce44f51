package com.caldara.tapwrench.locations;

import android.app.Activity;

import com.caldara.tapwrench.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreTmpTest {
    @Test
    public void explore() throws Exception {
        StubServer server = AppRun.startServer();
        try {
            for (String m : System.getProperty("mods", "Museum Map").split(",")) {
                try {
                    Activity home = AppRun.startApp();
                    Activity screen = AppRun.openFromMenu(home, m);
                    AppRun.waitFor(() -> false, 2500);
                    System.out.println("== " + m + " -> " + screen.getClass().getSimpleName() + " " + AppRun.visibleText(screen.getWindow().getDecorView()));
                } catch (Throwable t) {
                    System.out.println("== " + m + " FAILED");
                    t.printStackTrace(System.out);
                }
            }
        } finally {
            server.stop();
        }
    }
}
