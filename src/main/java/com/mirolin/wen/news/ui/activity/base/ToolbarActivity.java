/*
 * Activity base that uses the toolbar layout as its content view; a subclass can override
 * getContentViewId to supply another layout.
 */
package com.mirolin.wen.news.ui.activity.base;

import android.os.Bundle;

import com.mirolin.wen.news.R;

public class ToolbarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
    }

    protected int getContentViewId() {
        return R.layout.activity_toolbar;
    }
}
