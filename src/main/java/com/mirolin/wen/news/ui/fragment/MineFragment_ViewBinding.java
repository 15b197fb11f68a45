/*
 * Binds the views of MineFragment's layout to its fields and clears them again. The constructor
 * looks up each id in the source view and assigns it with a type check. unbind nulls the same
 * fields and drops the target reference.
 */
package com.mirolin.wen.news.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirolin.wen.news.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.account_head, "field 'ivHead'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.account_comment, "field 'tvComment'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.account_collection, "field 'tvCollect'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.account_history, "field 'tvHistory'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.account_message, "field 'tvMsg'", TextView.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.account_offline, "field 'llDown'", LinearLayout.class);
    target.llSet = Utils.findRequiredViewAsType(source, R.id.account_setting, "field 'llSet'", LinearLayout.class);
    target.llFeed = Utils.findRequiredViewAsType(source, R.id.account_feedback, "field 'llFeed'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A null target marks a binding that was already unbound, so a second unbind call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvComment = null;
    target.tvCollect = null;
    target.tvHistory = null;
    target.tvMsg = null;
    target.llDown = null;
    target.llSet = null;
    target.llFeed = null;
  }
}
