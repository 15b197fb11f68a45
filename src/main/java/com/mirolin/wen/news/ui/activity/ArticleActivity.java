/*
 * Opens an article page. createIntent packs a URL, author name and category as string extras, and
 * handleIntent copies them into mBundle. initView then hands that bundle to an ArticleFragment
 * shown under its class-name tag, so initView relies on handleIntent having already run.
 */
package com.mirolin.wen.news.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.ui.activity.base.BaseActivity;
import com.mirolin.wen.news.ui.fragment.ArticleFragment;

/**
 * 文件名：ArticleActivity
 * 描述：详情页面
 */
public class ArticleActivity extends BaseActivity {

    public static final String NEW_URL = "new_url";
    public static final String AUTHOR_NAME = "author_name";
    public static final String CATEGORY = "category";

    public static Intent createIntent(Context context, String url, String author_name, String category) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra(NEW_URL, url);
        intent.putExtra(AUTHOR_NAME, author_name);
        intent.putExtra(CATEGORY, category);
        return intent;
    }

    @Override
    protected void handleIntent(Intent argIntent) {
        super.handleIntent(argIntent);
        mBundle = new Bundle();
        // getStringExtra yields null for a missing extra, so the bundle then holds null under that
        // key.
        mBundle.putString(NEW_URL, argIntent.getStringExtra(NEW_URL));
        mBundle.putString(AUTHOR_NAME, argIntent.getStringExtra(AUTHOR_NAME));
        mBundle.putString(CATEGORY, argIntent.getStringExtra(CATEGORY));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
    }

    @Override
    protected void initView() {
        super.initView();
        showFragment(ArticleFragment.createFragment(mBundle), ArticleFragment.class.getName());
    }
}
