// Stands in for the Azeroth middleware SDK's API requester: where a request goes (host, default params, retry) and the
// executor its request tasks run on; the request itself is network.RequestTask.
package com.kwai.middleware.azeroth.network;

import android.util.Log;

import java.util.concurrent.Executor;

import response.ResponseCallback;

public class ApiRequester {
    public final Executor executor;
    public final String host;
    public final boolean defaultParams;
    public final boolean retryEnabled;

    ApiRequester(Builder builder) {
        executor = builder.executor != null ? builder.executor : Runnable::run;
        host = builder.host;
        defaultParams = builder.defaultParams;
        retryEnabled = builder.retryEnabled;
    }

    /** Told as a request is handed to the executor. */
    public void onRequestStart(String path, String method, Class<?> responseType, ResponseCallback<?> callback) {
        Log.d("ApiRequester", method + " " + host + " " + path);
    }

    public static class Builder {
        public Executor executor;
        String host;
        boolean defaultParams;
        boolean retryEnabled = true;

        /** The SDK's common params (app, device, version) go with each request. */
        public Builder setDefaultParams() {
            defaultParams = true;
            return this;
        }

        public Builder setRetryEnabled(boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public ApiRequester build() {
            return new ApiRequester(this);
        }
    }
}
