/*
 * Tests the news list path. A page shows its key's rows from the test data. A page ignores events
 * meant for another page and answers without a result, but swaps in a new list for its own. A
 * failed request is handled by the request itself. A pager index past the titles gives an
 * EmptyFragment that shows a book title.
 */
package com.mirolin.wen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mirolin.wen.news.adapter.NewsPagerAdapter;
import com.mirolin.wen.news.entity.NewsListEntity;
import com.mirolin.wen.news.event.NewsListEvent;
import com.mirolin.wen.news.network.api.NewsListApi;
import com.mirolin.wen.news.network.basic.ApiHost;
import com.mirolin.wen.news.network.basic.ApiService;
import com.mirolin.wen.news.network.rxmethod.RxNewsList;
import com.mirolin.wen.news.ui.activity.MainActivity;
import com.mirolin.wen.news.ui.fragment.EmptyFragment;
import com.mirolin.wen.news.ui.fragment.NewsTabFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NewsListTest extends AppTestBase {

    @Test
    public void newsPageListsTheRowsOfItsKey() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment top = newsPage(activity, "top");
        idleUntil(() -> rowTitles(top.getView()).size() == 3);

        assertEquals(Arrays.asList("城市地铁新线今日开通", "冬季供暖全面启动", "全国初雪地图出炉"), rowTitles(top.getView()));
        // findViewById returns the first match, so these are the first row's author and date.
        assertEquals("城市日报", ((TextView) top.getView().findViewById(R.id.news_list_item_author_name)).getText().toString());
        assertEquals("2026-12-15 08:30", ((TextView) top.getView().findViewById(R.id.news_list_item_date)).getText().toString());
    }

    @Test
    public void listKeepsItsRowsForAnotherPagesEventAndForAnAnswerWithoutResult() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        NewsTabFragment top = (NewsTabFragment) newsPage(activity, "top");
        NewsTabFragment shehui = (NewsTabFragment) newsPage(activity, "shehui");
        RecyclerView.Adapter rows = ((RecyclerView) top.getView()).getAdapter();
        // Both pages' own answers first: a later one would clear the list that its page held.
        idleUntil(() -> rows.getItemCount() == 3 && rowTitles(shehui.getView()).size() == 1);
        // A second client to the same host, used to fetch answers that the test posts by hand.
        NewsListApi api = ApiService.getRetrofitClient(ApiHost.toutiao_host).createApi(NewsListApi.class);
        NewsListEntity keji = api.getNewsItemList("keji", "app key").blockingFirst();
        // An empty key gives an answer without a result, as the assert below shows.
        NewsListEntity withoutKey = api.getNewsItemList("keji", "").blockingFirst();

        assertEquals(2, keji.getResult().getData().size());
        assertNull(withoutKey.getResult());
        // Posted with shehui's id, so top must not change.
        EventBus.getDefault().post(new NewsListEvent(keji, shehui.getFragmentId()));
        // Top's own id but no result, so top keeps its three rows.
        EventBus.getDefault().post(new NewsListEvent(withoutKey, top.getFragmentId()));
        assertEquals(3, rows.getItemCount());
        // Top's own id with two rows: the three rows are replaced, not added to.
        EventBus.getDefault().post(new NewsListEvent(keji, top.getFragmentId()));
        // The same list again keeps its rows.
        EventBus.getDefault().post(new NewsListEvent(keji, top.getFragmentId()));
        assertEquals(2, rows.getItemCount());
        // The second row, bound before to a row with an author, shows keji's row without one.
        idleUntil(() -> rowTitles(top.getView()).size() == 2);
        assertEquals(Arrays.asList("新一代芯片发布", "开源社区年度报告"), rowTitles(top.getView()));
        assertEquals("", ((TextView) ((RecyclerView) top.getView()).getChildAt(1)
                .findViewById(R.id.news_list_item_author_name)).getText().toString());
    }

    @Test
    public void failedRequestReachesNoUnhandledErrorHandler() {
        // Without a handler of its own, the error would reach RxJava's global one, fatal on a device.
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // Swapping the io scheduler for trampoline makes the request run, and fail, on this thread
        // before the call returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A local port with nothing listening makes the connection fail; AppTestBase sets the host
        // back before the next test.
        ApiHost.toutiao_host = "http://127.0.0.1:1/";
        try {
            RxNewsList.getNewsItemList(1, "top");
            // Runs anything that was posted to the main looper before the check.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restores RxJava's default hooks even if the call throws, so later tests are not
            // affected.
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), unhandled);
    }

    @Test
    public void pageOutsideTheTitlesShowsTheFirstFoundBook() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        NewsPagerAdapter adapter = new NewsPagerAdapter(activity.getSupportFragmentManager(), activity);
        // getCount is one past the last index, so this asks for a page with no title.
        Fragment page = adapter.getItem(adapter.getCount());
        assertTrue(page instanceof EmptyFragment);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, page).commitNow();
        // The page's root view is the TextView itself.
        TextView demo = (TextView) page.getView();
        // The text starts empty; this waits until something sets it.
        idleUntil(() -> demo.getText().length() > 0);

        assertEquals("The Plum in the Golden Vase", demo.getText().toString());
    }
}
