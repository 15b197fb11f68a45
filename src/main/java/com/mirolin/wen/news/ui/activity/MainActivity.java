/*
 * Hosts the three bottom-bar tabs in one fragment container. updateFragment runs on every tab
 * click and every onResume: it recovers existing fragments by their class-name tags, adds the
 * selected tab's fragment only if none exists, then hides the other tabs and shows the chosen one
 * in the same transaction. Leaving the screen takes two back presses within two seconds.
 */
package com.mirolin.wen.news.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import butterknife.BindView;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.ui.activity.base.BaseActivity;
import com.mirolin.wen.news.ui.fragment.JokeFragment;
import com.mirolin.wen.news.ui.fragment.MineFragment;
import com.mirolin.wen.news.ui.fragment.NewsFragment;
import com.mirolin.wen.news.ui.fragment.NewsTabFragment;
import com.mirolin.wen.news.ui.view.BottomBar;
import com.mirolin.wen.news.utils.ToastUtil;

/**
 * 文件名：MainActivity
 * 描述：main activity
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.main_bottom_bar)
    BottomBar bottomBar;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long mExitTime = 0;
    private ToastUtil mExitToast;

    NewsFragment mNewsFragment;
    JokeFragment mJokeFragment;
    MineFragment mMineFragment;
    private NewsTabFragment mJokeTabFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initBottomBar();
    }

    private void initBottomBar() {
        bottomBar.setOnBottomBarClickListener(new BottomBar.OnBottomBarClickListener() {
            @Override
            public void onTabIndexClick(int index) {
                updateFragment(index);
            }

            @Override
            public void onTabIndexFresh(int freshIndex) {

            }
        });
        // The listener is registered first so that it is already in place when updateTab runs.
        bottomBar.updateTab(bottomBar.getCurrentIndex());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplying the current tab here restores the right fragment visibility each time the
        // activity comes back to the foreground.
        updateFragment(bottomBar.getCurrentIndex());
    }

    private void updateFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // After the activity is recreated these fields are null while the FragmentManager still
        // holds the fragments. Looking them up by the tags used when adding them prevents a second
        // copy from being added.
        if(mNewsFragment==null){
            mNewsFragment = (NewsFragment) fragmentManager.findFragmentByTag(NewsFragment.class.getName());
        }
        // The joke tab adds mJokeTabFragment under JokeFragment's tag, so that tag recovers it.
        if(mJokeTabFragment==null){
            mJokeTabFragment = (NewsTabFragment) fragmentManager.findFragmentByTag(JokeFragment.class.getName());
        }
        if(mMineFragment==null){
            mMineFragment = (MineFragment) fragmentManager.findFragmentByTag(MineFragment.class.getName());
        }
        switch (index) {
            case BottomBar.INDEX_TAB_NEWS:
                if(mNewsFragment==null){
                    mNewsFragment = new NewsFragment();
                    fragmentTransaction.add(R.id.fragment_container,mNewsFragment,NewsFragment.class.getName());
                }

                break;
            case BottomBar.INDEX_TAB_JOKE:

                // The joke tab checks mJokeTabFragment, the fragment actually added to the
                // container, and creates a NewsTabFragment for a fixed tab key.
                if(mJokeTabFragment==null){
                    mJokeFragment = new JokeFragment();
                    mJokeTabFragment = NewsTabFragment.createFragment("shishang");
                    fragmentTransaction.add(R.id.fragment_container,mJokeTabFragment,JokeFragment.class.getName());
                }
                break;
            case BottomBar.INDEX_TAB_MINE:
                if(mMineFragment==null){
                    mMineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.fragment_container,mMineFragment,MineFragment.class.getName());
                }
                break;
            default:
                break;
        }
        // The hide and show steps join the same transaction as any add, so the new fragment
        // appears in the same commit that hides the others.
        replaceFragment(index, fragmentTransaction);
        // When the chosen tab is already showing and the others are hidden, nothing was queued and
        // no commit happens. commitAllowingStateLoss lets a commit after state has been saved go
        // through instead of throwing.
        if (!fragmentTransaction.isEmpty()) {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void replaceFragment(int index, FragmentTransaction fragmentTransaction) {
        switch (index) {
            case BottomBar.INDEX_TAB_NEWS:
                // The joke tab is displayed through mJokeTabFragment, so the other tabs hide that fragment.
                hideFragment(fragmentTransaction,mJokeTabFragment);
                hideFragment(fragmentTransaction,mMineFragment);
                showFragment(fragmentTransaction, mNewsFragment);
                break;
            case BottomBar.INDEX_TAB_JOKE:
                hideFragment(fragmentTransaction,mNewsFragment);
                hideFragment(fragmentTransaction,mMineFragment);
                showFragment(fragmentTransaction, mJokeTabFragment);
                break;
            case BottomBar.INDEX_TAB_MINE:
                hideFragment(fragmentTransaction,mNewsFragment);
                hideFragment(fragmentTransaction,mJokeTabFragment);
                showFragment(fragmentTransaction, mMineFragment);
                break;
            default:
                break;
        }
    }

    /**
     * Queues a show only for a hidden fragment. A just-added fragment is not hidden, and a null
     * one, for a tab never opened, is skipped.
     */
    protected static void showFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        if (null != fragment) {
            if (fragment.isHidden()) {
                fragmentTransaction.show(fragment);
            }
        }
    }

    /**
     * Queues a hide only for a visible fragment, so repeated calls add no extra operations, and
     * null fragments are skipped.
     */
    protected static void hideFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        if (null != fragment) {
            if (!fragment.isHidden()) {
                fragmentTransaction.hide(fragment);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a still-visible exit toast so it does not outlive the activity.
        if (mExitToast != null) {
            mExitToast.cancel();
            mExitToast = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the toast and sets mExitTime to t. A press at t+1500 is
        // within 2000 ms and leaves the screen, while a press at t+2500 shows the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            // Cancelling the previous toast keeps rapid presses from queueing several toasts.
            if (mExitToast != null) {
                mExitToast.cancel();
            }
            mExitToast = ToastUtil.makeText(this, getResources().getString(R.string.main_exit_toast),
                    Toast.LENGTH_SHORT);
            mExitToast.show();
            mExitTime = System.currentTimeMillis();
        } else {
            // Skips the default back handling when the activity is already finishing.
            if (!isFinishing()) {
                super.onBackPressed();
            }
        }
    }
}
