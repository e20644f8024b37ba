/*
 * Wraps one privacy-sensitive call (action) with a fallback value and decides on each execute
 * whether to run it. Running requires the privacy check switch to be on and the task to be
 * interceptable. When PrivacySwitch.isPrivacyEnabled is true, the debug path also requires a
 * whitelist hit for location and photo calls and records the calling frame; otherwise the product
 * path skips both steps. Either path reports its decision to PrivacyKitLogger and then returns
 * runAction's result or defaultValue.
 */
package privacy.check;

import com.kwai.privacykit.interceptor.DeviceInterceptor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.concurrent.Callable;

import app.privacy.guard.PrivacyConstants;
import app.privacy.guard.PrivacyKitLogger;
import app.privacy.guard.PrivacyLogger;
import reflect.JavaCalls;
import collect.ListUtils;

/**
 * 隐私校验任务类，所有隐私拦截点，均在执行原始行为前进行隐私开关判断。
 * <p>
 * 1、检查隐私开关状态；<br>
 * 2、检查当前隐私调用是否命中白名单，仅对未命中白名单的隐私调用进行拦截；<br>
 * 3、若需要拦截，则返回默认值，否则返回真实值；
 *
 * @param <T> 隐私拦截点的返回值类型
 */
public class PrivacyGuardedTask<T> {

    public final String category;

    public final String functionName;

    /**
     * Only ever run through runAction, which turns any Throwable it throws into defaultValue.
     */
    public final Callable<T> action;

    /**
     * Returned whenever the call is blocked or the action throws.
     */
    public final T defaultValue;

    @Deprecated
    public PrivacyGuardedTask(String category, String function, Callable<T> action, T defaultValue) {
        this.category = category;
        this.functionName = function;
        this.action = action;
        this.defaultValue = defaultValue;
    }

    /**
     * 为false时不执行原始行为，始终返回默认值
     */
    public boolean isInterceptable() {
        // Tasks of the DeviceInterceptor.NonInterceptableTask subtype return false here. That
        // makes allowExecute false on both paths, so those tasks always get defaultValue.
        return !(this instanceof DeviceInterceptor.NonInterceptableTask);
    }

    /**
     * 执行操作
     *
     * @return 不需要拦截时，返回真实值；否则返回默认值
     */
    public T execute() {
        // Every patch hook in this class works the same way: a result other than
        // PatchProxyResult.class is returned directly and the rest of the method is skipped.
        Object result = PatchProxy.apply(this, PrivacyGuardedTask.class, "1");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }

        logDebug("onEnter: " + functionName);

        // Read once before branching so that both paths log and decide on the same value; when it
        // is false, no action runs at all.
        boolean privacyCheckEnabled = PrivacySwitch.isPrivacyCheckEnabled();
        if (PrivacySwitch.isPrivacyEnabled()) {
            Object debugResult = PatchProxy.applyBoolean(PrivacyGuardedTask.class, "2", this, privacyCheckEnabled);
            if (debugResult != PatchProxyResult.class) {
                return (T) debugResult;
            }
            return handleDebugEnv(privacyCheckEnabled);
        } else {
            Object productResult = PatchProxy.applyBoolean(PrivacyGuardedTask.class, "4", this, privacyCheckEnabled);
            if (productResult != PatchProxyResult.class) {
                return (T) productResult;
            }
            return handleProductEnv(privacyCheckEnabled);
        }
    }

    private T handleDebugEnv(boolean privacyCheckEnabled) {
        // This is the base condition. The whitelist result can only narrow it, because it is
        // combined with &=.
        boolean allowExecute = privacyCheckEnabled && isInterceptable();
        boolean inWhiteList;
        // 仅 location、photo 类隐私调用需要校验白名单
        Object needCheckResult = PatchProxy.applyOneRefs(category, null, PrivacySwitch.class, "4");
        // Only these two categories need the whitelist check; any other category counts as
        // whitelisted, so allowExecute stays unchanged.
        if (needCheckResult != PatchProxyResult.class ? ((Boolean) needCheckResult).booleanValue()
                : category.equals("location") || category.equals("photo")) {
            Object whiteListResult = PatchProxy.applyTwoRefs(category, functionName, null, PrivacySwitch.class, "5");
            if (whiteListResult != PatchProxyResult.class) {
                inWhiteList = (Boolean) whiteListResult;
            } else {
                try {
                    // The checker is looked up by class name through reflection. Any failure,
                    // including a missing class or a null or non-Boolean result, is logged and
                    // counts as not whitelisted, which blocks the call.
                    inWhiteList = (Boolean) JavaCalls.callStaticMethod(
                            "com.kwai.privacykit.anti_deterioration.dialog.WhiteListChecker",
                            "inWhiteList", category, functionName);
                } catch (Throwable throwable) {
                    PrivacyLogger.logException("PrivacyCheckerUtils", "check inWhiteList error", throwable);
                    inWhiteList = false;
                }
                PrivacyLogger.logDebug("PrivacyCheckerUtils", "function:" + functionName + ", inWhiteList:" + inWhiteList);
            }
            allowExecute &= inWhiteList;
        } else {
            inWhiteList = true;
        }
        logDebug("handleDebugEnv allowExecute:" + allowExecute + ", function:" + functionName
                + ", inWhiteList:" + inWhiteList);
        if (!PatchProxy.isSupport(PrivacyKitLogger.class) || !PatchProxy.applyVoid(new Object[]{functionName, category,
                Boolean.TRUE, Boolean.valueOf(privacyCheckEnabled), Boolean.valueOf(!allowExecute),
                Boolean.valueOf(inWhiteList)}, null, PrivacyKitLogger.class, "2")) {
            // A fresh Throwable captures the current call stack, so the frame that called the
            // intercepted API can be located.
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            String trace;
            Object traceResult = PatchProxy.applyOneRefs(stackTrace, null, PrivacyConstants.class, "1");
            if (traceResult != PatchProxyResult.class) {
                trace = (String) traceResult;
            } else if (ListUtils.isEmpty(stackTrace)) {
                trace = "";
            } else {
                trace = null;
                try {
                    // 取拦截器之后的第一个调用方
                    boolean afterInterceptor = false;
                    // The first frame after any interceptor frame is taken as the caller. If that
                    // frame is in com.velbeno.utility, the whole stack is used instead.
                    for (StackTraceElement element : stackTrace) {
                        String className = element.getClassName();
                        if (afterInterceptor) {
                            Object utilityResult = PatchProxy.applyOneRefs(className, null, PrivacyConstants.class, "3");
                            if (utilityResult != PatchProxyResult.class ? ((Boolean) utilityResult).booleanValue()
                                    : className.startsWith("com.velbeno.utility")) {
                                className = Arrays.toString(stackTrace);
                            }
                            logDebug("traced function\uff1a" + className);
                            trace = className;
                            break;
                        }
                        // substring(31) drops the 31-character prefix
                        // com.kwai.privacykit.interceptor. For example,
                        // com.kwai.privacykit.interceptor.DeviceInterceptor leaves
                        // .DeviceInterceptor, which counts as an interceptor frame.
                        Object interceptorResult = PatchProxy.applyOneRefs(className, null, PrivacyConstants.class, "2");
                        if (interceptorResult != PatchProxyResult.class ? ((Boolean) interceptorResult).booleanValue()
                                : className.startsWith("com.kwai.privacykit.interceptor")
                                ? className.substring(31).contains("Interceptor") : false) {
                            afterInterceptor = true;
                        }
                    }
                } catch (Exception exception) {
                    logError("trace stack error", exception);
                }
                // Reached when no frame follows an interceptor frame or when the scan threw; in
                // both cases the full stack becomes the trace.
                if (trace == null) {
                    trace = Arrays.toString(stackTrace);
                }
            }
            logDebug(functionName + " trace stack: " + trace);
            PrivacyKitLogger.postApiIntercept(functionName, category, true, privacyCheckEnabled, !allowExecute,
                    inWhiteList, trace, 1.0f);
        }
        return allowExecute ? runAction() : defaultValue;
    }

    private T handleProductEnv(boolean privacyCheckEnabled) {
        boolean allowExecute = privacyCheckEnabled && isInterceptable();

        logDebug("handleProductEnv allowExecute:" + allowExecute + ", function:" + functionName);

        // 注意：调用链仅Debug环境采集
        if (!PatchProxy.isSupport(PrivacyKitLogger.class) || !PatchProxy.applyVoid(new Object[]{functionName, category,
                Boolean.TRUE, Boolean.valueOf(privacyCheckEnabled), Boolean.valueOf(!allowExecute)},
                null, PrivacyKitLogger.class, "3")) {
            // The product path sends no trace and a false whitelist flag, and passes 0.0001f where
            // the debug path passes 1.0f.
            PrivacyKitLogger.postApiIntercept(functionName, category, true, privacyCheckEnabled, !allowExecute,
                    false, null, 0.0001f);
        }
        return allowExecute ? runAction() : defaultValue;
    }

    /**
     * 执行具体的隐私操作
     */
    public final T runAction() {
        Object result = PatchProxy.apply(this, PrivacyGuardedTask.class, "3");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        try {
            return action.call();
        } catch (Throwable throwable) {
            // The Throwable does not reach the caller: it is logged here and defaultValue is
            // returned below.
            logError("exception while executing " + functionName, throwable);
        }
        return defaultValue;
    }

    public static void logDebug(String message) {
        if (PatchProxy.applyVoidOneRefs(message, null, PrivacyGuardedTask.class, "5")) {
            return;
        }

        PrivacyLogger.logDebug("PrivacyChecker", message);
    }

    public static void logError(String message, Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(message, throwable, null, PrivacyGuardedTask.class, "6")) {
            return;
        }

        PrivacyLogger.logException("PrivacyChecker", message, throwable);
    }
}
