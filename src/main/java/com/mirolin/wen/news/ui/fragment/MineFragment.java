/*
 * Account page: BaseFragment inflates fragment_mine and binds its head image, four text views and
 * three row layouts into these fields before initView runs.
 */
package com.mirolin.wen.news.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.ui.fragment.base.BaseFragment;

/**
 * 文件名：MineFragment
 * 描述：我的
 */
public class MineFragment extends BaseFragment {

    /**
     * The fields stay package-private because the binding class assigns them directly; each id
     * must exist in fragment_mine with the declared view type.
     */
    @BindView(R.id.account_head)
    ImageView ivHead;
    @BindView(R.id.account_comment)
    TextView tvComment;
    @BindView(R.id.account_collection)
    TextView tvCollect;
    @BindView(R.id.account_history)
    TextView tvHistory;
    @BindView(R.id.account_message)
    TextView tvMsg;
    @BindView(R.id.account_offline)
    LinearLayout llDown;
    @BindView(R.id.account_setting)
    LinearLayout llSet;
    @BindView(R.id.account_feedback)
    LinearLayout llFeed;

    @Override
    protected int getFragmentViewId() {
        return R.layout.fragment_mine;
    }
}
