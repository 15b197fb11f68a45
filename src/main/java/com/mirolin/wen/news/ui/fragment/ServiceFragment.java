/*
 * Fragment with no behaviour of its own beyond giving BaseFragment the service layout.
 */
package com.mirolin.wen.news.ui.fragment;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.ui.fragment.base.BaseFragment;

public class ServiceFragment extends BaseFragment{

    @Override
    protected int getFragmentViewId() {
        return R.layout.fragment_service;
    }
}
