/*
 * Routes exceptions from bridge calls to the configured ErrorInterceptor and reports whether each
 * one counts as caught. handleException wraps the current config's global context and passes it to
 * dispatch with code -1. dispatch records the exception on the context. It then rethrows in debug
 * mode, answers true when no interceptor is set, or lets the interceptor decide.
 */
package bridge.exception;

import app.bridge13.BridgeContext;
import app.bridge13.BridgeContext2;
import app.config16.Config;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

/**
 * Description: bridge 异常处理工具类
 */
public final class BridgeExceptionHandler {

    public static final BridgeExceptionHandler instance = new BridgeExceptionHandler();

    /**
     * 以全局 bridge context 处理异常
     * @return 是否捕获该异常
     */
    public final boolean handleException(@NotNull Exception exception) {
        // Any result other than the PatchProxyResult.class sentinel is returned in place of the
        // method body.
        Object result = PatchProxy.applyOneRefs(exception, this, BridgeExceptionHandler.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Config config = BridgeCenter.instance.getConfig();
        // With no config the exception is rethrown, as dispatch does.
        if (config == null) {
            throw sneakyThrow(exception);
        }
        BridgeContext bridgeContext = config.getGlobalContext();
        return dispatch(new BridgeContext2(null, bridgeContext, "", "", "", null, 32, null), -1, exception);
    }

    /**
     *
     * @return 是否捕获该异常
     */
    public final boolean dispatch(@NotNull BridgeContext2 context, int code, @NotNull Exception exception) {
        Object result = PatchProxy.applyObjectIntObject(BridgeExceptionHandler.class, "1", this, context, code, exception);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // An error already on the context is kept, and this exception only fills an empty slot.
        if (context.getError() == null) {
            context.setError(exception);
        }
        BridgeCenter bridgeCenter = BridgeCenter.instance;
        Config config = bridgeCenter.getConfig();
        if (config == null || config.debug) {
            throw sneakyThrow(exception);
        }
        // Config is read again, and if it is null at this point the exception counts as caught.
        Config config3 = bridgeCenter.getConfig();
        if (config3 == null) {
            return true;
        }
        ErrorInterceptor interceptor = config3.exceptionHandler;
        if (interceptor == null) {
            return true;
        }

        return interceptor.handle(context, code, exception);
    }

    // 不声明受检异常而直接重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked exceptions escape without being declared;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
