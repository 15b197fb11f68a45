/*
 * Shows a news page in a WebView inside a collapsing app bar. handleBundle stores the URL from the
 * argument bundle, and initView loads whatever URL was stored. An app-bar offset listener
 * classifies the bar as expanded, collapsed or in between, and uses the state field so the title
 * text changes only when that classification changes.
 */
package com.mirolin.wen.news.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.ui.fragment.base.BaseFragment;

public class ArticleFragment extends BaseFragment {

    @BindView(R.id.article_collapsing)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.article_app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.webView)
    WebView mWebView;
    private String mNewsUrl;
    private String mAuthorName;
    private String mCategory;
    /**
     * Starts null, so the first offset callback always sets a state and a title.
     */
    private CollapsingToolbarLayoutState state;
    private ViewGroup bannerContainer;

    /**
     * The bundle becomes the fragment's arguments and should carry the keys handleBundle reads:
     * new_url, author_name and category.
     */
    public static ArticleFragment createFragment(Bundle bundle){
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        mNewsUrl = bundle.getString("new_url");
        mAuthorName = bundle.getString("author_name");
        mCategory = bundle.getString("category");
    }

    @Override
    protected int getFragmentViewId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        super.initView();
        mCollapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.color222222));

        mWebView.loadUrl(mNewsUrl);

        // Setting any WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient(){});

        // verticalOffset is 0 when the bar is fully open and goes negative as it collapses, down
        // to minus getTotalScrollRange().
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                mCollapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.color222222));
                // For example, with a total scroll range of 300 px, an offset of 0 gives EXPANDED,
                // -300 gives COLLAPSED and -120 takes the final in-between branch.
                if (verticalOffset == 0){
                    //完全展开
                    if(state!=CollapsingToolbarLayoutState.EXPANDED){
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                        mCollapsingToolbarLayout.setTitle("EXPANDED");//设置title为EXPANDED
                    }
                }else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
                    //完全收缩了
                    if(state!=CollapsingToolbarLayoutState.COLLAPSED){
                        mCollapsingToolbarLayout.setTitle("");//设置title不显示
                        state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                    }
                }else{
                    //展开了一半
                    if(state!=CollapsingToolbarLayoutState.INTERNEDIATE){
                        if(state== CollapsingToolbarLayoutState.COLLAPSED){
                        }
                        mCollapsingToolbarLayout.setTitle("INTERNEDIATE");//设置title为INTERNEDIATE
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                    }
                }
            }
        });
    }



    /**
     * The three positions the offset listener tells apart; state holds the last one seen.
     */
    private enum CollapsingToolbarLayoutState{
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }


}
