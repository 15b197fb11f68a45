/*
 * Launches the app through its launcher intent and waits until the selected news tab's list shows
 * rows. It then prints a text picture of the screen: the bottom bar with the focused tab in
 * brackets, the news tabs with the selected one in brackets, and each shown row as title | author
 * | date.
 */
package com.mirolin.wen.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a user would, against the stand-in server, and prints what its screen shows.
 * Surefire's patterns leave it out of `mvn -B test`; the README's start command names it.
 */
public class AppLauncher extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent names the start activity from the manifest, so this follows whatever
        // the manifest declares instead of naming an activity class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        TabLayout tabs = activity.findViewById(R.id.news_tab_layout);
        // array_tab_key is in tab order, so the selected position gives that tab's key.
        String key = context.getResources().getStringArray(R.array.array_tab_key)[tabs.getSelectedTabPosition()];
        Fragment page = newsPage((FragmentActivity) activity, key);
        // The list fills only after the answer passes through the main looper, which idleUntil
        // runs.
        idleUntil(() -> !rowTitles(page.getView()).isEmpty());

        StringBuilder screen = new StringBuilder("Bottom bar:");
        // A tab counts as focused when its text color equals this resource color.
        int focused = context.getResources().getColor(R.color.color0bbe06);
        for (int id : new int[]{R.id.main_tab_news_text, R.id.main_tab_joke_text, R.id.main_tab_mine_text}) {
            TextView tab = activity.findViewById(id);
            screen.append(tab.getCurrentTextColor() == focused ? "  [" + tab.getText() + "]" : "  " + tab.getText());
        }
        screen.append("\nNews tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            CharSequence title = tabs.getTabAt(i).getText();
            screen.append(i == tabs.getSelectedTabPosition() ? "  [" + title + "]" : "  " + title);
        }
        screen.append("\nRows of ").append(key).append(':');
        RecyclerView list = (RecyclerView) page.getView();
        // Counts laid-out row views only, so rows below the screen are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            screen.append("\n  ").append(((TextView) row.findViewById(R.id.news_list_item_title)).getText())
                    .append(" | ").append(((TextView) row.findViewById(R.id.news_list_item_author_name)).getText())
                    .append(" | ").append(((TextView) row.findViewById(R.id.news_list_item_date)).getText());
        }
        System.out.println(screen);
    }
}
