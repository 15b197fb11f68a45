/*
 * Connects a BottomBar to the views inside it. The constructor looks up the three tab containers
 * and sends their clicks to onTabClick through debouncing listeners. It then fills the bar's text
 * and icon lists in news, joke and mine order, which is the order the tab index constants rely on.
 * unbind reverses all of this and works only once.
 */
package com.mirolin.wen.news.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirolin.wen.news.R;

public class BottomBar_ViewBinding implements Unbinder {
  private BottomBar target;

  private View newsTabView;
  private View jokeTabView;
  private View mineTabView;

  @UiThread
  public BottomBar_ViewBinding(BottomBar target) {
    // With a single argument, the bar itself is the view searched for its children.
    this(target, target);
  }

  @UiThread
  public BottomBar_ViewBinding(BottomBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string only names this binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.main_tab_news, "method 'onTabClick'");
    newsTabView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onTabClick, separately
    // from the bar's own refresh throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_joke, "method 'onTabClick'");
    jokeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_mine, "method 'onTabClick'");
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    // List order fixes the index mapping: position 0 is news, 1 is joke and 2 is mine.
    target.mTextViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.main_tab_news_text, "field 'mTextViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tab_joke_text, "field 'mTextViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tab_mine_text, "field 'mTextViewList'", TextView.class));
    target.mImageViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.main_tab_news_icon, "field 'mImageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tab_joke_icon, "field 'mImageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tab_mine_icon, "field 'mImageViewList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomBar target = this.target;
    // A null target marks bindings as already cleared, so a second call fails here instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewList = null;
    target.mImageViewList = null;

    // Removing the listeners stops these views from calling into a bar whose lists are now null.
    newsTabView.setOnClickListener(null);
    newsTabView = null;
    jokeTabView.setOnClickListener(null);
    jokeTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
  }
}
