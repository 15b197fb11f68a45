/*
 * Supplies the tab pages of a ViewPager. Titles and keys come from two string-array resources read
 * once at construction, and each page is a NewsTabFragment created for the key at the same index.
 * Because this extends FragmentStatePagerAdapter, getItem runs again whenever a page has to be
 * rebuilt, so createFragment returns a new fragment each time.
 */
package com.mirolin.wen.news.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.ui.fragment.EmptyFragment;
import com.mirolin.wen.news.ui.fragment.NewsTabFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 文件名：NewsPagerAdapter
 * 描述：新闻Tab fragment加载
 */
public class NewsPagerAdapter extends FragmentStatePagerAdapter {

    private static final String DEFAULT_TAB = "top";

    private List<String> tabTitle;  // Tab数据
    private List<String> tabKey;  // tab对应的key
    private Context mContext;


    public NewsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        // Both arrays come from the application context's resources. The title array sets the page
        // count, and keys are paired with titles by index.
        tabTitle = Arrays.asList(mContext.getApplicationContext().getResources().getStringArray(R.array.array_tab_title));
        tabKey = Arrays.asList(mContext.getApplicationContext().getResources().getStringArray(R.array.array_tab_key));
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return tabTitle != null ? tabTitle.size() : 0;
    }

    private Fragment createFragment(int position) {
        // A position outside the title list gets an EmptyFragment instead of throwing.
        if (position < 0 || position >= tabTitle.size()) {
            return EmptyFragment.createFragment();
        } else {
            return NewsTabFragment.createFragment(getFragmentTabKey(position));
        }
    }

    private String getFragmentTabKey(int position) {
        // Falls back to the default key when the key array is shorter: with five titles and four
        // keys, position 4 loads "top".
        return tabKey != null && tabKey.size() > position ? tabKey.get(position) : DEFAULT_TAB;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list gives every page an empty title.
        return tabTitle != null && tabTitle.size() > 0 ? tabTitle.get(position) : "";
    }
}
