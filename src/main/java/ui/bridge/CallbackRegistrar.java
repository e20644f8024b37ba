package ui.bridge;

import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.V8Object;

import plugin3.Service2;

/**
 * V8 回调注册接口。
 */
public interface CallbackRegistrar extends Service2 {
    /**
     * 注册 V8 回调
     */
    void registerCallbacks(V8Object v8, V8Function callback, V8Function callback3);
}
