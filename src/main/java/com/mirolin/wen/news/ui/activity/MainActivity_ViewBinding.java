/*
 * Wires MainActivity.bottomBar. The constructor looks up main_bottom_bar and assigns it, and
 * unbind, called from BaseActivity.onDestroy, clears it; unbind may run once, and a second call
 * throws.
 */
package com.mirolin.wen.news.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.ui.view.BottomBar;

/**
 * Binds MainActivity's bottom bar. source is the window's decor view.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Fails when the layout lacks this id or the view there is not a BottomBar; the quoted name
    // only labels that error.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
  }
}
