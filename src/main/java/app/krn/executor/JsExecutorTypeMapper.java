/*
 * Maps a BaseJsExecutorType$Type to a JavaScriptExecutor.Type after first giving PatchProxy a
 * chance to supply the result.
 */
package app.krn.executor;

import app.kds.config.KrnConfig;

import com.facebook.react.bridge.JavaScriptExecutor;
import com.kuaishou.krn.instance.BaseJsExecutorType$Type;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class JsExecutorTypeMapper {

    public static JavaScriptExecutor.Type toExecutorType(BaseJsExecutorType$Type type) {
        Object result = PatchProxy.applyOneRefs(type, null, JsExecutorTypeMapper.class, "2");
        if (result != PatchProxyResult.class) {
            return (JavaScriptExecutor.Type) result;
        }
        // V8_JIT maps to NEW_V8 or V8 depending on KrnConfig.isNewV8Enabled(), V8_LITE maps
        // straight across, and any other constant falls through to UNKNOWN; a null type throws
        // NullPointerException here.
        switch (type) {
            case V8_JIT:
                if (KrnConfig.isNewV8Enabled()) {
                    return JavaScriptExecutor.Type.NEW_V8;
                } else {
                    return JavaScriptExecutor.Type.V8;
                }
            case V8_LITE:
                return JavaScriptExecutor.Type.V8_LITE;
        }
        return JavaScriptExecutor.Type.UNKNOWN;
    }
}
