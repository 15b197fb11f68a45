/*
 * Runs a horizontal three-tab bar: the constructor inflates the tab layout into the bar, and once
 * inflation finishes ButterKnife fills the per-tab text and icon lists and routes tab clicks to
 * onTabClick. onTabClick maps the clicked view to an index, then takes one of two paths. A
 * different tab moves the selection and reports onTabIndexClick. The selected tab reports
 * onTabIndexFresh, at most once every CLICK_DELAY milliseconds. Both paths end by restyling tabs
 * through updateTab, which reads the shared mCurrentIndex, and the bindings are released when the
 * bar leaves the window.
 */
package com.mirolin.wen.news.ui.view;

import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mirolin.wen.news.R;

import java.util.List;

public class BottomBar extends LinearLayout {

    /**
     * Measured against SystemClock.elapsedRealtime, so it is unaffected by changes to the wall
     * clock.
     */
    private static final int CLICK_DELAY = 2000;

    public static final int INDEX_TAB_NEWS = 0;
    public static final int INDEX_TAB_JOKE = 1;
    public static final int INDEX_TAB_MINE = 2;

    @BindViews({R.id.main_tab_news_text, R.id.main_tab_joke_text, R.id.main_tab_mine_text})
    List<TextView> mTextViewList;

    @BindViews({R.id.main_tab_news_icon, R.id.main_tab_joke_icon, R.id.main_tab_mine_icon})
    List<ImageView> mImageViewList;

    Unbinder mUnbinder;

    private int mCurrentIndex = INDEX_TAB_NEWS;
    /**
     * The tab that was selected before the last switch, kept so updateTab can restore its
     * unfocused look.
     */
    private int mPreIndex = INDEX_TAB_NEWS;
    /**
     * Starts at 0, so the first re-click passes the throttle whenever the device has been up for
     * at least CLICK_DELAY.
     */
    private long mLastClickTime;

    private OnBottomBarClickListener mClickListener;

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.activity_bottombar, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mUnbinder = ButterKnife.bind(this);
    }

    @OnClick({R.id.main_tab_news, R.id.main_tab_joke, R.id.main_tab_mine})
    public void onTabClick(View view) {

        // Starts on the news tab, so an id outside the three cases selects the news tab.
        int selectedIndex = INDEX_TAB_NEWS;

        switch (view.getId()) {
            case R.id.main_tab_news:
                selectedIndex = INDEX_TAB_NEWS;
                break;

            case R.id.main_tab_joke:
                selectedIndex = INDEX_TAB_JOKE;
                break;

            case R.id.main_tab_mine:
                selectedIndex = INDEX_TAB_MINE;
                break;
        }

        if (mCurrentIndex != selectedIndex) {
            mPreIndex = mCurrentIndex;
            mCurrentIndex = selectedIndex;
            if (mClickListener != null) {
                mClickListener.onTabIndexClick(selectedIndex);
            }
        } else {
            // Re-clicking the current tab requests a refresh, at most once per CLICK_DELAY
            long clickTime = SystemClock.elapsedRealtime();

            long delayTime = clickTime - mLastClickTime;
            // Example: last refresh at 10000 ms, re-click at 11500 gives 1500 and is ignored; a
            // re-click at 12000 gives 2000, refreshes, and moves mLastClickTime to 12000.
            if(delayTime >= CLICK_DELAY) {
                mLastClickTime = SystemClock.elapsedRealtime();
                if(mClickListener != null) {
                    mClickListener.onTabIndexFresh(selectedIndex);
                }
            }
        }
        // mPreIndex keeps its value from the last switch, so a re-click also restyles that earlier
        // tab, which stays unfocused.
        if (mCurrentIndex != mPreIndex) {
            updateTab(mPreIndex);
        }
        updateTab(mCurrentIndex);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbind throws if called twice, so the field is cleared and checked to keep a repeated
        // detach from reaching it.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void setOnBottomBarClickListener(OnBottomBarClickListener listener) {
        mClickListener = listener;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * index must be 0 to 2 because each list holds three views, and the lists are null until
     * onFinishInflate has bound them.
     */
    public void updateTab(int index) {
        mTextViewList.get(index).setTextColor(getResources().getColor(getTextColor(index == mCurrentIndex)));
        mImageViewList.get(index).setImageResource(getIcon(index, index == mCurrentIndex));
    }

    private int getTextColor(boolean isCurrentIndex) {
        return isCurrentIndex ? R.color.color0bbe06 : R.color.color515151;
    }

    private int getIcon(int index, boolean isCurrentIndex) {
        int icon = R.drawable.main_tab_news_focus;
        switch (index) {
            case INDEX_TAB_NEWS:
                icon = isCurrentIndex ? R.drawable.main_tab_news_focus : R.drawable.main_tab_news_not_focus;
                break;

            case INDEX_TAB_JOKE:
                icon = isCurrentIndex ? R.drawable.main_tab_joke_focus : R.drawable.main_tab_joke_not_focus;
                break;

            case INDEX_TAB_MINE:
                icon = isCurrentIndex ? R.drawable.main_tab_mine_focus : R.drawable.main_tab_mine_not_focus;
                break;

            // Any index outside the three tabs falls back to the news tab's icons.
            default:
                icon = isCurrentIndex ? R.drawable.main_tab_news_focus : R.drawable.main_tab_news_not_focus;
                break;
        }
        return icon;
    }

    /**
     * onTabIndexClick receives the newly selected index after a switch; onTabIndexFresh receives
     * the current index on a throttled re-click.
     */
    public interface OnBottomBarClickListener {
        void onTabIndexFresh(int index);

        void onTabIndexClick(int index);
    }
}
