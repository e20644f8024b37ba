/*
 * Helpers over V8 values that guard against null and released values: making a reference weak,
 * clearing its weakness, and checking that an object is still usable.
 */
package app.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Object;
import com.tkruntime.v8.V8Value;

public class V8RefUtils {
    public static void setWeakRef(JsValueRef<?> jsValueRef) {
        if (PatchProxy.applyVoidOneRefs(jsValueRef, null, V8RefUtils.class, "3")) {
            return;
        }
        // A null reference is ignored rather than dereferenced.
        if (jsValueRef != null) {
            jsValueRef.setWeak();
        }
    }

    public static JsValueRef clearWeakRef(V8Value v8Value, Object obj) {
        Object result = PatchProxy.applyTwoRefs(v8Value, obj, null, V8RefUtils.class, "2");
        if (result != PatchProxyResult.class) {
            return (JsValueRef) result;
        }
        // Checked before clearWeak, so a null or released value yields null without calling into
        // it.
        if (v8Value == null || v8Value.isReleased()) {
            return null;
        }
        return v8Value.clearWeak(obj);
    }

    public static boolean isV8ObjectAlive(V8Object v8Object) {
        Object result = PatchProxy.applyOneRefs(v8Object, null, V8RefUtils.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // Null is tested first, so isUndefined and isReleased are called only on a real object;
        // the result is true only when all three checks pass.
        return (v8Object == null || v8Object.isUndefined() || v8Object.isReleased()) ? false : true;
    }
}
