/*
 * Shows one news tab as a vertical list. The tab key arrives through the argument bundle. initView
 * builds a NewsTabPresenter and the adapter, then asks the presenter to load the list for that
 * key. Results come back as NewsListEvent posts that onGetNewsItemList handles on the main thread,
 * matched by comparing the event id with getFragmentId(), the id also handed to the presenter. A
 * nested item decoration draws a divider under each item.
 */
package com.mirolin.wen.news.ui.fragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.adapter.NewsListItemAdapter;
import com.mirolin.wen.news.event.NewsListEvent;
import com.mirolin.wen.news.presenter.NewsTabPresenter;
import com.mirolin.wen.news.ui.fragment.base.BaseFragment;
import com.mirolin.wen.news.utils.DensityUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsTabFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private static final String TAB_KEY = "tab_key";

    private String mTabKey;

    private NewsTabPresenter mNewsTabPresenter;
    private NewsListItemAdapter mNewsListItemAdapter;

    /**
     * The key is stored under TAB_KEY and read back by handleBundle.
     */
    public static NewsTabFragment createFragment(String tabKey){
        NewsTabFragment fragment = new NewsTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAB_KEY,tabKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        mTabKey = bundle.getString(TAB_KEY);
    }

    @Override
    protected int getFragmentViewId() {
        return R.layout.fragment_news_tab;
    }

    @Override
    protected void initView() {
        super.initView();
        mNewsTabPresenter = new NewsTabPresenter(getContext(), this, super.getFragmentId());
        mNewsListItemAdapter = new NewsListItemAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration());
        mRecyclerView.setAdapter(mNewsListItemAdapter);
        // Loading starts only after the adapter is created and attached, so a result event always
        // finds mNewsListItemAdapter set.
        mNewsTabPresenter.loadList(mTabKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNewsItemList(NewsListEvent event) {
        if (event == null) return;
        // Events with another fragment id are ignored, and a null at any level of the nested
        // result drops the event and leaves the list as it was.
        if(event.getEventId()==getFragmentId() && event.getData()!=null && event.getData().getResult()!=null && event.getData().getResult().getData()!=null){
            mNewsListItemAdapter.setDataAndNotify(event.getData().getResult().getData());
        }

    }

    public class DividerItemDecoration extends RecyclerView.ItemDecoration {
        Paint mDividerPaint = new Paint();
        int mColor = Color.parseColor("#eeeeee");

        public DividerItemDecoration() {
            super();

            mDividerPaint.setColor(mColor);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);


            // Only views with an adapter position get a 1 dp bottom gap, which is the space onDraw
            // paints the divider into.
            int position = parent.getChildAdapterPosition(view);
            if(position!=RecyclerView.NO_POSITION){
                outRect.bottom = DensityUtil.dp2px(1.0F);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);

            int childCount = parent.getChildCount();
            for(int i=0;i<childCount;i++){
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if(position!=RecyclerView.NO_POSITION){
                    // The divider spans the list width inside its horizontal padding.
                    int left = parent.getPaddingLeft();
                    int right = parent.getWidth() - parent.getPaddingRight();
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The rectangle starts below the child's bottom margin and is 1 dp tall,
                    // matching the gap from getItemOffsets; a child ending at y 200 with margin 0
                    // gets a rect from 200 down to 200 plus one dp in pixels.
                    int top = child.getBottom() + layoutParams.bottomMargin;
                    int bottom = top;
                    mDividerPaint.setColor(mColor);
                    bottom += DensityUtil.dp2px(1.0F);
                    c.drawRect(left,top,right,bottom,mDividerPaint);
                }
            }

        }
    }

}
