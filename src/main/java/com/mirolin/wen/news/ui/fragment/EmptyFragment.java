/*
 * Runs one demo search request when its view is set up and shows a field of the first result in a
 * TextView. The request goes through the Retrofit client that ApiService provides for the demo
 * host. It runs on the RxJava io scheduler, and its result is delivered on the Android main
 * thread.
 */
package com.mirolin.wen.news.ui.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.mirolin.wen.news.R;
import com.mirolin.wen.news.entity.DemoEntity;
import com.mirolin.wen.news.network.api.DemoApi;
import com.mirolin.wen.news.network.basic.ApiHost;
import com.mirolin.wen.news.network.basic.ApiService;
import com.mirolin.wen.news.ui.fragment.base.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EmptyFragment extends BaseFragment{

    @BindView(R.id.demo_tv)
    TextView demoTv;

    /**
     * Takes no arguments, so no bundle is set on the new fragment.
     */
    public static EmptyFragment createFragment(){
        return new EmptyFragment();
    }

    @Override
    protected int getFragmentViewId() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void initView() {
        super.initView();

        // subscribeOn moves the network call off the main thread and observeOn brings the result
        // back to it; without them the request would run on the UI thread, or demoTv would be
        // updated from a background thread.
        ApiService
                .getRetrofitClient(ApiHost.demo_host)
                .createApi(DemoApi.class)
                .getSearchDemo("金瓶梅",null,0,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DemoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DemoEntity demoEntity) {
                        // Only the first book in the result is shown; no book leaves the view as it is.
                        if (!demoEntity.getBooks().isEmpty()) {
                            demoTv.setText(demoEntity.getBooks().get(0).getAlt_title());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
