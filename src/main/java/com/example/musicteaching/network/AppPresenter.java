/*
 * Helpers that run Retrofit observables off the main thread and build JSON request bodies. execute
 * and convert both subscribe on the IO scheduler and deliver to the observer on the Android main
 * thread. convert also passes each response through a mapper that logs it and reacts to a null
 * body or a 401 before the observer sees it. createRequestBody serializes a value with the shared
 * Gson for use as a request body.
 */
package com.example.musicteaching.network;

import io.reactivex.Observer;
import android.app.Activity;

import com.example.musicteaching.network.bean.RequestBean;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class AppPresenter {

    private AppPresenter() {}

    /**
     * One Gson instance, used by createRequestBody for every body it builds.
     */
    public static final Gson gson = new Gson();

    public static <T> void execute(Observable<ResponseBean<T>> observable, Observer<ResponseBean<T>> observable2) {
        // subscribe on the IO scheduler, deliver results on the main thread
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observable2);
    }

    public static <T> void convert(final Activity activity, Observable<ResponseBean<T>> observable, Observer<ResponseBean<T>> subscriber2) {
        Function<ResponseBean<T>, ResponseBean<T>> mapper = new Function<ResponseBean<T>, ResponseBean<T>>() {
            @Override
            public ResponseBean<T> apply(ResponseBean<T> response) {
                LogUtils.object(response);
                if (response == null) {
                    ToastUtils.getInstance().showShort("请求数据异常");
                    // Throwing ends the stream, so the observer gets onError instead of onNext.
                    throw new RuntimeException("请求数据异常");
                }
                // A 401 only shows a toast, posted to the UI thread because this mapper runs on a
                // worker; the response still reaches onNext.
                if (response.getCode() == 401) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.getInstance().showShort("认证失败");
                        }
                    });
                }
                return response;
            }
        };
        Observable<ResponseBean<T>> mapped = observable.map(mapper);
        // subscribe on the IO scheduler, deliver results on the main thread
        mapped.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber2);
    }

    public static RequestBody createRequestBody(Object o) {
        RequestBean requestBean = new RequestBean(o);
        // Only the data field of the wrapper is serialized, and the JSON is logged before it is
        // sent as UTF-8 application/json.
        String json = gson.toJson(requestBean.data);
        LogUtils.json(json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
