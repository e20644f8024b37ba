/*
 * Registers request handlers and interceptors against a trace id, and BridgeInfo callbacks against
 * an Integer API code, which getCallback takes to return one.
 */
package network.core;

import okhttp3.Interceptor;

import androidx.annotation.NonNull;
import trace.TraceLogger;

public interface InterceptorRegistry {

    /** 添加请求处理 */
    void addRequestHandler(String traceId, @NonNull TraceLogger traceLogger);

    /** 设置不同 ApiCode 对应的回调 */
    void addCallback(Integer apiCode, @NonNull BridgeInfo callback);

    /** 获取回调 */
    BridgeInfo getCallback(Integer apiCode);

    /** 添加拦截器 */
    void addInterceptor(String traceId, @NonNull Interceptor interceptor);

    /** 清理 */
    void clear();
}
