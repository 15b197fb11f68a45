/*
 * Wires EmptyFragment.demoTv to demo_tv in the fragment's view on construction and sets it back to
 * null on unbind, which may run once only.
 */
package com.mirolin.wen.news.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirolin.wen.news.R;

/**
 * Binds EmptyFragment's demo text.
 */
public class EmptyFragment_ViewBinding implements Unbinder {
  private EmptyFragment target;

  @UiThread
  public EmptyFragment_ViewBinding(EmptyFragment target, View source) {
    this.target = target;

    // Fails when demo_tv is missing or is not a TextView.
    target.demoTv = Utils.findRequiredViewAsType(source, R.id.demo_tv, "field 'demoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.demoTv = null;
  }
}
