/*
 * Chooses which JavaScript executor to use and names the one a running context actually uses.
 * selectExecutor first checks the provider's configured type, then the numeric executor option
 * from KrnConfig. If neither settles it, it falls back to V8_JIT flagged as not configured.
 * executorFor maps a type to the matching executor held by ConfigManager. executorTypeName walks
 * from a KrnContext down to the React Native executor and maps its runtime type back to a
 * JsExecutorType name.
 */
package jsengine;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.kuaishou.krn.jsexecutor.JsExecutorType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.kds.config.KrnConfig;
import reactinstance.BundleContext;
import krn.config.KrnConfigProvider;
import krncontext.KrnContext;
import app.krn4.ConfigManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.TuplesKt;
import kotlin.Pair;

public final class JsExecutorSelector {

    /**
     * Returns whether a js executor type is configured, together with the js executor responsible for loading it.
     *
     * @see JsExecutorType
     */
    @NotNull
    public static final Pair<Boolean, JsExecutor> selectExecutor() {
        Object apply = PatchProxy.apply(null, JsExecutorSelector.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Pair) apply);
        }
        final JsExecutorType executorType = KrnConfigProvider.get().getJsExecutorType();
        // Any configured type other than UNKNOWN wins over the option value; executorFor throws
        // IllegalStateException if it is neither V8_LITE nor V8_JIT.
        if (executorType != JsExecutorType.UNKNOWN) {
            return TuplesKt.to(Boolean.TRUE, executorFor(executorType));
        }
        // Option 1 selects V8_JIT and option 2 selects V8_LITE; any other value falls through to
        // the default below. The getter is called again for each comparison.
        if (KrnConfig.getJsExecutorOption() == 1) {
            return TuplesKt.to(Boolean.TRUE, executorFor(JsExecutorType.V8_JIT));
        } else if (KrnConfig.getJsExecutorOption() == 2) {
            return TuplesKt.to(Boolean.TRUE, executorFor(JsExecutorType.V8_LITE));
        }
        // FALSE marks the choice as a default, yet the V8_JIT executor is still paired with it.
        return TuplesKt.to(Boolean.FALSE, executorFor(JsExecutorType.V8_JIT));
    }

    public static final JsExecutor executorFor(JsExecutorType executorType) {
        Object apply = PatchProxy.applyOneRefs(executorType, null, JsExecutorSelector.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((JsExecutor) apply);
        }
        // Only V8_LITE and V8_JIT map to executors; UNKNOWN or any other constant throws.
        switch (executorType) {
            case V8_LITE:
                return ConfigManager.Companion.getInstance().getV8LiteExecutor();
            case V8_JIT:
                return ConfigManager.Companion.getInstance().getV8JitExecutor();
            default:
                throw new IllegalStateException(("Illegal js executor type: " + executorType).toString());
        }
    }

    @NotNull
    public static final String executorTypeName(@Nullable KrnContext krnContext) {
        Object apply = PatchProxy.applyOneRefs(krnContext, null, JsExecutorSelector.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((String) apply);
        }
        BundleContext bundleContext;
        CatalystInstance instance;
        JavaScriptExecutor jsExecutor;
        JavaScriptExecutor.Type jsExecutorType;
        // A null at any step of the chain, from the context to the executor, leaves the runtime
        // type null and so gives UNKNOWN.
        if (krnContext != null && (bundleContext = krnContext.getBundleContext()) != null
                && (instance = bundleContext.getCatalystInstance()) != null
                && (jsExecutor = instance.getJsExecutor()) != null) {
            jsExecutorType = jsExecutor.getType();
        } else {
            jsExecutorType = null;
        }
        // A second patch hook can supply the name straight from the runtime type, bypassing the
        // mapping below.
        Object apply2 = PatchProxy.applyOneRefs(jsExecutorType, null, JsExecutorSelector.class, "4");
        String name;
        if (apply2 != PatchProxyResult.class) {
            name = (String) apply2;
        } else {
            JsExecutorType executorType;
            if (jsExecutorType != null) {
                switch (jsExecutorType) {
                    // V8 and NEW_V8 both report V8_JIT; for example, a catalyst instance running
                    // NEW_V8 yields the string "V8_JIT".
                    case V8:
                        executorType = JsExecutorType.V8_JIT;
                        break;
                    case NEW_V8:
                        executorType = JsExecutorType.V8_JIT;
                        break;
                    case V8_LITE:
                        executorType = JsExecutorType.V8_LITE;
                        break;
                    default:
                        executorType = JsExecutorType.UNKNOWN;
                        break;
                }
            } else {
                executorType = JsExecutorType.UNKNOWN;
            }
            name = executorType.name();
        }
        return name;
    }
}
