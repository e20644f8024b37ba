/*
 * Has no constructor that sets its fields, so callers assign args and callbackRef directly.
 * getCallback returns null when the reference is unset or its callback has been collected.
 */
package app.task3;

import app.hybrid2.HybridView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

// 保存调用参数及回调的弱引用
public class CallbackParam {
    public Object[] args;
    public WeakReference<HybridView.ViewNativeInvoker> callbackRef;


    public Object[] getArgs() {
        return this.args;
    }

    public HybridView.ViewNativeInvoker getCallback() {
        Object result = PatchProxy.apply(this, CallbackParam.class, "2");
        if (result != PatchProxyResult.class) {
            return (HybridView.ViewNativeInvoker) result;
        }
        WeakReference<HybridView.ViewNativeInvoker> ref = this.callbackRef;
        if (ref != null) {
            return ref.get();
        }
        return null;
    }
}
