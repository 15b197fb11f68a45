/*
 * Connects a NewsListItemVH to its row: it fills the author, date and title text fields and the
 * three image fields. It also sends clicks on the row layout to onItemClick through a debouncing
 * listener. ButterKnife.bind(this, itemView) in the holder's constructor reaches this class.
 * unbind clears every field and the listener, and works only once.
 */
package com.mirolin.wen.news.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirolin.wen.news.R;

public class NewsListItemVH_ViewBinding implements Unbinder {
  private NewsListItemVH target;

  private View layoutView;

  @UiThread
  public NewsListItemVH_ViewBinding(final NewsListItemVH target, View source) {
    this.target = target;

    View view;
    target.authorName = Utils.findRequiredViewAsType(source, R.id.news_list_item_author_name, "field 'authorName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.news_list_item_date, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.news_list_item_title, "field 'title'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.news_list_item_image_1, "field 'image1'", SimpleDraweeView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.news_list_item_image_2, "field 'image2'", SimpleDraweeView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.news_list_item_image_3, "field 'image3'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.news_list_item_layout, "method 'onItemClick'");
    layoutView = view;
    // The debouncing listener drops rapid repeat taps, so a fast double tap does not start
    // ArticleActivity twice from one click burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListItemVH target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorName = null;
    target.date = null;
    target.title = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;

    // Removing the listener keeps later taps from reaching a holder whose view fields are now
    // null.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
