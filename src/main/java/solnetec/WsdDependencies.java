/*
 * Supplies the collaborators a CaptureSession needs, each built from local helpers or from the
 * KrnManager singleton. Reports flow from the reporter through WsdReportListener into LogReporter,
 * log calls flow through WsdLogger into Logger2's helper or KdsLog, and view colour probing goes
 * through ViewBackgroundColorProvider. Gating reads KrnManager state at call time: the debug flag
 * for isActive, and the init params for the feature checker's enablement and thermal limit. Every
 * method first lets the patch proxy, under its own key, replace its result.
 */
package solnetec;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.react.views.view.ReactViewBackgroundDrawable;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback13.CaptureSession;
import app.callback13.FeatureChecker;
import app.callback13.FrameFilter;
import app.callback13.ImageProcessor;
import app.callback13.KeyValueListener;
import app.callback13.Logger2;
import app.callback13.ViewIndexResolver;
import app.callback13.ViewTextProvider;

import app.krn4.KrnManager;

import app.solnetec.BackgroundColorProbe;
import app.solnetec.LoggerWrapper;

import params.KrnInitParams;

import logreport.LogReporter;

import ixvetix.DisplayOptions;

import logging.KdsLog;

import kotlin.jvm.internal.Intrinsics;

public final class WsdDependencies implements CaptureSession {
    /**
     * Resolves a view's background colour as an ARGB int. ColorDrawable and
     * ReactViewBackgroundDrawable report their own colour; any other drawable, or no background at
     * all, yields -1.
     */
    public static final class ViewBackgroundColorProvider implements ViewIndexResolver {
        @Override
        public int getIndex(@NotNull View view) {
            Object result = PatchProxy.applyOneRefs(view, this, ViewBackgroundColorProvider.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
            Intrinsics.checkNotNullParameter(view, "rootView");
            Drawable background = view.getBackground();
            if (background instanceof ColorDrawable) {
                return ((ColorDrawable) background).getColor();
            }
            // A null background fails both instanceof tests and ends up returning -1 here.
            if (!(background instanceof ReactViewBackgroundDrawable)) {
                return -1;
            }
            return ((ReactViewBackgroundDrawable) background).getColor();
        }
    }

    /**
     * Forwards each key and data pair unchanged to LogReporter.
     */
    public static final class WsdReportListener implements KeyValueListener {
        @Override
        public void onEvent(@NotNull String key, @NotNull String data) {
            // When the patch hook reports that it handled the call, nothing is forwarded.
            if (!PatchProxy.applyVoidTwoRefs(key, data, this, WsdReportListener.class, "1")) {
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(data, "data");
                LogReporter.getInstance().report(key, data);
            }
        }
    }

    /**
     * Routes untagged calls through Logger2.LoggerHelper and tagged calls straight to KdsLog. In
     * the untagged mapping as written, debug calls the helper's info, info calls its warn,
     * debugWithThrowable calls infoWithThrowable, and the e and w variants keep their level.
     */
    public static final class WsdLogger implements Logger2 {
        @Override
        public void debug(@NotNull String msg) {
            if (!PatchProxy.applyVoidOneRefs(msg, this, WsdLogger.class, "6")) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                Logger2.LoggerHelper.info(this, msg);
            }
        }

        @Override
        public void info(@NotNull String msg) {
            if (!PatchProxy.applyVoidOneRefs(msg, this, WsdLogger.class, "8")) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                Logger2.LoggerHelper.warn(this, msg);
            }
        }

        @Override
        public void e(@NotNull String msg) {
            if (!PatchProxy.applyVoidOneRefs(msg, this, WsdLogger.class, "4")) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                Logger2.LoggerHelper.error(this, msg);
            }
        }

        @Override
        public void debugWithThrowable(@NotNull String msg, @Nullable Throwable throwable) {
            if (!PatchProxy.applyVoidTwoRefs(msg, throwable, this, WsdLogger.class, "7")) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                Logger2.LoggerHelper.infoWithThrowable(this, msg, throwable);
            }
        }

        @Override
        public void e(@NotNull String msg, @Nullable Throwable throwable) {
            if (!PatchProxy.applyVoidTwoRefs(msg, throwable, this, WsdLogger.class, "5")) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                Logger2.LoggerHelper.errorWithThrowable(this, msg, throwable);
            }
        }

        @Override
        public void w(@NotNull String msg, @Nullable Throwable throwable) {
            if (!PatchProxy.applyVoidTwoRefs(msg, throwable, this, WsdLogger.class, "9")) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                Logger2.LoggerHelper.warnWithThrowable(this, msg, throwable);
            }
        }

        @Override
        public void e(@Nullable String tag, @NotNull String msg, @Nullable Throwable throwable) {
            if (!PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, WsdLogger.class, "1")) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                KdsLog.error(tag, msg, throwable);
            }
        }

        @Override
        public void i(@Nullable String tag, @NotNull String msg, @Nullable Throwable throwable) {
            if (!PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, WsdLogger.class, "2")) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                KdsLog.info(tag, msg, throwable);
            }
        }

        @Override
        public void w(@Nullable String tag, @NotNull String msg, @Nullable Throwable throwable) {
            if (!PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, WsdLogger.class, "3")) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                KdsLog.warn(tag, msg, throwable);
            }
        }
    }

    /**
     * Each call builds a new reporter around a new listener, so a caller that wants one shared
     * instance must keep the result.
     */
    @Override
    @NotNull
    public app.solnetec.WsdReporter getDisplayConfig() {
        Object result = PatchProxy.apply(this, WsdDependencies.class, "7");
        if (result != PatchProxyResult.class) {
            return (app.solnetec.WsdReporter) result;
        }
        return new app.solnetec.WsdReporter(new WsdReportListener());
    }

    /**
     * Each call wraps a fresh WsdLogger; the logger has no fields, so any instance behaves the
     * same.
     */
    @Override
    @NotNull
    public LoggerWrapper getCaptureConfig() {
        Object result = PatchProxy.apply(this, WsdDependencies.class, "6");
        if (result != PatchProxyResult.class) {
            return (LoggerWrapper) result;
        }
        return new LoggerWrapper(new WsdLogger());
    }

    /**
     * The debug flag is read on each call, so a change in KrnManager's mode shows up on the next
     * call without rebuilding this object.
     */
    @Override
    public boolean isActive() {
        Object result = PatchProxy.apply(this, WsdDependencies.class, "8");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        KrnManager manager = KrnManager.get();
        Intrinsics.checkNotNullExpressionValue(manager, "KrnManager.get()");
        return manager.isDebugMode2();
    }

    @Override
    @NotNull
    public BackgroundColorProbe getOverlayConfig() {
        Object result = PatchProxy.apply(this, WsdDependencies.class, "5");
        if (result != PatchProxyResult.class) {
            return (BackgroundColorProbe) result;
        }
        return new BackgroundColorProbe(new ViewBackgroundColorProvider());
    }

    /**
     * Unlike the other object getters, this returns the bundle manager's existing textProvider
     * field rather than a new object, so all callers share it.
     */
    @Override
    @NotNull
    public ViewTextProvider getTextProvider() {
        Object result = PatchProxy.apply(this, WsdDependencies.class, "4");
        if (result != PatchProxyResult.class) {
            return (ViewTextProvider) result;
        }
        KrnManager manager = KrnManager.get();
        Intrinsics.checkNotNullExpressionValue(manager, "KrnManager.get()");
        return manager.getBundleManager().textProvider;
    }

    @Override
    @NotNull
    public ImageProcessor getImageProcessor() {
        Object result = PatchProxy.apply(this, WsdDependencies.class, "9");
        if (result != PatchProxyResult.class) {
            return (ImageProcessor) result;
        }
        // A new DisplayOptions serves as the ImageProcessor on each call.
        return new DisplayOptions();
    }

    @Override
    @NotNull
    public FeatureChecker getFeatureChecker() {
        Object result = PatchProxy.apply(this, WsdDependencies.class, "1");
        if (result != PatchProxyResult.class) {
            return (FeatureChecker) result;
        }
        // The anonymous checker reads KrnManager's init params on every call, so its answers
        // follow whatever params are current at that moment.
        return new FeatureChecker() {
            @Override
            public boolean isAvailable() {
                // Here getClass() is the anonymous class, so its patch keys are separate from the
                // enclosing class's keys of the same name.
                Object result = PatchProxy.apply(this, getClass(), "2");
                if (result != PatchProxyResult.class) {
                    return ((Boolean) result).booleanValue();
                }
                KrnManager manager = KrnManager.get();
                Intrinsics.checkNotNullExpressionValue(manager, "KrnManager.get()");
                KrnInitParams krnInitParams = manager.getInitParams();
                Intrinsics.checkNotNullExpressionValue(krnInitParams, "KrnManager.get().krnInitParams");
                return krnInitParams.isWsdEnabled();
            }

            @Override
            public boolean checkFeature(int thermalStatus) {
                Object result = PatchProxy.applyInt(getClass(), "1", this, thermalStatus);
                if (result != PatchProxyResult.class) {
                    return ((Boolean) result).booleanValue();
                }
                // The thermal check itself is patchable under the enclosing class
                WsdDependencies wsdDependencies = WsdDependencies.this;
                Object apply = PatchProxy.applyInt(WsdDependencies.class, "2", wsdDependencies, thermalStatus);
                // The default is allowed: a missing or empty limit, or one that fails to parse,
                // lets the feature run.
                boolean allowed = true;
                if (apply != PatchProxyResult.class) {
                    allowed = ((Boolean) apply).booleanValue();
                } else {
                    KrnManager manager = KrnManager.get();
                    Intrinsics.checkNotNullExpressionValue(manager, "KrnManager.get()");
                    KrnInitParams krnInitParams = manager.getInitParams();
                    Intrinsics.checkNotNullExpressionValue(krnInitParams, "KrnManager.get().krnInitParams");
                    String limit = krnInitParams.getMaxThermalStatus();
                    if (limit != null && limit.length() != 0) {
                        try {
                            // Only a strictly greater status is refused: with a limit of "3",
                            // status 4 returns false while status 3 returns true.
                            if (thermalStatus > Integer.parseInt(limit)) {
                                allowed = false;
                            }
                        } catch (Throwable throwable) {
                            // The parse error is logged and swallowed, and allowed keeps its
                            // default of true.
                            KdsLog.logError("initializeWsd getThermalStatus: parse status exception for " + throwable.getLocalizedMessage(), throwable);
                        }
                    }
                }
                return allowed;
            }
        };
    }

    @Override
    @NotNull
    public FrameFilter getFrameFilter() {
        Object result = PatchProxy.apply(this, WsdDependencies.class, "3");
        if (result != PatchProxyResult.class) {
            return (FrameFilter) result;
        }
        return new WsdFrequencyStrategy();
    }
}
