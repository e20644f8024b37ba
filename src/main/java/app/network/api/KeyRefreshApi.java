/*
 * Retrofit POST to the key-refresh check endpoint, emitting the wrapped result as an Observable.
 */
package app.network.api;

import io.reactivex.Observable;

import retrofit2.http.POST;

import refresh.KeyRefreshResult;

import net.sydalor.ApiResponse2;

public interface KeyRefreshApi {

    @POST("n/key/refresh/check")
    Observable<ApiResponse2<KeyRefreshResult>> checkKeyRefresh();
}
