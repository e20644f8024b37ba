/*
 * Holds a call name, its arguments and weak references to a native callback and up to two host
 * views, so holding it does not keep them alive. The first constructor fills both host references.
 * The second fills only the one chosen by isSecondary and leaves the other field null. getCallback
 * returns null once the callback is collected.
 */
package app.task3;

import app.hybrid2.HybridView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

// 以弱引用保存回调及其宿主视图，连同调用名与参数
public class CallbackHolder {
    public String name;
    public Object[] args;
    public WeakReference<HybridView.ViewNativeInvoker> callbackRef;
    public WeakReference<HybridView> hostRef;
    public WeakReference<HybridView> secondaryHostRef;


    public CallbackHolder(String name, Object[] args, HybridView.ViewNativeInvoker callback, HybridView host, HybridView secondaryHost) {
        // If PatchProxy supports this class and handles the call, no field is set.
        if (PatchProxy.isSupport(CallbackHolder.class) && PatchProxy.applyVoid(new Object[]{name, args, callback, host, secondaryHost}, this, CallbackHolder.class, "2")) {
            return;
        }
        this.name = name;
        this.args = args;
        callbackRef = new WeakReference<>(callback);
        hostRef = new WeakReference<>(host);
        secondaryHostRef = new WeakReference<>(secondaryHost);
    }

    public CallbackHolder(String name, Object[] args, HybridView.ViewNativeInvoker callback, HybridView host, boolean isSecondary) {
        if (PatchProxy.isSupport(CallbackHolder.class) && PatchProxy.applyVoid(new Object[]{name, args, callback, host, Boolean.valueOf(isSecondary)}, this, CallbackHolder.class, "3")) {
            return;
        }
        this.name = name;
        this.args = args;
        callbackRef = new WeakReference<>(callback);
        // Only one host field is created here, so code reading hostRef or secondaryHostRef must
        // check the reference itself for null, not just its get().
        if (isSecondary) {
            secondaryHostRef = new WeakReference<>(host);
        } else {
            hostRef = new WeakReference<>(host);
        }
    }

    /**
     * Returns the stored array itself, so changes made by a caller are seen by this holder.
     */
    public Object[] getArgs() {
        return this.args;
    }

    public String getName() {
        return this.name;
    }

    public HybridView.ViewNativeInvoker getCallback() {
        Object result = PatchProxy.apply(this, CallbackHolder.class, "9");
        if (result != PatchProxyResult.class) {
            return (HybridView.ViewNativeInvoker) result;
        }
        WeakReference<HybridView.ViewNativeInvoker> ref = this.callbackRef;
        // Covers both an unset reference and a callback that has already been collected.
        if (ref == null || ref.get() == null) {
            return null;
        }
        return this.callbackRef.get();
    }
}
