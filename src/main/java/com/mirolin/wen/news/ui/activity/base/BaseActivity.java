/*
 * Activity base whose setup hangs on setContentView. onCreate stores the intent extras, and the
 * subclass's call to setContentView(int) binds its views and then runs initView, so initView can
 * use bound fields; onDestroy releases the binding.
 */
package com.mirolin.wen.news.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirolin.wen.news.R;

/**
 * 文件名：BaseActivity
 * 描述：读取intent，绑定ButterKnife后调用initView
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The launch intent's extras, or what a subclass's handleIntent puts here instead.
     */
    protected Bundle mBundle;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the subclass's own onCreate body, so mBundle is set before it picks its
        // layout; getExtras gives null for an intent without extras.
        handleIntent(getIntent());
    }

    protected void handleIntent(Intent argIntent) {
        mBundle = argIntent.getExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mUnbinder = ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
    }

    /**
     * Puts the fragment into R.id.fragment_container under the given tag.
     */
    protected void showFragment(Fragment fragment, String tag) {
        // replace removes whatever the container holds now, and commit applies the change later
        // rather than before this returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    @Override
    protected void onDestroy() {
        // Null when setContentView(int) was never called, for example when another setContentView
        // overload set the layout.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }
}
