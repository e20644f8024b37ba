/*
 * Turns a thrown error into a bridge failure. The accepted value is cast to Throwable and, when a
 * ResultCallback was supplied, reported with code -1, the throwable's message and null data.
 */
package app.platform.bridge;

import callback.ValueConsumer;
import app.bridge6.ResultCallback;

public final class BridgeFailureCallback implements ValueConsumer {
    public final ResultCallback callback;

    /**
     * 构造函数，初始化BridgeFailureCallback实例
     * @param callback 用于处理失败结果的回调接口实例
     */
    public BridgeFailureCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 处理失败结果，并调用ResultCallback的onFailure方法
     * @param th 异常对象
     */
    @Override
    public final void accept(Object th) {
        ResultCallback resultCallback = callback;
        Throwable error = (Throwable) th;
        if (resultCallback != null) {
            resultCallback.onFailure(-1, error.getMessage(), null);
        }
    }
}
