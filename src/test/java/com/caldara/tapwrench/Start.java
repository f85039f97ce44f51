package com.caldara.tapwrench;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * The start command (README): boots the real app under Robolectric, which plays the phone -- TapWrenchApplication,
 * SplashActivity, the home screen -- with the stub server playing the venue's servers on the port that
 * Config.plist names (8765), opens the module named on the command line from the menu as a user would, and prints
 * what the screen shows. The server serves the data folder given as the first argument.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        // a system property: Robolectric loads Run in its own class loader, where this class's fields are not set
        // args: the stub server's data folder, then the title of the module to open
        System.setProperty("tapwrench.module", String.join(" ", java.util.Arrays.copyOfRange(args, 1, args.length)).trim());
        runWithServer(args[0], Run.class);
    }

    /** Runs the Robolectric class with the stub server on 127.0.0.1:8765 serving the data folder, then exits. */
    static void runWithServer(String dataDir, Class<?> run) throws Exception {
        StubServer server = StubServer.start(new java.io.File(dataDir), 8765);
        Result result;
        try {
            result = JUnitCore.runClasses(run);
        } finally {
            server.stop();
        }
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() {
            Activity screen = AppRun.startApp();
            show(screen);
            String module = System.getProperty("tapwrench.module", "");
            if (!module.isEmpty()) {
                screen = AppRun.openFromMenu(screen, module);
                show(screen);
            }
        }

        private static void show(Activity screen) {
            AppRun.waitFor(() -> false, 3000);
            List<String> text = AppRun.visibleText(screen.getWindow().getDecorView());
            System.out.println("== " + screen.getClass().getSimpleName());
            for (String line : text) {
                System.out.println("   " + line);
            }
        }
    }
}
