/*
 * Holds a business name and turns a failed ApiResult into an Observable error carrying an
 * ImException; the dispatcher creates a handler for each business name it is asked about.
 */
package im.message;

import com.kwai.chat.sdk.signal.BizDispatcher;

import io.reactivex.Observable;

import app.result.ApiResult;
import response.ImException;

/**
 * 辅助类：发送结果错误转换
 */

public class SendProtoHandler {
    public static final BizDispatcher<SendProtoHandler> dispatcher = new BizDispatcher<SendProtoHandler>() {
        @Override
        public SendProtoHandler create(String bizName) {
            return new SendProtoHandler(bizName);
        }
    };
    public final String bizName;

    public SendProtoHandler(String bizName) {
        this.bizName = bizName;
    }

    public final <T> Observable<T> errorFromResult(ApiResult result) {
        // A null result has no code to report, so the fixed code 1007 is used; the generic type
        // lets the error fit any flatMap.
        return result != null ? Observable.error(new ImException(result.getResultCode(), result.getErrorMsg()))
                : Observable.error(new ImException(1007, "ImSendProtoResult is empty"));
    }
}
