/*
 * Robolectric tests of the main screen. They cover the start state of the bottom bar and news
 * tabs, switching pages with the bottom bar, keeping pages across recreation, the 2 s limit on
 * refreshing by tapping the current tab, the 2 s window for leaving with back, and that the plain
 * screens inflate. The tap helper clicks and then runs the main looper, where posted work waits.
 */
package com.mirolin.wen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.mirolin.wen.news.ui.activity.MainActivity;
import com.mirolin.wen.news.ui.activity.base.ToolbarActivity;
import com.mirolin.wen.news.ui.fragment.JokeFragment;
import com.mirolin.wen.news.ui.fragment.MineFragment;
import com.mirolin.wen.news.ui.fragment.NewsFragment;
import com.mirolin.wen.news.ui.fragment.ServiceFragment;
import com.mirolin.wen.news.ui.view.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsOnTheNewsTabWithItsCategoryTabs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Robolectric builds the Application class that the manifest names, so this checks that
        // the manifest names NewsApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof NewsApplication);
        assertTrue(Fresco.hasBeenInitialized());
        // The focused tab's text uses 0xff0bbe06, and the other tabs use 0xff515151.
        assertEquals(0xff0bbe06, ((TextView) activity.findViewById(R.id.main_tab_news_text)).getCurrentTextColor());
        assertEquals(0xff515151, ((TextView) activity.findViewById(R.id.main_tab_joke_text)).getCurrentTextColor());
        // The shadow reports which drawable resource the icon was made from; here it must be the
        // focus version.
        assertEquals(R.drawable.main_tab_news_focus,
                shadowOf(((ImageView) activity.findViewById(R.id.main_tab_news_icon)).getDrawable()).getCreatedFromResId());
        TabLayout tabs = activity.findViewById(R.id.news_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // The tab titles must equal array_tab_title entry by entry and in order.
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.array_tab_title)), titles);
    }

    @Test
    public void bottomBarShowsTheTappedTabsPageAndFocusesIt() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment news = fragments.findFragmentByTag(NewsFragment.class.getName());

        tap(activity, R.id.main_tab_joke);
        Fragment joke = fragments.findFragmentByTag(JokeFragment.class.getName());
        // The joke page gets its list key through the tab_key argument.
        assertEquals("shishang", joke.getArguments().getString("tab_key"));
        idleUntil(() -> rowTitles(joke.getView()).size() == 2);
        assertEquals(Arrays.asList("今冬流行色盘点", "围巾的十种系法"), rowTitles(joke.getView()));
        // The news page is hidden, not removed: the instance found before the tap is still in the
        // manager.
        assertTrue(news.isHidden());
        assertEquals(0xff0bbe06, ((TextView) activity.findViewById(R.id.main_tab_joke_text)).getCurrentTextColor());
        assertEquals(0xff515151, ((TextView) activity.findViewById(R.id.main_tab_news_text)).getCurrentTextColor());
        assertEquals(R.drawable.main_tab_news_not_focus,
                shadowOf(((ImageView) activity.findViewById(R.id.main_tab_news_icon)).getDrawable()).getCreatedFromResId());

        tap(activity, R.id.main_tab_mine);
        Fragment mine = fragments.findFragmentByTag(MineFragment.class.getName());
        assertTrue(mine.isVisible() && joke.isHidden());

        tap(activity, R.id.main_tab_news);
        assertTrue(news.isVisible() && mine.isHidden());
        assertEquals(0xff0bbe06, ((TextView) activity.findViewById(R.id.main_tab_news_text)).getCurrentTextColor());
    }

    @Test
    public void recreationAfterTheJokeTabReusesItsPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), R.id.main_tab_joke);
        // recreate destroys the activity and builds it again from saved state, so the fragment
        // manager brings back the tagged pages.
        controller.recreate();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        Fragment joke = fragments.findFragmentByTag(JokeFragment.class.getName());
        Fragment news = fragments.findFragmentByTag(NewsFragment.class.getName());
        assertTrue(joke.isHidden() && news.isVisible());

        tap(controller.get(), R.id.main_tab_joke);
        assertTrue(joke.isVisible() && news.isHidden());
        // Two top-level fragments mean the joke page was reused rather than added again; the news
        // list pages live in NewsFragment's child manager and are not counted here.
        assertEquals(2, fragments.getFragments().size());
    }

    @Test
    public void tappingTheCurrentTabAgainRefreshesAtMostOnceIn2s() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BottomBar bottomBar = activity.findViewById(R.id.main_bottom_bar);
        List<Integer> refreshed = new ArrayList<>();
        // A tap on the tab that is already selected reaches onTabIndexFresh, not onTabIndexClick.
        bottomBar.setOnBottomBarClickListener(new BottomBar.OnBottomBarClickListener() {
            @Override
            public void onTabIndexFresh(int index) {
                refreshed.add(index);
            }

            @Override
            public void onTabIndexClick(int index) {
            }
        });
        // Moves looper time on by 2 s before the first tap; the assert after the second tap shows
        // that the first tap then refreshes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Trace: the tap at 0 s refreshes, the tap at 1.5 s is dropped, and the tap at 2.0 s
        // refreshes. The 2 s are therefore counted from the last refresh, not from the dropped
        // tap.
        tap(activity, R.id.main_tab_news);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        tap(activity, R.id.main_tab_news);
        assertEquals(Arrays.asList(BottomBar.INDEX_TAB_NEWS), refreshed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(activity, R.id.main_tab_news);
        assertEquals(Arrays.asList(BottomBar.INDEX_TAB_NEWS, BottomBar.INDEX_TAB_NEWS), refreshed);
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithin2s() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.onBackPressed();
        assertEquals(activity.getString(R.string.main_exit_toast), ShadowToast.getTextOfLatestToast());
        // A real sleep of 2.1 s, just past the window, so the next press counts as a first press
        // again and does not finish.
        Thread.sleep(2100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Pressed right after, within 2 s, it finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainScreensOpenFromTheirLayouts() {
        // ToolbarActivity's layout puts a Toolbar first in the content view.
        assertTrue(((ViewGroup) Robolectric.setupActivity(ToolbarActivity.class).findViewById(android.R.id.content))
                .getChildAt(0) instanceof Toolbar);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment joke = new JokeFragment();
        Fragment service = new ServiceFragment();
        // These fragments have no arguments, so BaseFragment skips handleBundle; commitNow runs
        // both adds before it returns.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, joke).add(R.id.fragment_container, service).commitNow();
        assertTrue(joke.isVisible() && service.isVisible());
    }

    private static void tap(MainActivity activity, int tab) {
        activity.findViewById(tab).performClick();
        // Runs posted work, such as a pending fragment commit, before the test looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
