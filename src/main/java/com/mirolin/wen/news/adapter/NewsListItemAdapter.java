/*
 * Feeds news items into a RecyclerView: each row is inflated from adapter_news_list_item and
 * wrapped in a NewsListItemVH, which binds one DataBean. setDataAndNotify swaps in the list that
 * getItemCount and onBindViewHolder read afterwards, so the row count follows the last list given.
 */
package com.mirolin.wen.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.entity.NewsListEntity;
import com.mirolin.wen.news.viewholder.NewsListItemVH;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：NewsListItemAdapter
 * 描述：新闻列表adapter
 */
public class NewsListItemAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    /**
     * Starts empty, so the view shows zero rows before the first data arrives. After
     * setDataAndNotify it is the caller's own list, so a later call with a different list also
     * empties the caller's earlier list.
     */
    private List<NewsListEntity.ResultBean.DataBean> mNewsDataList;
    public NewsListItemAdapter(Context context) {
        mContext = context;
        mNewsDataList = new ArrayList<>();
    }

    /**
     * Uses the caller's list itself as the backing list, not a copy, then redraws every row. A
     * null list shows zero rows, and the same list again keeps its items.
     */
    public void setDataAndNotify(List<NewsListEntity.ResultBean.DataBean> newsDataList) {
        if (mNewsDataList != null && mNewsDataList != newsDataList && mNewsDataList.size() > 0) {
            mNewsDataList.clear();
        }
        this.mNewsDataList = newsDataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row layout params that fit the list.
        return new NewsListItemVH(mContext, LayoutInflater.from(mContext).inflate(R.layout.adapter_news_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry still counts as a row but is not bound.
        if (holder instanceof NewsListItemVH && mNewsDataList.get(position) != null) {
            ((NewsListItemVH) holder).bindData(mNewsDataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mNewsDataList != null ? mNewsDataList.size() : 0;
    }
}
