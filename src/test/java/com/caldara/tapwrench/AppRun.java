package com.caldara.tapwrench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldara.tapwrench.util.AppConfig;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test support: runs the app as a user would under Robolectric, against the stub server.
 * The server plays the venue's content server; the app's settings (Config.plist) are pointed at its port.
 */
public final class AppRun {
    public static final File SAMPLE_DATA = new File("stubs/stubserver/sample-data");

    private AppRun() {
    }

    /** Starts the stub server with the given data on a free port and points the app's settings at it. */
    public static StubServer startServer(File dataDir) throws Exception {
        StubServer server = StubServer.start(dataDir, 0);
        pointSettingsAt(server.getPort());
        return server;
    }

    public static StubServer startServer() throws Exception {
        return startServer(SAMPLE_DATA);
    }

    /** A copy of the sample data in a new folder, for a test to change. */
    public static java.nio.file.Path copyOfSampleData() throws java.io.IOException {
        java.nio.file.Path to = java.nio.file.Files.createTempDirectory("stub-data");
        org.apache.commons.io.FileUtils.copyDirectory(SAMPLE_DATA, to.toFile());
        return to;
    }

    /** Rewrites every http://127.0.0.1:port address in the loaded settings to the given port. */
    public static void pointSettingsAt(int port) {
        AppConfig.load(TapWrenchApplication.getInstance());
        rewrite(AppConfig.configuration, port);
    }

    @SuppressWarnings("unchecked")
    private static Object rewrite(Object value, int port) {
        if (value instanceof String) {
            return ((String) value).replaceAll("http://127\\.0\\.0\\.1:\\d+", "http://127.0.0.1:" + port);
        } else if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                e.setValue(rewrite(e.getValue(), port));
            }
        } else if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                list.set(i, rewrite(list.get(i), port));
            }
        }
        return value;
    }

    /** Idles the main looper (where Volley and AsyncTask deliver) until the condition holds or time runs out. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 10000);
    }

    /** Launches the activity the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Boots the app from its launcher Activity to its home screen. */
    public static Activity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 15000);
        return follow(splash);
    }

    /**
     * Opens the module with the given title from the drawer menu as a user would (a tap on its row), and returns
     * the screen that shows it: the drawer itself, or the Activity the module started.
     */
    public static Activity openFromMenu(Activity home, String title) {
        android.widget.ListView list = home.findViewById(R.id.drawerListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            com.caldara.tapwrench.models.DeckNavigationItem item =
                    (com.caldara.tapwrench.models.DeckNavigationItem) list.getAdapter().getItem(i);
            if (!item.isHeader && title.equalsIgnoreCase(item.title)) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                Activity next = follow(home);
                return next != null ? next : home;
            }
        }
        throw new IllegalArgumentException("no module titled " + title + " in the menu");
    }

    /** The module's Fragment that the home screen (or a module's own Activity) shows, by the tag the app gives it. */
    public static androidx.fragment.app.Fragment moduleFragment(Activity screen) {
        return ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("ModuleFragment");
    }

    /** The text of every shown TextView under the view, in layout order. */
    public static List<String> visibleText(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
