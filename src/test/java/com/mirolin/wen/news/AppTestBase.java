/*
 * Shared setup for the Robolectric tests. Before each test the single server is aimed at ApiHost
 * again and EventBus's default instance is dropped. The helpers let a test run the main looper
 * until a condition holds, collect the news titles a view shows, and find a news list page by its
 * tab key.
 */
package com.mirolin.wen.news;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirolin.wen.news.stub.StubServer;
import com.mirolin.wen.news.ui.fragment.NewsFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Starts the stand-in server, with the data file that the stub.data property names or the shipped
 * one, and points ApiHost at it before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** One server for the whole run, so that requests a test leaves behind still get answers. */
    private static StubServer sServer;

    @Before
    public void serveApiHost() throws Exception {
        if (sServer == null) {
            sServer = new StubServer(System.getProperty("stub.data", StubServer.DATA_FILE));
        }
        // Runs before every test, so a host that an earlier test changed, as NewsListTest does, is
        // set back.
        sServer.serveApiHost();
        // A new default EventBus for each test: the old one may wait on a main looper message
        // that Robolectric dropped between tests, and would then deliver nothing more.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        // With the static field null, EventBus.getDefault builds a fresh bus on its next call.
        defaultInstance.set(null, null);
    }

    /** Runs the main looper, whose work Robolectric holds back, until done holds or 10 s pass. */
    protected static void idleUntil(Callable<Boolean> done) throws Exception {
        // Runs at most 200 rounds of 50 ms real sleep plus 20 ms of looper time, about 10 s in
        // all. It returns without failing when the limit is hit, leaving the caller's asserts to
        // report.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The titles of the news rows that the view shows, top to bottom. */
    protected static List<String> rowTitles(View view) {
        List<String> titles = new ArrayList<>();
        // Goes depth-first through the children in order, so titles come out top to bottom for a
        // vertical list.
        if (view.getId() == R.id.news_list_item_title) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titles.addAll(rowTitles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return titles;
    }

    /** NewsFragment's list page for the tab key, once the activity's pager has made it. */
    protected static Fragment newsPage(FragmentActivity activity, String tabKey) {
        // Finds NewsFragment under its class name as tag, so the activity must have added it with
        // that tag.
        Fragment news = activity.getSupportFragmentManager().findFragmentByTag(NewsFragment.class.getName());
        for (Fragment page : news.getChildFragmentManager().getFragments()) {
            if (tabKey.equals(page.getArguments().getString("tab_key"))) {
                return page;
            }
        }
        // Null when the pager has not made a page for that key.
        return null;
    }
}
