/*
 * Adds an "Authorization: Bearer <token>" header to each request when built with a non-empty
 * token, and otherwise passes the request through unchanged.
 */
package com.example.musicteaching.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * @ClassName: TokenInterceptor
 * @Description: 网络token拦截器
 */
public class TokenInterceptor implements Interceptor {
    private String token;

    public TokenInterceptor() {
    }

    public TokenInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (null != token && !token.isEmpty()) {
            // addHeader appends, so an Authorization header already on the request is kept
            // alongside this one.
            request = request.newBuilder().addHeader("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
