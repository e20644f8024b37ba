/*
 * Assembles the preload framework's PreloadEnvironment from app-side services, creating a new
 * Builder, new service objects and a new environment on every getEnvironment call. Each step
 * copies a Builder setter inline: PatchProxy is offered the value under that setter's id and may
 * return a replacement builder, otherwise the value is null-checked and stored in the matching
 * field. The closing build step, id "13", demands context, updateApiService and downloader, fills
 * the other null fields with defaults, and passes config on unchecked. The class itself holds no
 * state and is exposed as INSTANCE.
 */
package plugin.kxb;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import adapters.KxbBundleApi;
import app.kxb.PlatformConfigProvider;
import adapters.KxbConfigFlags;
import adapters.KxbConfigReader;
import app.kxb.KxbBundleFilter;
import adapters.KxbDownloader;
import app.bravenix.KxbLogger;
import adapters.KxbPreferenceStore;
import adapters.KxbUpdateLogger;

import app.bundle4.BundleApi;

import app.preload.DefaultPreloadPolicy;

import appcontext.AppContextHolder;

import io.reactivex.Scheduler;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import preloader.PreloadPolicy;

import app.preload.DefaultPreloadPolicy;

import app.kxb.BundleInfoSource;
import app.kxb.ConfigFlags;
import app.kxb.ConfigReader;
import app.kxb.ConsoleLogger;
import app.kxb.DownloadFilter;
import app.kxb.Downloader;
import app.kxb.EventLogger;
import app.kxb.ExpConfigManagerImpl;
import app.kxb.KxbBundleFilter;
import app.kxb.Logger;
import app.kxb.PlatformConfigProvider;
import app.kxb.PreferenceStore;
import app.kxb.SharedPrefsProvider;
import app.kxb.StatLoggerImpl;

import kotlin.jvm.internal.Intrinsics;

import scheduler.AppSchedulers;

import app.bundle3.PreloadEnvironment;
import app.bundle3.PreloadEnvironment.Builder;
import app.bundle3.PreloadEnvironmentProvider;

public class KxbConfigFactory implements PreloadEnvironmentProvider {
    @NotNull
    public static final KxbConfigFactory INSTANCE = new KxbConfigFactory();

    @Override
    @NotNull
    public PreloadEnvironment getEnvironment() {
        // When a patch supplies a result, the whole environment comes from it and no builder work
        // runs.
        Object apply = PatchProxy.apply(this, KxbConfigFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (PreloadEnvironment) apply;
        }

        Builder builder = new Builder();
        Context context = AppContextHolder.CONTEXT;
        Intrinsics.checkNotNullExpressionValue(context, "CONTEXT");
        // Id "1" on Builder.class matches the context setter; the ids follow each Builder method,
        // not the order of steps here, so keep each id with its own field.
        Object apply2 = PatchProxy.applyOneRefs(context, builder, Builder.class, "1");
        if (apply2 != PatchProxyResult.class) {
            builder = (Builder) apply2;
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            // Only the application context is stored, never CONTEXT itself, so the environment
            // keeps the process-wide context.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            builder.context = applicationContext;
        }
        KxbConfigReader kxbConfigReader = new KxbConfigReader();
        // A patch may have swapped in another builder, so each step rechecks it for null before
        // using it.
        Objects.requireNonNull(builder);
        Object apply3 = PatchProxy.applyOneRefs(kxbConfigReader, builder, Builder.class, "8");
        if (apply3 != PatchProxyResult.class) {
            builder = (Builder) apply3;
        } else {
            Intrinsics.checkNotNullParameter(kxbConfigReader, "service");
            // netProvider holds the ConfigReader; without this step the build would fall back to
            // ExpConfigManagerImpl.
            builder.netProvider = kxbConfigReader;
        }
        KxbDownloader kxbDownloader = new KxbDownloader();
        Objects.requireNonNull(builder);
        Object apply4 = PatchProxy.applyOneRefs(kxbDownloader, builder, Builder.class, "5");
        if (apply4 != PatchProxyResult.class) {
            builder = (Builder) apply4;
        } else {
            Intrinsics.checkNotNullParameter(kxbDownloader, "service");
            builder.downloader = kxbDownloader;
        }
        // updateApiService and downloader are required at build time, so these two steps must
        // stay.
        KxbBundleApi kxbBundleApi = new KxbBundleApi();
        Objects.requireNonNull(builder);
        Object apply5 = PatchProxy.applyOneRefs(kxbBundleApi, builder, Builder.class, "4");
        if (apply5 != PatchProxyResult.class) {
            builder = (Builder) apply5;
        } else {
            Intrinsics.checkNotNullParameter(kxbBundleApi, "service");
            builder.updateApiService = kxbBundleApi;
        }
        // KxbLogger here is app.bravenix.KxbLogger: the single-type import takes precedence over
        // plugin.kxb.KxbLogger of this package, so this is not the shared KXB logger.
        KxbLogger kxbEventLogger = new KxbLogger();
        Objects.requireNonNull(builder);
        Object apply6 = PatchProxy.applyOneRefs(kxbEventLogger, builder, Builder.class, "7");
        if (apply6 != PatchProxyResult.class) {
            builder = (Builder) apply6;
        } else {
            Intrinsics.checkNotNullParameter(kxbEventLogger, "service");
            // fileManager holds the EventLogger; left null it would become a StatLoggerImpl.
            builder.fileManager = kxbEventLogger;
        }
        KxbUpdateLogger kxbUpdateLogger = new KxbUpdateLogger();
        Objects.requireNonNull(builder);
        Object apply7 = PatchProxy.applyOneRefs(kxbUpdateLogger, builder, Builder.class, "6");
        if (apply7 != PatchProxyResult.class) {
            builder = (Builder) apply7;
        } else {
            Intrinsics.checkNotNullParameter(kxbUpdateLogger, "service");
            // logger holds the Logger; without this step ConsoleLogger is used.
            builder.logger = kxbUpdateLogger;
        }
        // configProvider holds the BundleInfoSource, and PlatformConfigProvider is also the
        // build's default for it.
        PlatformConfigProvider kxbBundleInfoSource = new PlatformConfigProvider();
        Objects.requireNonNull(builder);
        Object apply8 = PatchProxy.applyOneRefs(kxbBundleInfoSource, builder, Builder.class, "9");
        if (apply8 != PatchProxyResult.class) {
            builder = (Builder) apply8;
        } else {
            Intrinsics.checkNotNullParameter(kxbBundleInfoSource, "service");
            builder.configProvider = kxbBundleInfoSource;
        }
        // AppSchedulers.ASYNC replaces the Schedulers.io() default applied at build time.
        Scheduler async = AppSchedulers.ASYNC;
        Intrinsics.checkNotNullExpressionValue(async, "ASYNC");
        Objects.requireNonNull(builder);
        Object apply9 = PatchProxy.applyOneRefs(async, builder, Builder.class, "10");
        if (apply9 != PatchProxyResult.class) {
            builder = (Builder) apply9;
        } else {
            Intrinsics.checkNotNullParameter(async, "scheduler");
            builder.scheduler = async;
        }
        // strategy holds the PreloadPolicy; DefaultPreloadPolicy is both the value set here and
        // the build's fallback.
        DefaultPreloadPolicy kxbPreloadPolicy = new DefaultPreloadPolicy();
        Objects.requireNonNull(builder);
        Object apply10 = PatchProxy.applyOneRefs(kxbPreloadPolicy, builder, Builder.class, "11");
        if (apply10 != PatchProxyResult.class) {
            builder = (Builder) apply10;
        } else {
            Intrinsics.checkNotNullParameter(kxbPreloadPolicy, "config");
            builder.strategy = kxbPreloadPolicy;
        }
        KxbConfigFlags kxbConfigFlags = new KxbConfigFlags();
        Objects.requireNonNull(builder);
        Object apply11 = PatchProxy.applyOneRefs(kxbConfigFlags, builder, Builder.class, "2");
        if (apply11 != PatchProxyResult.class) {
            builder = (Builder) apply11;
        } else {
            Intrinsics.checkNotNullParameter(kxbConfigFlags, "service");
            // config is the one field the build passes on with neither a check nor a default, so
            // dropping this step would pass null into the environment.
            builder.config = kxbConfigFlags;
        }
        KxbPreferenceStore kxbPreferenceStore = new KxbPreferenceStore();
        Objects.requireNonNull(builder);
        Object apply12 = PatchProxy.applyOneRefs(kxbPreferenceStore, builder, Builder.class, "3");
        if (apply12 != PatchProxyResult.class) {
            builder = (Builder) apply12;
        } else {
            Intrinsics.checkNotNullParameter(kxbPreferenceStore, "service");
            // listener holds the PreferenceStore; a null value would be replaced by a
            // SharedPrefsProvider over the stored context.
            builder.listener = kxbPreferenceStore;
        }
        KxbBundleFilter kxbDownloadFilter = new KxbBundleFilter();
        Objects.requireNonNull(builder);
        Object apply13 = PatchProxy.applyOneRefs(kxbDownloadFilter, builder, Builder.class, "12");
        if (apply13 != PatchProxyResult.class) {
            builder = (Builder) apply13;
        } else {
            Intrinsics.checkNotNullParameter(kxbDownloadFilter, "service");
            // monitor holds the DownloadFilter, here the same KxbBundleFilter type the build uses
            // as its default.
            builder.monitor = kxbDownloadFilter;
        }
        // Id "13" is the build step; a patch here returns the finished environment and skips every
        // check below.
        Object apply14 = PatchProxy.apply(builder, Builder.class, "13");
        if (apply14 != PatchProxyResult.class) {
            return (PreloadEnvironment) apply14;
        }
        Context context1 = builder.context;
        if (context1 == null) {
            // throwUninitializedPropertyAccessException always throws, so past each such check the
            // field is non-null; context, updateApiService and downloader are the three required
            // fields.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        ConfigFlags configFlags = builder.config;
        PreferenceStore preferenceStore = builder.listener;
        if (preferenceStore == null) {
            Context context2 = builder.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
            preferenceStore = new SharedPrefsProvider(context2);
        }
        BundleApi bundleApi = builder.updateApiService;
        if (bundleApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUpdateApiService");
        }
        Downloader downloader = builder.downloader;
        if (downloader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDownloadService");
        }
        Logger logger = builder.logger;
        if (logger == null) {
            logger = new ConsoleLogger();
        }
        EventLogger eventLogger = builder.fileManager;
        if (eventLogger == null) {
            eventLogger = new StatLoggerImpl();
        }
        ConfigReader configReader = builder.netProvider;
        if (configReader == null) {
            configReader = new ExpConfigManagerImpl();
        }
        BundleInfoSource bundleInfoSource = builder.configProvider;
        if (bundleInfoSource == null) {
            bundleInfoSource = new PlatformConfigProvider();
        }
        Scheduler scheduler = builder.scheduler;
        if (scheduler == null) {
            // checkNotNullExpressionValue guards the Java call's result before it is used as
            // non-null.
            scheduler = Schedulers.io();
            Intrinsics.checkNotNullExpressionValue(scheduler, "Schedulers.io()");
        }
        PreloadPolicy preloadPolicy = builder.strategy;
        if (preloadPolicy == null) {
            preloadPolicy = new DefaultPreloadPolicy();
        }
        DownloadFilter downloadFilter = builder.monitor;
        if (downloadFilter == null) {
            downloadFilter = new KxbBundleFilter();
        }
        // Arguments are positional and match the constructor order; the last parameter receives
        // null.
        return new PreloadEnvironment(context1, configFlags, preferenceStore, bundleApi, downloader, logger, eventLogger, configReader, bundleInfoSource, scheduler, preloadPolicy, downloadFilter, null);
    }
}
