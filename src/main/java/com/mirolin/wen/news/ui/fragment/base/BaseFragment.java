/*
 * Fragment base with a fixed lifecycle order. onCreate passes any arguments to handleBundle;
 * onCreateView inflates the subclass's layout, binds views, subscribes to EventBus and calls
 * initView; onDestroyView undoes the subscription and the binding. getFragmentId gives the
 * per-fragment number that list events use to pick out their own page.
 */
package com.mirolin.wen.news.ui.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirolin.wen.news.event.base.NullEvent;
import com.mirolin.wen.news.network.basic.ApiService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 文件名：BaseFragment
 * 描述：读取arguments，加载布局，绑定ButterKnife后调用initView，并注册EventBus
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Handed out once per fragment; events that answer this fragment's requests carry it.
     */
    private final int mFragmentId = ApiService.atomicIncSubscriptionId();

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            handleBundle(getArguments());
        }
    }

    protected void handleBundle(Bundle bundle) {
    }

    protected abstract int getFragmentViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getFragmentViewId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Subscribing before initView means that events posted in answer to whatever initView
        // starts find this fragment registered.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    protected void initView() {
    }

    public int getFragmentId() {
        return mFragmentId;
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view keeps register and unregister paired when the view is
        // rebuilt; EventBus throws on a second register of the same object.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * EventBus refuses to register a class without a @Subscribe method, so every fragment has
     * this one.
     */
    @Subscribe
    public void onNullEvent(NullEvent event) {
    }
}
