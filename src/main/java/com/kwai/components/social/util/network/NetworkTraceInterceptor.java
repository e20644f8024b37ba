package com.kwai.components.social.util.network;

import java.io.IOException;
import java.util.List;

import android.text.TextUtils;

import app.refer.ReferInfo;
import app.refer.ReferUtil;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the refer trace that a request carries as its ReferInfo tag along as the "referInfo"
 * query parameter, except on black-listed paths.
 */
public class NetworkTraceInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        ReferInfo referInfo = request.tag(ReferInfo.class);
        if (referInfo == null || TextUtils.isEmpty(referInfo.referInfo)) {
            return chain.proceed(request);
        }
        List<String> blackList = ReferUtil.getBlackList();
        if (blackList != null && blackList.contains(request.url().encodedPath())) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .url(request.url().newBuilder().addQueryParameter("referInfo", referInfo.referInfo).build())
                .build());
    }
}
