/*
 * Wires ArticleFragment's collapsing header, toolbar, app bar and WebView from the fragment's root
 * view. The constructor fills all four fields and unbind nulls them, and a second unbind throws
 * rather than passing silently.
 */
package com.mirolin.wen.news.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirolin.wen.news.R;

/**
 * Binds ArticleFragment's header and WebView from its inflated layout.
 */
public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  @UiThread
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing from the layout or names another view type, so the
    // fragment's layout must carry all four ids.
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.article_collapsing, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.article_app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, so an unbind that runs again hits the null check above.
    this.target = null;

    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mWebView = null;
  }
}
