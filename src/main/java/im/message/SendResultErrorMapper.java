package im.message;

import hm3.t_2;

import response.ApiResult;

import support.ResultChecker;

/**
 * 第四步：错误检查
 */
public final class SendResultErrorMapper implements km3.o_2<ApiResult, t_2<ApiResult>> {
    public final SendProtoHandler handler;

    /**
     * A successful result passes on; any other result turns into an error carrying its code and
     * message.
     */
    @Override
    public t_2<ApiResult> apply(ApiResult traceResultApiResult) {
        // 错误检查
        return ResultChecker.isSuccess(traceResultApiResult)
                ? t_2.just(traceResultApiResult)
                : handler.errorFromResult(traceResultApiResult);
    }

    public SendResultErrorMapper(SendProtoHandler handler) {
        this.handler = handler;
    }
}
