/*
 * Holds one bridge context's state and resolves each lookup here first, then through the parent
 * chain. The state is a service map, a tag map, a module map and a registry, with a router built
 * over the last two. getService, getTag and findBridgeMethod return the nearest hit walking up
 * parentContext. getAllParams merges this context's method names with those of every ancestor.
 * setParent stores a wrapper's root rather than the wrapper, so the chain links plain contexts.
 * Most methods first let PatchProxy supply the result and return any value other than the
 * PatchProxyResult.class sentinel unchanged.
 */
package app.bridge13;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bridge6.Bridge;
import app.bridge6.BridgeMethod;
import app.bridge6.BridgeModuleMap;
import app.bridge6.BridgeModuleSpec;
import registry.BridgeRegistry;
import app.common.util.NullChecks;
import app.config16.Config;
import app.lazy2.LazyBuilder;
import kotlin.Lazy;
import app.services.Service;
import listmerge.ListMapMerger;
import verdict.Resolver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseBridgeContext implements BridgeContext {
    /**
     * Kotlin Lazy over ServiceMapFactory, so the service map is only built on the first getValue
     * call, and each context gets its own map.
     */
    public Lazy services;
    public Lazy tags;
    /**
     * Next context asked when a local lookup misses. It is written only by setParent, which never
     * stores this.
     */
    public BridgeContext parentContext;
    public BridgeModuleMap bridgeModules;
    public BridgeRegistry bridgeRegistry;

    /**
     * Built over the same registry and module map created in the constructor, so the router sees
     * modules added through bridgeModules.
     */
    public bridge.center.BridgeCenter moduleRouter;

    public final HashMap<Class<? extends Service>, Service> getServiceMap() {
        Object accessDispatch = PatchProxy.apply(this, BaseBridgeContext.class, "1");
        if (accessDispatch != PatchProxyResult.class) return (HashMap<Class<? extends Service>, Service>) accessDispatch;
        return (HashMap<Class<? extends Service>, Service>) this.services.getValue();
    }

    public final HashMap<String, Object> getTagMap() {
        Object accessDispatch = PatchProxy.apply(this, BaseBridgeContext.class, "2");
        if (accessDispatch != PatchProxyResult.class) return (HashMap<String, Object>) accessDispatch;
        return (HashMap<String, Object>) this.tags.getValue();
    }

    @Override
    public void setParent(@Nullable BridgeContext bridgeContext) {
        if (PatchProxy.applyVoidOneRefs(bridgeContext, this, BaseBridgeContext.class, "3")) return;
        // Passing a wrapper stores its root instead, so the chain ends in plain contexts. Passing
        // null clears the parent.
        BridgeContext parent = bridgeContext instanceof WrappedBridgeContext
                ? ((WrappedBridgeContext) bridgeContext).getRootContext() : bridgeContext;
        // A context is never its own parent (a bridge method that hands the global context back
        // wraps it over itself): every lookup through the parent would loop.
        if (parent != this) {
            // When parent == this, the earlier parent is kept unchanged.
            this.parentContext = parent;
        }
    }

    @Override
    @Nullable
    public BridgeContext getParent() {
        return this.parentContext;
    }

    @Override
    @Nullable
    public <T extends Service> T getService(@NotNull Class<T> clazz) {
        Object accessDispatch = PatchProxy.applyOneRefs(clazz, this, BaseBridgeContext.class, "5");
        if (accessDispatch != PatchProxyResult.class) return (T) accessDispatch;
        NullChecks.checkNotNull(clazz, "clazz");
        // The map is keyed by class. Because registerService rejects null, a null here always
        // means "not registered locally".
        Object obj = this.getServiceMap().get(clazz);
        if (!(obj instanceof Service)) obj = null;
        Service service = (Service) obj;
        if (service != null) return (T) service;
        // Recursion stops at the first context whose parent is null. Example: child lacks service
        // S and its parent has S, so the parent's instance is returned.
        BridgeContext parent = this.parentContext;
        service = parent != null ? parent.getService(clazz) : null;
        return (T) service;
    }

    @Override
    public <T extends Service> void registerService(@NotNull Class<T> clazz, @NotNull T service) {
        if (PatchProxy.applyVoidTwoRefs(clazz, service, this, BaseBridgeContext.class, "4")) return;
        NullChecks.checkNotNull(clazz, "clazz");
        NullChecks.checkNotNull(service, "service");
        // A second registration for the same class replaces the first, in this context only;
        // parents keep theirs.
        getServiceMap().put(clazz, service);
    }

    @Override
    @Nullable
    public <T> T getTag(@NotNull String key) {
        Object accessDispatch = PatchProxy.applyOneRefs(key, this, BaseBridgeContext.class, "7");
        if (accessDispatch != PatchProxyResult.class) return (T) accessDispatch;
        NullChecks.checkNotNull(key, "key");
        // putTag rejects null values, so a null read here always means the key is absent locally,
        // and the lookup moves on to the parent.
        Object obj = this.getTagMap().get(key);
        if (!(obj instanceof Object)) obj = null;
        Object obj2 = obj;
        if (obj2 != null) return (T) obj2;
        BridgeContext parent = this.parentContext;
        obj2 = parent != null ? parent.getTag(key) : null;
        return (T) obj2;
    }

    @Override
    public void putTag(@NotNull String key, @NotNull Object tag) {
        if (PatchProxy.applyVoidTwoRefs(key, tag, this, BaseBridgeContext.class, "6")) return;
        NullChecks.checkNotNull(key, "key");
        NullChecks.checkNotNull(tag, "tag");
        getTagMap().put(key, tag);
    }

    @Override
    @Nullable
    public Resolver getPageSession() {
        Object accessDispatch = PatchProxy.apply(this, BaseBridgeContext.class, "17");
        if (accessDispatch != PatchProxyResult.class) return (Resolver) accessDispatch;
        // The base class has no page session or biz key; subclasses override these to supply one.
        return null;
    }

    @Override
    @Nullable
    public String getBizKey() {
        Object accessDispatch = PatchProxy.apply(this, BaseBridgeContext.class, "16");
        if (accessDispatch != PatchProxyResult.class) return (String) accessDispatch;
        return null;
    }

    @Override
    @NotNull
    public Map<String, List<String>> getAllParams() {
        Object accessDispatch = PatchProxy.apply(this, BaseBridgeContext.class, "8");
        if (accessDispatch != PatchProxyResult.class) return (Map) accessDispatch;
        // Initialise BridgeCenter before the router is queried.
        BridgeCenter.ensureInit();
        HashMap hashMap = new HashMap();
        // Fill a fresh map with this context's method names first, then merge in the whole
        // ancestor chain through the parent's own getAllParams.
        ListMapMerger.INSTANCE.mergeInto(hashMap, this.moduleRouter.collectMethodNames(null));
        if (this.parentContext != null) {
            ListMapMerger listMapMerger = ListMapMerger.INSTANCE;
            BridgeContext bridgeContext = this.parentContext;
            // Already known non-null from the enclosing check; this branch cannot throw here.
            if (bridgeContext == null) {
                NullChecks.throwNpe();
            }
            listMapMerger.mergeInto(hashMap, bridgeContext.getAllParams());
        }
        return hashMap;
    }

    public <T extends Bridge> void registerBridgeModule(@NotNull Class<T> clazz, @NotNull T bridgeModule) {
        if (PatchProxy.applyVoidTwoRefs(clazz, bridgeModule, this, BaseBridgeContext.class, "10")) return;
        NullChecks.checkNotNull(clazz, "clazz");
        NullChecks.checkNotNull(bridgeModule, "bridgeModule");
        BridgeCenter.ensureInit();
        // The spec is always recorded in bridgeModules, even when router registration is skipped
        // below.
        BridgeModuleSpec bridgeModuleSpec = new BridgeModuleSpec(clazz, bridgeModule);
        this.bridgeModules.register(bridgeModuleSpec);
        Config config = BridgeCenter.instance.getConfig();
        // A missing BridgeCenter config throws NullPointerException after the module map was
        // already updated.
        if (config == null) {
            NullChecks.throwNpe();
        }
        // With lazy registration on, the module only lives in bridgeModules and is not handed to
        // the router now.
        if (config.isLazyRegister()) return;
        this.moduleRouter.registerModule(bridgeModuleSpec);
    }

    /**
     * The module map and registry must exist before the router, because it is constructed over
     * both.
     */
    public BaseBridgeContext() {
        if (PatchProxy.applyVoid(this, BaseBridgeContext.class, "15")) return;
        this.bridgeModules = new BridgeModuleMap();
        this.bridgeRegistry = new BridgeRegistry();
        this.moduleRouter = new bridge.center.BridgeCenter(this.bridgeRegistry, this.bridgeModules);
        this.services = LazyBuilder.create(ServiceMapFactory.INSTANCE);
        this.tags = LazyBuilder.create(TagMapFactory.INSTANCE);
    }

    @Override
    @Nullable
    public BridgeMethod<?> findBridgeMethod(@NotNull String nameSpace, @NotNull String methodName) {
        Object accessDispatch = PatchProxy.applyTwoRefs(nameSpace, methodName, this, BaseBridgeContext.class, "14");
        if (accessDispatch != PatchProxyResult.class) return (BridgeMethod<?>) accessDispatch;
        NullChecks.checkNotNull(nameSpace, "nameSpace");
        NullChecks.checkNotNull(methodName, "methodName");
        BridgeCenter.ensureInit();
        // This context's router is asked first, so if a namespace and method exist both here and
        // in an ancestor, the nearest context wins.
        BridgeMethod<?> bridgeMethod = this.moduleRouter.findBridge(null, nameSpace, methodName);
        if (bridgeMethod != null) return bridgeMethod;
        BridgeContext bridgeContext = this.parentContext;
        bridgeMethod = bridgeContext != null ? bridgeContext.findBridgeMethod(nameSpace, methodName) : null;
        return bridgeMethod;
    }
}
