/*
 * Checks the article screen in two ways. Tapping the second row of the top list must start
 * ArticleActivity with that row's author and category, and the ArticleFragment's WebView must load
 * the row's link. Driving the app bar's behavior through a partial collapse, a full collapse and a
 * full expand must change the header title each time.
 */
package com.mirolin.wen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.mirolin.wen.news.ui.activity.ArticleActivity;
import com.mirolin.wen.news.ui.activity.MainActivity;
import com.mirolin.wen.news.ui.fragment.ArticleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ArticleTest extends AppTestBase {

    @Test
    public void tappingARowOpensItsArticle() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment top = newsPage(activity, "top");
        // The top list in the test data holds three rows; tapping before they are laid out would
        // find no child 1.
        idleUntil(() -> rowTitles(top.getView()).size() == 3);
        ((RecyclerView) top.getView()).getChildAt(1).performClick();

        // Robolectric records the started intent instead of opening the activity, so the test
        // builds ArticleActivity from that intent by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("民生频道", intent.getStringExtra(ArticleActivity.AUTHOR_NAME));
        assertEquals("头条", intent.getStringExtra(ArticleActivity.CATEGORY));
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        // The article activity adds ArticleFragment under its class name as tag.
        Fragment fragment = article.getSupportFragmentManager().findFragmentByTag(ArticleFragment.class.getName());
        WebView webView = fragment.getView().findViewById(R.id.webView);
        assertEquals("https://example.com/news/top-2.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void scrollingTheAppBarRetitlesTheHeader() throws Exception {
        Intent intent = ArticleActivity.createIntent(RuntimeEnvironment.getApplication(),
                "https://example.com/news/top-1.html", "城市日报", "头条");
        // visible() attaches and lays out the window; the scroll range comes from that layout and
        // must be above 0.
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().visible().get();
        AppBarLayout appBar = article.findViewById(R.id.article_app_bar_layout);
        CollapsingToolbarLayout header = article.findViewById(R.id.article_collapsing);
        CoordinatorLayout parent = (CoordinatorLayout) appBar.getParent();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        int range = appBar.getTotalScrollRange();
        assertTrue(range > 0);

        assertEquals("EXPANDED", header.getTitle());
        // Calls the behavior as a nested scroll would, with child 1 as the scrolling view. A
        // positive dy collapses the bar: with a range of 400, this moves it up by 200.
        behavior.onNestedPreScroll(parent, appBar, parent.getChildAt(1), 0, range / 2, new int[2], ViewCompat.TYPE_TOUCH);
        assertEquals("INTERNEDIATE", header.getTitle());
        // Asks for a full range more, but only the remaining range is used, which leaves the bar
        // fully collapsed with an empty title.
        behavior.onNestedPreScroll(parent, appBar, parent.getChildAt(1), 0, range, new int[2], ViewCompat.TYPE_TOUCH);
        assertEquals("", header.getTitle());
        // An unconsumed dy of minus the range pulls the bar fully open again.
        behavior.onNestedScroll(parent, appBar, parent.getChildAt(1), 0, 0, 0, -range, ViewCompat.TYPE_TOUCH);
        assertEquals("EXPANDED", header.getTitle());
    }
}
