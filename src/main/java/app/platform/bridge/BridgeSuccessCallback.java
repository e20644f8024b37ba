/*
 * Forwards a successful String result to the ResultCallback. This happens only when a callback
 * exists and the invoker's provider reports isActive(); otherwise the result is dropped with no
 * notification.
 */
package app.platform.bridge;

import callback.ValueConsumer;
import app.bridge6.ResultCallback;
import com.kwai.bridge.common.JsBridgeInvoker;

public final class BridgeSuccessCallback implements ValueConsumer {
    public final JsBridgeInvoker bridgeCenter;
    public final ResultCallback callback;

    /**
     * 构造函数，初始化BridgeSuccessCallback实例
     * @param bridgeCenter JsBridgeInvoker桥接中心实例
     * @param callback ResultCallback回调接口实例
     */
    public BridgeSuccessCallback(JsBridgeInvoker bridgeCenter, ResultCallback callback) {
        this.bridgeCenter = bridgeCenter;
        this.callback = callback;
    }

    @Override
    public final void accept(Object str) {
        JsBridgeInvoker bridgeCenter2 = bridgeCenter;
        ResultCallback resultCallback = callback;
        // The value is cast to String, so this consumer accepts only string results.
        String result = (String) str;
        if (resultCallback != null && bridgeCenter2.provider.isActive()) {
            resultCallback.onSuccess(result);
        }
    }
}
