package app.network.api;

import hm3.t_2;

import qp3.o_2;

import refresh.KeyRefreshResult;

import net.sydalor.ApiResponse2;

public interface KeyRefreshApi {

    /**
     * Takes no arguments; the result wraps KeyRefreshResult in ApiResponse2 inside t_2.
     */
    @o_2("n/key/refresh/check")
    t_2<ApiResponse2<KeyRefreshResult>> checkKeyRefresh();
}
