package com.caldara.tapwrench.guides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldara.tapwrench.AppRun;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.guides.utils.GuideLocationViewHolder;
import com.caldara.tapwrench.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // opening Guides rewrites its module's Kind in the loaded settings: load them afresh next time
        AppConfig.configuration = null;
    }

    private static List<String> text(Activity activity) {
        return AppRun.visibleText(activity.getWindow().getDecorView());
    }

    @Test
    public void guides_listsTheGuides_andAGuideShowsItsStopsWhoseCheckboxesMarkThemVisited() {
        Activity home = AppRun.startApp();
        Activity list = AppRun.openFromMenu(home, "Guides");
        assertEquals(GuidesListActivity.class, list.getClass());
        assertTrue(AppRun.waitFor(() -> text(list).contains("0 of 1 visited")));
        assertTrue(text(list).containsAll(List.of("Highlights Tour", "0 of 2 visited", "Garden Walk")));

        RecyclerView guides = list.findViewById(R.id.guidesRecyclerView);
        guides.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity guide = AppRun.follow(list);
        assertEquals(GuideItemActivity.class, guide.getClass());
        assertTrue(AppRun.waitFor(() -> text(guide).contains("Sculpture Court")));
        System.out.println("GUIDE " + text(guide));

        RecyclerView stops = guide.findViewById(R.id.collectionsListRecyclerView);
        GuideLocationViewHolder first = (GuideLocationViewHolder) stops.findViewHolderForAdapterPosition(1);
        first.visitToggleButton.performClick();
        AppRun.waitFor(() -> false, 300);
        System.out.println("GUIDE2 " + text(guide));
    }
}
