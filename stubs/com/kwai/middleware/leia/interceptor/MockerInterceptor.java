// Stands in for the Leia network middleware's interceptor that lets a mocker answer a request instead of the network.
package com.kwai.middleware.leia.interceptor;

import java.io.IOException;

import netconfig.ResponseMocker;
import okhttp3.Interceptor;
import okhttp3.Response;

public class MockerInterceptor implements Interceptor {
    private final ResponseMocker mocker;

    public MockerInterceptor(ResponseMocker mocker) {
        this.mocker = mocker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response mocked = mocker.mock(chain.request());
        return mocked != null ? mocked : chain.proceed(chain.request());
    }
}
