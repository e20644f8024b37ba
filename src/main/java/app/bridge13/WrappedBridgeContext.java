/*
 * Joins an optional primary context and a required fallback into one context. Reads go to primary
 * when it is non-null and to fallback otherwise. Parent calls always go to fallback.
 * registerService and putTag store nothing and report a RuntimeException to BridgeExceptionHandler
 * instead. The constructor makes fallback the primary's parent, so a lookup that misses in a
 * BaseBridgeContext primary continues into fallback. getRootContext, delegate and unwrapContext
 * peel nested wrappers down to a plain context.
 */
package app.bridge13;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bridge6.BridgeMethod;
import app.common.util.NullChecks;
import app.services.Service;
import bridge.exception.BridgeExceptionHandler;
import verdict.Resolver;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WrappedBridgeContext implements BridgeContext, ContextDelegate {
    /**
     * Nullable; when set, every read below is forwarded to it alone.
     */
    public final BridgeContext primary;
    /**
     * Checked non-null in the constructor. It handles reads when primary is null, and all parent
     * calls.
     */
    public final BridgeContext fallback;

    @Override
    @Nullable
    public Context getContext() {
        Object accessDispatch = PatchProxy.apply(this, WrappedBridgeContext.class, "11");
        if (accessDispatch != PatchProxyResult.class) return (Context) accessDispatch;
        BridgeContext bridgeContext = this.primary;
        if (bridgeContext != null) {
            return bridgeContext.getContext();
        }
        return this.fallback.getContext();
    }

    @Override
    @NotNull
    public String getBizId() {
        Object accessDispatch = PatchProxy.apply(this, WrappedBridgeContext.class, "2");
        if (accessDispatch != PatchProxyResult.class) return (String) accessDispatch;
        BridgeContext bridgeContext = this.primary;
        if (bridgeContext != null) {
            return bridgeContext.getBizId();
        }
        return this.fallback.getBizId();
    }

    @Override
    public void setParent(@Nullable BridgeContext bridgeContext) {
        if (PatchProxy.applyVoidOneRefs(bridgeContext, this, WrappedBridgeContext.class, "1")) return;
        // The new parent is set on fallback, not primary. The primary's parent is already fallback
        // from the constructor, so a chain becomes primary, then fallback, then the new parent.
        this.fallback.setParent(bridgeContext);
    }

    @Override
    @Nullable
    public BridgeContext getParent() {
        Object accessDispatch = PatchProxy.apply(this, WrappedBridgeContext.class, "12");
        if (accessDispatch != PatchProxyResult.class) return (BridgeContext) accessDispatch;
        // Reports fallback's parent, not primary's; that would be fallback itself.
        return this.fallback.getParent();
    }

    @Override
    @Nullable
    public <T extends Service> T getService(@NotNull Class<T> clazz) {
        Object accessDispatch = PatchProxy.applyOneRefs(clazz, this, WrappedBridgeContext.class, "8");
        if (accessDispatch != PatchProxyResult.class) return (T) accessDispatch;
        NullChecks.checkNotNull(clazz, "clazz");
        BridgeContext bridgeContext = this.primary;
        if (bridgeContext != null) {
            // Only primary is asked. Misses still reach fallback through primary's own parent
            // lookup when primary is a BaseBridgeContext.
            return bridgeContext.getService(clazz);
        }
        return this.fallback.getService(clazz);
    }

    @Override
    public <T extends Service> void registerService(@NotNull Class<T> clazz, @NotNull T service) {
        if (PatchProxy.applyVoidTwoRefs(clazz, service, this, WrappedBridgeContext.class, "7")) return;
        NullChecks.checkNotNull(clazz, "clazz");
        NullChecks.checkNotNull(service, "service");
        // The service is not stored anywhere. The exception is passed to the handler, not thrown
        // from here.
        BridgeExceptionHandler.instance.handleException(new RuntimeException("InnerContext not support registerService"));
    }

    @Override
    @Nullable
    public <T> T getTag(@NotNull String key) {
        Object accessDispatch = PatchProxy.applyOneRefs(key, this, WrappedBridgeContext.class, "10");
        if (accessDispatch != PatchProxyResult.class) return (T) accessDispatch;
        NullChecks.checkNotNull(key, "key");
        BridgeContext bridgeContext = this.primary;
        if (bridgeContext != null) {
            return (T) bridgeContext.getTag(key);
        }
        return (T) this.fallback.getTag(key);
    }

    @Override
    public void putTag(@NotNull String key, @NotNull Object tag) {
        if (PatchProxy.applyVoidTwoRefs(key, tag, this, WrappedBridgeContext.class, "9")) return;
        NullChecks.checkNotNull(key, "key");
        NullChecks.checkNotNull(tag, "tag");
        // The tag is dropped; as with registerService, the exception goes to the handler rather
        // than being thrown.
        BridgeExceptionHandler.instance.handleException(new RuntimeException("InnerContext not support putTag"));
    }

    @Override
    @Nullable
    public Resolver getPageSession() {
        Object accessDispatch = PatchProxy.apply(this, WrappedBridgeContext.class, "5");
        if (accessDispatch != PatchProxyResult.class) return (Resolver) accessDispatch;
        BridgeContext bridgeContext = this.primary;
        if (bridgeContext != null) {
            return bridgeContext.getPageSession();
        }
        return this.fallback.getPageSession();
    }

    @Override
    @Nullable
    public String getBizKey() {
        Object accessDispatch = PatchProxy.apply(this, WrappedBridgeContext.class, "3");
        if (accessDispatch != PatchProxyResult.class) return (String) accessDispatch;
        BridgeContext bridgeContext = this.primary;
        if (bridgeContext != null) {
            return bridgeContext.getBizKey();
        }
        return this.fallback.getBizKey();
    }

    @Override
    @NotNull
    public Map<String, List<String>> getAllParams() {
        Object accessDispatch = PatchProxy.apply(this, WrappedBridgeContext.class, "6");
        if (accessDispatch != PatchProxyResult.class) return (Map) accessDispatch;
        BridgeContext bridgeContext = this.primary;
        if (bridgeContext != null) {
            // For a BaseBridgeContext primary, this result already includes fallback's names
            // through its parent chain.
            return bridgeContext.getAllParams();
        }
        return this.fallback.getAllParams();
    }

    @Override
    @Nullable
    public BridgeMethod<?> findBridgeMethod(@NotNull String nameSpace, @NotNull String methodName) {
        Object accessDispatch = PatchProxy.applyTwoRefs(nameSpace, methodName, this, WrappedBridgeContext.class, "4");
        if (accessDispatch != PatchProxyResult.class) return (BridgeMethod<?>) accessDispatch;
        NullChecks.checkNotNull(nameSpace, "nameSpace");
        NullChecks.checkNotNull(methodName, "methodName");
        BridgeContext bridgeContext = this.primary;
        if (bridgeContext != null) {
            return bridgeContext.findBridgeMethod(nameSpace, methodName);
        }
        return this.fallback.findBridgeMethod(nameSpace, methodName);
    }

    @NotNull
    public final BridgeContext getRootContext() {
        Object accessDispatch = PatchProxy.apply(this, WrappedBridgeContext.class, "15");
        if (accessDispatch != PatchProxyResult.class) return (BridgeContext) accessDispatch;
        // Pick primary if present, else fallback, then unwrap. Example: Wrapped(null, Wrapped(A,
        // B)) picks the inner wrapper, whose root is A.
        BridgeContext p = this.primary;
        BridgeContext bridgeContext = p != null ? p : this.fallback;
        while (bridgeContext instanceof WrappedBridgeContext) {
            bridgeContext = ((WrappedBridgeContext) bridgeContext).getRootContext();
        }
        return bridgeContext;
    }

    @Nullable
    public final BridgeContext getPrimary() {
        return this.primary;
    }

    @Override
    @NotNull
    public BridgeContext delegate() {
        Object accessDispatch = PatchProxy.apply(this, WrappedBridgeContext.class, "13");
        if (accessDispatch != PatchProxyResult.class) return (BridgeContext) accessDispatch;
        // Prefer the primary's fully unwrapped context; fallback is used only when primary is null
        // or unwraps to null.
        BridgeContext bridgeContext = this.unwrapContext(this.primary);
        if (bridgeContext != null) {
            return bridgeContext;
        }
        bridgeContext = this.unwrapContext(this.fallback);
        if (bridgeContext == null) {
            NullChecks.throwNpe();
        }
        return bridgeContext;
    }

    public final BridgeContext unwrapContext(BridgeContext context) {
        Object accessDispatch = PatchProxy.applyOneRefs(context, this, WrappedBridgeContext.class, "14");
        if (accessDispatch != PatchProxyResult.class) return (BridgeContext) accessDispatch;
        if (context == null) {
            return null;
        }
        BridgeContext bridgeContext = context;
        // Follow delegate() until the result is not a ContextDelegate. A null result ends the
        // loop, since null is not an instance.
        while (bridgeContext instanceof ContextDelegate) {
            bridgeContext = ((ContextDelegate) bridgeContext).delegate();
        }
        return bridgeContext;
    }

    /**
     * fallback must be non-null. The null check reports it under the name "second".
     */
    public WrappedBridgeContext(@Nullable BridgeContext primary, @NotNull BridgeContext fallback) {
        super();
        NullChecks.checkNotNull(fallback, "second");
        this.primary = primary;
        this.fallback = fallback;
        BridgeContext bridgeContext = this.primary;
        if (bridgeContext != null) {
            // Make fallback the primary's parent. For a BaseBridgeContext primary this stores
            // fallback's root, and is ignored if that root is the primary itself.
            bridgeContext.setParent(this.fallback);
        }
    }
}
