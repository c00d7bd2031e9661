/*
 * Sends three kinds of server request and holds the login token setup. Each request method builds
 * a call from `RetrofitUtils.getInstance().create(ServerApi.class)` and passes it, with an
 * anonymous `Observer`, to `AppPresenter.convert`. Results reach the caller only through the
 * `INextResponse` callback given to that method. `initNet` reads the stored token through `SPUtil`
 * and sets it on the same `RetrofitUtils` instance that the request methods obtain.
 */
package com.example.musicteaching.utils.apiUtil;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.example.musicteaching.activity.WorkListActivity;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkType;
import com.example.musicteaching.interf.INextResponse;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.SPUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class NetUtil {

    /**
     * 获取智能歌谱的数据
     */
    public static void getWorkDetail(WorkListActivity activity, HashMap<String, Object> objectHashMap, INextResponse response) {
        // Every emitted `ResponseBean` goes straight to `successWork` without checking its code.
        // Only `onNext` forwards anything, so the callback gets nothing on error.
        AppPresenter.convert(activity, RetrofitUtils.getInstance().create(ServerApi.class).getWorkList(objectHashMap), new Observer<ResponseBean<List<Work>>>() {
            @Override
            public void onSubscribe(Disposable s) {

            }

            @Override
            public void onNext(ResponseBean<List<Work>> works) {
                response.successWork(works);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取歌曲的类型
     */
    public static void getWorkType(Activity activity, HashMap<String, Object> objectHashMap, INextResponse response) {
        // Like `getWorkDetail`, but each response is passed to `success`, again whatever its code.
        AppPresenter.convert(activity, RetrofitUtils.getInstance().create(ServerApi.class).getHomeWorkType(objectHashMap), new Observer<ResponseBean<List<WorkType>>>() {
            @Override
            public void onSubscribe(Disposable s) {

            }

            @Override
            public void onNext(ResponseBean<List<WorkType>> listResponseBean) {
                response.success(listResponseBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 删除自己的创建歌曲
     */
    public static void deleteMyMusic(WorkListActivity activity, String id,INextResponse response) {
        AppPresenter.convert(activity, RetrofitUtils.getInstance().create(ServerApi.class).deleteMyMusic(id), new Observer<ResponseBean<List<Work>>>() {
            @Override
            public void onSubscribe(Disposable s) {

            }

            @Override
            public void onNext(ResponseBean<List<Work>> listResponseBean) {
                // Only a response code of 200 triggers `deleteLoadWork`. Any other code gives no
                // callback, and errors are only logged.
                if (listResponseBean.getCode()==200)
                    response.deleteLoadWork();
            }

            @Override
            public void onError(Throwable e) {
                Log.e("错误示范",e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads the token and sets it as the auth token, so the token stored through `SPUtil` at the
     * time of the call is the one used.
     */
    public static void initNet(Context context) {
        String token = getToken(context);
        RetrofitUtils.getInstance().setAuthToken(token);
    }

    public static String getToken(Context conTextSwitch) {
        String token = (String) SPUtil.get(conTextSwitch, "token", "");
        // only whether a token is stored is logged, never its value
        Log.e("获取token", token == null || token.isEmpty() ? "empty" : "present");
        // Reads the `token` key again through `SPUtil`, with an empty-string default, and casts
        // the value to `String`.
        return (String) SPUtil.get(conTextSwitch, "token", "");
    }
}
