/*
 * Keeps one shared Retrofit instance for the app and hands out API proxies from it. The Retrofit
 * instance sits on an OkHttpClient with 60-second timeouts, a token interceptor and a body-level
 * logging interceptor. The constructor builds the client before Retrofit because initRetrofit
 * reads mOkHttpClient. setAuthToken later rebuilds both with a token-carrying interceptor, and
 * proxies created before that call stay bound to the old Retrofit.
 */
package com.example.musicteaching.network;

import com.example.musicteaching.common.Constant;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

public class RetrofitUtils {


    private OkHttpClient mOkHttpClient;

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private volatile static RetrofitUtils mInstance;

    private Retrofit mRetrofit;
    /**
     * Seconds, used for the connect, read and write timeouts alike.
     */
    public static final int TIMEOUT = 60;

    private HttpLoggingInterceptor loggingInterceptor;
    public HttpLoggingInterceptor httpLoggingInterceptor;

    /**
     * 初始化RetrofitUtils
     */
    private RetrofitUtils() {
        loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        initOkHttpClient();
        initRetrofit();
    }

    //①静态方法，供外部调用
    public static RetrofitUtils getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // racing threads from both constructing one.
        if (mInstance == null) {
            //加入同步方法锁
            synchronized (RetrofitUtils.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化OkHttpClient
     */

    private void initOkHttpClient() {


        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //设置超时时间
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        //添加拦截器,可自定义
        builder.addInterceptor(new TokenInterceptor());
        // Added after the token interceptor, so the logged request already carries any
        // Authorization header.
        builder.addInterceptor(loggingInterceptor);

        mOkHttpClient = builder.build();

    }

    /**
     * 初始化Retrofit
     */
    private void initRetrofit() {

        // A trailing "/" is appended to the base URL because Retrofit requires the base URL to end
        // with "/".
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL + "/")
                .addConverterFactory(ResponseConvert.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()); // add rx support
        mRetrofit = builder.client(mOkHttpClient).build();
    }

    /**
     * 创建Api对象
     */

    public <T> T create(final Class<T> tClass) {
        return mRetrofit.create(tClass);
    }


    /**
     * set token
     */

    public void setAuthToken(String token) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //设置超时时间
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        //添加拦截器,可自定义
        builder.addInterceptor(new TokenInterceptor(token));
        builder.addInterceptor(loggingInterceptor);

        // Reassigned before initRetrofit so the rebuilt Retrofit picks up the new client. A null
        // or empty token gives the same behaviour as the initial setup.
        mOkHttpClient = builder.build();
        initRetrofit();
    }


}
