package app.network.api;

import io.reactivex.Observable;

import qp3.o_2;

import refresh.KeyRefreshResult;

import response.ApiResponse2;

public interface KeyRefreshApi {

    /**
     * Takes no arguments; the result wraps KeyRefreshResult in ApiResponse2 inside t_2.
     */
    @o_2("n/key/refresh/check")
    Observable<ApiResponse2<KeyRefreshResult>> checkKeyRefresh();
}
