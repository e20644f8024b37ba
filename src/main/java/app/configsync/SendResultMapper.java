package app.configsync;

import com.kwai.chat.sdk.signal.BizDispatcher;

import app.im.result.ApiException;
import app.result.ApiResult;
import app.im.util.ResultChecker;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import search.trace.proto.MessageProto;

public final class SendResultMapper implements Function {
    @Override
    public final Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        BizDispatcher<MessageClient> dispatcher = MessageClient.factory;
        // A valid result with a message becomes a stream of that message; otherwise an error with
        // the result's code, or code 1007 when the result is null.
        return ResultChecker.isValid(result) && result.getData() != null && ((MessageProto.SendMessageResponse) result.getData()).message != null
                ? Observable.just(((MessageProto.SendMessageResponse) result.getData()).message)
                : result != null ? Observable.error(new ApiException(result.getErrorCode(), result.getErrorMessage()))
                : Observable.error(new ApiException(1007, "ImSendProtoResult is valid"));
    }

    public static final SendResultMapper INSTANCE = new SendResultMapper();
}
