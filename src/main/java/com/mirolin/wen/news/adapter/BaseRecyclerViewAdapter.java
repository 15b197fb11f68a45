package com.mirolin.wen.news.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * 文件名：BaseRecyclerViewAdapter
 * 描述：列表adapter基类
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
