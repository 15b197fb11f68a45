/*
 * Wires NewsFragment's two views before its initView runs, because BaseFragment binds first.
 * initView then uses both fields, and unbind in onDestroyView nulls them again.
 */
package com.mirolin.wen.news.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirolin.wen.news.R;

/**
 * Binds NewsFragment's tab strip and pager.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Both lookups fail on a missing id or a wrong view type, so fragment_news must hold a
    // TabLayout and a ViewPager under these ids.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.news_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.news_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
