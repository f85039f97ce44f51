package com.caldara.tapwrench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void start_opensTheDrawerHomeWithTheInitialModule() {
        Activity home = AppRun.startApp();
        assertNotNull(home);
        assertEquals(DrawerNavigationActivity.class, home.getClass());
        AppRun.waitFor(() -> false, 2000);
        System.out.println(AppRun.visibleText(home.getWindow().getDecorView()));
    }
}
