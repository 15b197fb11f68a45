/*
 * News page: a tab strip over a pager of category lists. The pager's adapter supplies the pages,
 * and setupWithViewPager copies its page titles into the tabs and keeps both selections in step.
 */
package com.mirolin.wen.news.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.adapter.NewsPagerAdapter;
import com.mirolin.wen.news.ui.fragment.base.BaseFragment;

/**
 * 文件名：NewsFragment
 * 描述：新闻分类Tab和对应的列表页
 */
public class NewsFragment extends BaseFragment {

    @BindView(R.id.news_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.news_view_pager)
    ViewPager mViewPager;

    @Override
    protected int getFragmentViewId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        super.initView();
        // Uses the child fragment manager because the list pages live inside this fragment.
        mViewPager.setAdapter(new NewsPagerAdapter(getChildFragmentManager(), getActivity()));
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
