// Stands in for the Kwai IM SDK's base of the business clients: runs a blocking server call as a stream of its result.
package com.kwai.imsdk;

import java.util.concurrent.Callable;

import app.result.ApiResult;
import io.reactivex.Observable;

public abstract class BaseBiz {
    protected <T> Observable<T> request(Callable<T> call) {
        return Observable.fromCallable(call);
    }

    /** With onlySuccess, a failed result is dropped instead of emitted. */
    protected <T> Observable<ApiResult<T>> requestSnapshot(Callable<ApiResult<T>> call, boolean onlySuccess) {
        Observable<ApiResult<T>> observable = Observable.fromCallable(call);
        return onlySuccess ? observable.filter(result -> result.getCode() == 0) : observable;
    }
}
