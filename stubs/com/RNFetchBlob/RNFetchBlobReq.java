// Stands in for the React Native fetch-blob library's request (the vendor's build, whose constructor also takes the
// React context): one fetch-blob task with its method, url, headers, body, client and result callback.
package com.RNFetchBlob;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import okhttp3.OkHttpClient;

public class RNFetchBlobReq {
    public final ReactApplicationContext context;
    public final ReadableMap options;
    public final String taskId;
    public final String method;
    public final String url;
    public final ReadableMap headers;
    public final String body;
    public final ReadableArray formData;
    public final OkHttpClient client;
    public final Callback callback;

    public RNFetchBlobReq(ReactApplicationContext context, ReadableMap options, String taskId, String method, String url,
            ReadableMap headers, String body, ReadableArray formData, OkHttpClient client, Callback callback) {
        this.context = context;
        this.options = options;
        this.taskId = taskId;
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.formData = formData;
        this.client = client;
        this.callback = callback;
    }
}
