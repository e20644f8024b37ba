package im.message;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import app.result.ApiResult;

import support.ResultChecker;

/**
 * 第四步：错误检查
 */
public final class SendResultErrorMapper implements Function<ApiResult, Observable<ApiResult>> {
    public final SendProtoHandler handler;

    /**
     * A successful result passes on; any other result turns into an error carrying its code and
     * message.
     */
    @Override
    public Observable<ApiResult> apply(ApiResult traceResultApiResult) {
        // 错误检查
        return ResultChecker.isSuccess(traceResultApiResult)
                ? Observable.just(traceResultApiResult)
                : handler.errorFromResult(traceResultApiResult);
    }

    public SendResultErrorMapper(SendProtoHandler handler) {
        this.handler = handler;
    }
}
