/*
 * Holds one news row in a RecyclerView. The constructor binds the row's views. bindData fills the
 * author, date, title and up to three thumbnails from one entry, and saves its URL, author and
 * category. Clicking the row opens ArticleActivity with those saved values through the stored
 * Context. bindData has to run before a click, otherwise the saved strings are still null.
 */
package com.mirolin.wen.news.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirolin.wen.news.R;
import com.mirolin.wen.news.entity.NewsListEntity;
import com.mirolin.wen.news.ui.activity.ArticleActivity;

public class NewsListItemVH extends RecyclerView.ViewHolder {

    /**
     * Used only to start ArticleActivity from onItemClick.
     */
    private Context mContext;

    /**
     * Saved by the latest bindData call so that onItemClick can pass them on; each becomes "" when
     * the entry lacks it.
     */
    private String mNewUrl;
    private String mAuthorName;
    private String mCategory;

    @BindView(R.id.news_list_item_author_name)
    TextView authorName;

    @BindView(R.id.news_list_item_date)
    TextView date;

    @BindView(R.id.news_list_item_title)
    TextView title;

    @BindView(R.id.news_list_item_image_1)
    SimpleDraweeView image1;

    @BindView(R.id.news_list_item_image_2)
    SimpleDraweeView image2;

    @BindView(R.id.news_list_item_image_3)
    SimpleDraweeView image3;

    public NewsListItemVH(Context context, View itemView) {
        super(itemView);
        mContext = context;
        // Fills the @BindView fields from the row view, which bindData and onItemClick both rely
        // on.
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null field clears that view, so a recycled holder shows nothing of its earlier item.
     */
    public void bindData(NewsListEntity.ResultBean.DataBean dataBean) {
        if (dataBean.getAuthor_name() != null) {
            authorName.setText(dataBean.getAuthor_name());
        } else {
            authorName.setText("");
        }

        if (dataBean.getDate() != null) {
            date.setText(dataBean.getDate());
        } else {
            date.setText("");
        }

        if (dataBean.getTitle() != null) {
            title.setText(dataBean.getTitle());
        } else {
            title.setText("");
        }

        if (dataBean.getThumbnail_pic_s() != null) {
            image1.setImageURI(dataBean.getThumbnail_pic_s());
            // A ratio of 1.5 sets height from width, so a thumbnail 300 px wide is drawn 200 px
            // tall.
            image1.setAspectRatio(1.5f);
        } else {
            // The String cast picks the setImageURI overload that takes a String.
            image1.setImageURI((String) null);
        }

        if (dataBean.getThumbnail_pic_s02() != null) {
            image2.setImageURI(dataBean.getThumbnail_pic_s02());
            image2.setAspectRatio(1.5f);
        } else {
            image2.setImageURI((String) null);
        }

        if (dataBean.getThumbnail_pic_s03() != null) {
            image3.setImageURI(dataBean.getThumbnail_pic_s03());
            image3.setAspectRatio(1.5f);
        } else {
            image3.setImageURI((String) null);
        }

        // The "" fallbacks mean ArticleActivity.createIntent receives no null from these three
        // fields.
        mNewUrl = dataBean.getUrl() != null ? dataBean.getUrl() : "";
        mAuthorName = dataBean.getAuthor_name() != null ? dataBean.getAuthor_name() : "";
        mCategory = dataBean.getCategory() != null ? dataBean.getCategory() : "";
    }

    @OnClick(R.id.news_list_item_layout)
    public void onItemClick() {
        mContext.startActivity(ArticleActivity.createIntent(mContext, mNewUrl, mAuthorName, mCategory));
    }
}
