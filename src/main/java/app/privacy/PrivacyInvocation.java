/*
 * Wraps one guarded call and decides whether to run it or to return a fallback. If the registry
 * holds an override, it decides alone. Otherwise invokeOrThrow combines the license state, the
 * intercept category, a white-list answer and, while still allowed, per-limiter rate limits into
 * one decision. That decision is logged and reported to a tracker, and then execute runs the
 * callable or returns fallbackResult. invoke wraps invokeOrThrow and turns non-runtime throwables
 * into the fallback, and each method first lets PatchProxy supply a result instead.
 */
package app.privacy;

import privacy.config.PrivacyConfiguration;
import privacy.config.PrivacyTracker;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import limiter.PrivacyLimiterManager;
import limiter.RateLimiter;
import limiter.RuleRateLimiter;

import limitresult.LimitResult;
import limitresult.PrivacyRequestInfo;
import app.privacy.config.LimitRuleInfo;

import app.privacy.limiter.ConfigProvider;
import app.privacy.limiter.RuleInfoLimitRule;

import noop.NoopPrivacyTracker;

import privacylog.PrivacyLogger;

import privacymanager.PrivacyManager;

import util.callable.SafeInvoker;
import util.callable.ThrowingCallable;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class PrivacyInvocation<T, E extends Throwable> {

    /**
     * This handler comes from the registry, keyed by functionName. When it is present it decides
     * permission in the REPLACE case and also produces every fallback result.
     */
    public SafeInvoker categoryHandler;

    /**
     * These arguments are used only in the REPLACE case, where they are passed to
     * categoryHandler.invoke.
     */
    public Object[] categoryArgs;

    public String bizName;

    public String caller;

    public ThrowingCallable<T, E> callable;

    /**
     * This value is returned when a call is blocked or fails, but only if no categoryHandler is
     * registered.
     */
    public T fallback;

    public String functionName;

    public String interceptCategory;

    /**
     * When true, a failure of the callable is logged and replaced by the fallback. The factory
     * always sets it to false.
     */
    public boolean catchException;

    /**
     * Null means there is no override. true intercepts the call, and false lets it run.
     */
    public Boolean forceIntercept;

    public final T fallbackResult() {
        Object patchResult = PatchProxy.apply(this, PrivacyInvocation.class, "7");
        // A registered handler wins over the stored fallback: its invokeSafely result on the
        // callable is returned even when the call was denied.
        return patchResult != PatchProxyResult.class ? (T) patchResult : this.categoryHandler != null ? (T) this.categoryHandler.invokeSafely((ThrowingCallable) this.callable) : (T) this.fallback;
    }

    /**
     * RuntimeExceptions and Errors from invokeOrThrow pass through unchanged. Any other throwable,
     * such as a checked E rethrown by execute, becomes fallbackResult().
     */
    public T invoke() {
        Object patchResult = PatchProxy.apply(this, PrivacyInvocation.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (T) patchResult;
        }
        try {
            return invokeOrThrow();
        } catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw ((RuntimeException) throwable);
            }
            if (throwable instanceof Error) {
                throw ((Error) throwable);
            }
            return fallbackResult();
        }
    }

    public T invokeOrThrow() throws E {
        Object patchResult = PatchProxy.apply(this, PrivacyInvocation.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (T) patchResult;
        }
        // An override skips the license, category, white-list and limiter checks as well as the
        // logging and the tracker report. With an override, execute also always rethrows any
        // failure of the callable.
        Boolean intercept = this.forceIntercept;
        if (intercept != null) {
            return execute(!intercept.booleanValue());
        }
        // This second PatchProxy hook can supply the result after the override check but before
        // anything is logged.
        Object enterResult = PatchProxy.apply(this, PrivacyInvocation.class, "5");
        if (enterResult != PatchProxyResult.class) {
            return (T) enterResult;
        }
        PrivacyLogger privacyLogger = PrivacyLogger.INSTANCE;
        privacyLogger.info("PrivacyChecker", "onEnter: " + this.functionName + ", caller=" + this.caller);
        boolean licenseAgreed = PrivacyManager.getPolicy().isLicenseAgreed();
        Object categoryResult = PatchProxy.applyBoolean(PrivacyInvocation.class, "4", this, licenseAgreed);
        // The decision starts from the license state. For a category string other than the three
        // below, it stays equal to licenseAgreed.
        boolean allowExecute = licenseAgreed;
        if (categoryResult != PatchProxyResult.class) {
            allowExecute = ((Boolean) categoryResult).booleanValue();
        } else {
            String category = this.interceptCategory;
            switch (category) {
                // DISABLE and ALLOW ignore the license. ALLOW can run without agreement, subject
                // to the white-list and the limiters.
                case "DISABLE":
                    allowExecute = false;
                    break;
                case "ALLOW":
                    allowExecute = true;
                    break;
                case "REPLACE":
                    SafeInvoker safeInvoker = this.categoryHandler;
                    if (safeInvoker != null) {
                        // The handler decides from the license state and categoryArgs. With no
                        // handler an error is logged, and allowExecute stays equal to
                        // licenseAgreed.
                        allowExecute = safeInvoker.invoke(licenseAgreed, this.categoryArgs);
                    } else {
                        String message = "replace category not implement, function=" + this.functionName;
                        privacyLogger.error("PrivacyChecker", message, new IllegalStateException(message));
                    }
                    break;
            }
        }
        Boolean whiteListResult = PrivacyManager.getPolicy().checkWhiteList(this.bizName, this.functionName, this.interceptCategory, allowExecute);
        boolean inWhiteList;
        // A non-null white-list answer can only narrow the decision through AND: for example, true
        // and false gives false. A null answer leaves the decision as it was and records
        // inWhiteList as false.
        if (whiteListResult != null) {
            inWhiteList = whiteListResult.booleanValue();
            allowExecute = allowExecute && inWhiteList;
        } else {
            inWhiteList = false;
        }
        LimitResult limitResult;
        // Rate limiting runs only for calls that are still allowed. A denied call keeps
        // limitResult null, so the log line and the report carry no limiter information.
        if (allowExecute) {
            PrivacyLimiterManager limiterManager = PrivacyLimiterManager.INSTANCE;
            String method = this.functionName;
            String biz = this.caller;
            Object acquireResult = PatchProxy.applyThreeRefs(method, biz, null, limiterManager, PrivacyLimiterManager.class, "8");
            // This labelled block works out the limiter decision for method = functionName, biz =
            // caller and a null scene. break tryAcquire leaves the block as soon as one limiter
            // refuses.
            tryAcquire:
            {
                if (acquireResult != PatchProxyResult.class) {
                    limitResult = (LimitResult) acquireResult;
                } else {
                    boolean enableRateLimiter = PrivacyManager.getPolicy().isRateLimiterEnabled();
                    privacyLogger.info("PrivacyLimiterManager",
                            "tryAcquire method: " + method + ", biz: " + biz + ", scene: " + (String) null
                            + ", enableRateLimiter=" + enableRateLimiter);
                    if (!enableRateLimiter) {
                        privacyLogger.info("PrivacyLimiterManager", "limit result=true, enableRateLimiter=false");
                        // With rate limiting switched off, the shared PASS_RESULT is used.
                        limitResult = PrivacyLimiterManager.PASS_RESULT;
                    } else {
                        Object providerResult = PatchProxy.apply(limiterManager, PrivacyLimiterManager.class, "1");
                        ConfigProvider configProvider = (ConfigProvider) (providerResult == PatchProxyResult.class ? PrivacyLimiterManager.configProvider.getValue() : providerResult);
                        // Limiters are consulted only when configProvider.isEmpty() returns true
                        // and both method and caller are non-empty. Every other case passes with
                        // an empty limiter name.
                        if (configProvider.isEmpty() && method != null && method.length() != 0
                                && biz != null && biz.length() != 0) {
                            Object bizResult = PatchProxy.applyTwoRefs(biz, null, null, PrivacyLimiterManager.class, "10");
                            if (bizResult != PatchProxyResult.class) {
                                // A PatchProxy hook may replace the biz key, which is then used
                                // both for the lookup and for acquiring.
                                biz = (String) bizResult;
                            }
                            List<String> limiterNames = configProvider.getBizScenes(method, biz);
                            if (limiterNames == null || limiterNames.isEmpty()) {
                                privacyLogger.info("PrivacyLimiterManager", "limit result=true, no limiter found");
                                String configId = configProvider.getConfigVer();
                                PrivacyRequestInfo requestInfo = new PrivacyRequestInfo(false, "", configId);
                                limitResult = new LimitResult<>(true, requestInfo);
                            } else {
                                // Limiting works in two passes. Every named limiter is first
                                // checked with canAcquire, and permits are taken only after all of
                                // them agree, so a refusal by the third limiter leaves the first
                                // two untouched. Names with no rule are skipped.
                                List<RateLimiter> rateLimiters = new ArrayList<>(limiterNames.size());
                                for (String limiterName : limiterNames) {
                                    LimitRuleInfo ruleInfo = configProvider.getLimitRule(limiterName);
                                    if (ruleInfo != null) {
                                        Object limiterResult = PatchProxy.applyTwoRefs(limiterName, ruleInfo, limiterManager, PrivacyLimiterManager.class, "9");
                                        RateLimiter rateLimiter;
                                        if (limiterResult != PatchProxyResult.class) {
                                            rateLimiter = (RateLimiter) limiterResult;
                                        } else {
                                            Object cacheResult = PatchProxy.apply(limiterManager, PrivacyLimiterManager.class, "2");
                                            if (cacheResult == PatchProxyResult.class) {
                                                cacheResult = PrivacyLimiterManager.limiterCache.getValue();
                                            }
                                            ConcurrentMap<String, Object> limiterCache = (ConcurrentHashMap<String, Object>) cacheResult;
                                            // Limiters are cached by name in a shared
                                            // ConcurrentMap. If two threads build one at once,
                                            // putIfAbsent keeps the first instance, so all callers
                                            // share the same limiter state.
                                            Object cached = limiterCache.get(limiterName);
                                            if (cached == null) {
                                                RuleInfoLimitRule limitRule = new RuleInfoLimitRule(ruleInfo);
                                                cached = new RuleRateLimiter(limiterName, limitRule);
                                                Object existing = limiterCache.putIfAbsent(limiterName, cached);
                                                if (existing != null) {
                                                    cached = existing;
                                                }
                                            }
                                            rateLimiter = (RateLimiter) cached;
                                        }
                                        if (!rateLimiter.canAcquire(biz)) {
                                            PrivacyLogger.INSTANCE.info("PrivacyLimiterManager", "limit result=false, limiter=" + limiterName);
                                            String configId = configProvider.getConfigVer();
                                            // The first limiter that refuses ends the check. Its
                                            // name is recorded with the flag set to true.
                                            PrivacyRequestInfo requestInfo = new PrivacyRequestInfo(true, limiterName, configId);
                                            limitResult = new LimitResult<>(false, requestInfo);
                                            break tryAcquire;
                                        }
                                        rateLimiters.add(rateLimiter);
                                    }
                                }
                                if (!rateLimiters.isEmpty()) {
                                    for (RateLimiter rateLimiter : rateLimiters) {
                                        rateLimiter.acquire(biz);
                                    }
                                }
                                PrivacyLogger.INSTANCE.info("PrivacyLimiterManager", "limit result=true, pass all limiters");
                                Object namesResult = PatchProxy.applyOneRefs(limiterNames, null, PrivacyLimiterManager.class, "11");
                                String limiterNamesText;
                                if (namesResult == PatchProxyResult.class) {
                                    // A single name is used as it is, and several are joined with
                                    // commas: ["a", "b"] becomes "a,b".
                                    if (limiterNames.size() != 1) {
                                        limiterNamesText = CollectionsKt.joinToString(limiterNames, ",", "", "", -1, "...", null);
                                    } else {
                                        limiterNamesText = (String) CollectionsKt.first(limiterNames);
                                    }
                                } else {
                                    limiterNamesText = (String) namesResult;
                                }
                                String configId = configProvider.getConfigVer();
                                PrivacyRequestInfo requestInfo = new PrivacyRequestInfo(false, limiterNamesText, configId);
                                limitResult = new LimitResult<>(true, requestInfo);
                            }
                        } else {
                            privacyLogger.info("PrivacyLimiterManager", "limit result=true, config not available");
                            String configId = configProvider.getConfigVer();
                            PrivacyRequestInfo requestInfo = new PrivacyRequestInfo(false, "", configId);
                            limitResult = new LimitResult<>(true, requestInfo);
                        }
                    }
                }
            }
            // The limiter has the last word: a refusal here denies the call even after the
            // license, category and white-list allowed it.
            allowExecute = limitResult.isAllowed();
        } else {
            limitResult = null;
        }
        PrivacyLogger.INSTANCE.info("PrivacyChecker", "handleInvoke allowExecute:" + allowExecute + ", function:" + this.functionName + ", agreedLicense:" + licenseAgreed + ", inWhiteList:" + inWhiteList + ", limitResult:" + (limitResult != null ? Boolean.valueOf(limitResult.isAllowed()) : ""));
        Object trackerResult = PatchProxy.apply(null, PrivacyManager.class, "3");
        PrivacyTracker tracker;
        if (trackerResult != PatchProxyResult.class) {
            tracker = (PrivacyTracker) trackerResult;
        } else {
            PrivacyConfiguration configuration = PrivacyManager.configuration;
            // Without a configuration or a tracker, the no-op tracker is used, so the unpatched
            // path never reports to null.
            if (configuration == null || (tracker = configuration.tracker) == null) {
                tracker = NoopPrivacyTracker.INSTANCE;
            }
        }
        // The report marks the call as intercepted whenever allowExecute is false. It includes the
        // limiter's request info only when limiting ran.
        tracker.report(this.functionName, this.bizName, licenseAgreed, !allowExecute, inWhiteList, this.caller, limitResult != null ? (PrivacyRequestInfo) limitResult.info : null);
        return execute(allowExecute);
    }

    public final T execute(boolean allowed) throws E {
        Object patchResult = PatchProxy.applyBoolean(PrivacyInvocation.class, "6", this, allowed);
        if (patchResult != PatchProxyResult.class) {
            return (T) patchResult;
        }
        // A denied call never runs the callable and goes straight to fallbackResult().
        if (allowed) {
            try {
                return this.callable.call();
            } catch (Throwable throwable) {
                // A failure is rethrown when an override is set, or after logging when
                // catchException is false. Only with catchException true and no override does a
                // failure fall through to the fallback.
                if (this.forceIntercept != null) {
                    throw (E) throwable;
                }
                PrivacyLogger.INSTANCE.error("PrivacyChecker", "exception while executing " + this.functionName, throwable);
                if (!this.catchException) {
                    throw (E) throwable;
                }
            }
        }
        return fallbackResult();
    }

    public PrivacyInvocation(String bizName, String functionName, ThrowingCallable<T, E> callable, T fallback, boolean catchException, String caller, String interceptCategory, Object[] categoryArgs) {
        if (PatchProxy.isSupport(PrivacyInvocation.class) && PatchProxy.applyVoid(new Object[]{bizName, functionName, callable, fallback, Boolean.valueOf(catchException), caller, interceptCategory, categoryArgs}, this, PrivacyInvocation.class, "1")) {
            return;
        }
        this.bizName = bizName;
        this.functionName = functionName;
        this.callable = callable;
        this.fallback = fallback;
        this.catchException = catchException;
        this.caller = caller;
        this.interceptCategory = interceptCategory;
        this.categoryArgs = categoryArgs;
        // The override and the handler are read from the registry once, here. The invoke path does
        // not read the registry again.
        this.forceIntercept = PrivacyManager.getRegistry().getOverride(functionName);
        this.categoryHandler = PrivacyManager.getRegistry().getSafeInvoker(functionName);
    }
}
