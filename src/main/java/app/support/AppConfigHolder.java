/*
 * Builds the AlbumEnvironment the album code runs with, once during class initialization, and
 * exposes it through config and getConfig(). The static block creates a builder, sets each
 * app-side component on it, builds it, and only then assigns config. Each step first asks
 * PatchProxy. A result other than the PatchProxyResult.class marker replaces the builder or the
 * finished environment, and the default step is skipped. INSTANCE is initialized before the static
 * block runs, because static initializers run in textual order.
 */
package app.support;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import album.AlbumEnvironment;
import album.AlbumPermissionChecker;
import album.CameraIntentFactory;
import album.DefaultImageLoader;
import album.DefaultSchedulers;
import album.DisabledFeatureFlag;
import album.ErrorReporter;
import album.EventLoggerImpl;
import album.GsonProvider;
import album.PickerEventListener;
import album.SharedPreferencesProvider;
import album.VideoPreviewHelper;
import image.crop.ImageInfoLoader;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigHolder {
    /**
     * Assigned once at the end of the static block; class initialization runs once per class
     * loader, so every reader sees the same environment.
     */
    @NotNull
    public static final AlbumEnvironment config;
    @NotNull
    public static final AppConfigHolder INSTANCE = new AppConfigHolder();

    static {
        // Components are set on this builder below, and any field left null is filled with a
        // default at build time.
        AlbumEnvironment.Builder builder = new AlbumEnvironment.Builder();
        KwaiGsonProvider extraConfig = new KwaiGsonProvider();
        // PatchProxy.applyOneRefs returns PatchProxyResult.class when nothing stands in for this
        // step; any other value is taken as the new builder, and the field assignment below is
        // skipped.
        Object proxy = PatchProxy.applyOneRefs(extraConfig, builder, AlbumEnvironment.Builder.class, "27");
        if (proxy != PatchProxyResult.class) {
            builder = (AlbumEnvironment.Builder) proxy;
        } else {
            // checkParameterIsNotNull throws when the value is null, which cannot happen here
            // because the object was created just above.
            Intrinsics.checkParameterIsNotNull(extraConfig, "extraConfig");
            builder.extraConfig = extraConfig;
        }
        VideoPreviewHelper videoPlayer = new VideoPreviewHelper();
        // A builder returned from the previous PatchProxy step may be null, so this fails at once
        // instead of at the field write below.
        Objects.requireNonNull(builder);
        Object proxy2 = PatchProxy.applyOneRefs(videoPlayer, builder, AlbumEnvironment.Builder.class, "28");
        if (proxy2 != PatchProxyResult.class) {
            builder = (AlbumEnvironment.Builder) proxy2;
        } else {
            Intrinsics.checkParameterIsNotNull(videoPlayer, "videoPlayer");
            builder.videoPlayer = videoPlayer;
        }
        ImageInfoLoader videoUtil = new ImageInfoLoader();
        Objects.requireNonNull(builder);
        Object proxy3 = PatchProxy.applyOneRefs(videoUtil, builder, AlbumEnvironment.Builder.class, "33");
        if (proxy3 != PatchProxyResult.class) {
            builder = (AlbumEnvironment.Builder) proxy3;
        } else {
            Intrinsics.checkParameterIsNotNull(videoUtil, "videoUtil");
            builder.videoUtil = videoUtil;
        }
        KwaiEventLogger logger = new KwaiEventLogger();
        Objects.requireNonNull(builder);
        Object proxy4 = PatchProxy.applyOneRefs(logger, builder, AlbumEnvironment.Builder.class, "23");
        if (proxy4 != PatchProxyResult.class) {
            builder = (AlbumEnvironment.Builder) proxy4;
        } else {
            Intrinsics.checkParameterIsNotNull(logger, "logger");
            builder.logger = logger;
        }
        CameraIntentFactory cameraConfig = new CameraIntentFactory();
        Objects.requireNonNull(builder);
        Object proxy5 = PatchProxy.applyOneRefs(cameraConfig, builder, AlbumEnvironment.Builder.class, "29");
        if (proxy5 != PatchProxyResult.class) {
            builder = (AlbumEnvironment.Builder) proxy5;
        } else {
            Intrinsics.checkParameterIsNotNull(cameraConfig, "cameraConfig");
            builder.cameraConfig = cameraConfig;
        }
        SharedPrefsProvider preference = new SharedPrefsProvider();
        Objects.requireNonNull(builder);
        Object proxy6 = PatchProxy.applyOneRefs(preference, builder, AlbumEnvironment.Builder.class, "30");
        if (proxy6 != PatchProxyResult.class) {
            builder = (AlbumEnvironment.Builder) proxy6;
        } else {
            Intrinsics.checkParameterIsNotNull(preference, "preference");
            builder.preference = preference;
        }
        ImageLoader imageLoader = new ImageLoader();
        Objects.requireNonNull(builder);
        Object proxy7 = PatchProxy.applyOneRefs(imageLoader, builder, AlbumEnvironment.Builder.class, "24");
        if (proxy7 != PatchProxyResult.class) {
            builder = (AlbumEnvironment.Builder) proxy7;
        } else {
            Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
            builder.imageLoader = imageLoader;
        }
        // EnabledFlag reports true from isEnabled(), so it replaces the DisabledFeatureFlag
        // default chosen at build time.
        EnabledFlag experimentConfig = new EnabledFlag();
        Objects.requireNonNull(builder);
        Object proxy8 = PatchProxy.applyOneRefs(experimentConfig, builder, AlbumEnvironment.Builder.class, "31");
        if (proxy8 != PatchProxyResult.class) {
            builder = (AlbumEnvironment.Builder) proxy8;
        } else {
            Intrinsics.checkParameterIsNotNull(experimentConfig, "experimentConfig");
            builder.experimentConfig = experimentConfig;
        }
        LogExceptionHandler crashHandler = new LogExceptionHandler();
        Objects.requireNonNull(builder);
        Object proxy9 = PatchProxy.applyOneRefs(crashHandler, builder, AlbumEnvironment.Builder.class, "26");
        if (proxy9 != PatchProxyResult.class) {
            builder = (AlbumEnvironment.Builder) proxy9;
        } else {
            Intrinsics.checkParameterIsNotNull(crashHandler, "crashHandler");
            builder.crashHandler = crashHandler;
        }
        // Set directly with no PatchProxy step, so it lands on whichever builder the earlier steps
        // left.
        builder.enabled = true;
        AlbumPermissionChecker permission = new AlbumPermissionChecker();
        Object proxy10 = PatchProxy.applyOneRefs(permission, builder, AlbumEnvironment.Builder.class, "32");
        if (proxy10 != PatchProxyResult.class) {
            builder = (AlbumEnvironment.Builder) proxy10;
        } else {
            Intrinsics.checkParameterIsNotNull(permission, "permission");
            builder.permission = permission;
        }

        Objects.requireNonNull(builder);
        // A non-marker result here is used as the finished environment itself, which skips the
        // defaults and the constructor.
        Object proxy11 = PatchProxy.apply(builder, AlbumEnvironment.Builder.class, "34");
        AlbumEnvironment environment;
        if (proxy11 != PatchProxyResult.class) {
            environment = (AlbumEnvironment) proxy11;
        } else {
            // fill every component that was not configured with its default
            if (builder.logger == null) {
                builder.logger = new EventLoggerImpl();
            }
            if (builder.imageLoader == null) {
                builder.imageLoader = new PickerEventListener();
            }
            // With no PatchProxy results, every component except schedulers was already set above,
            // so schedulers is the one default normally applied here. The other checks cover
            // builders returned by PatchProxy steps that lack those fields.
            if (builder.schedulers == null) {
                builder.schedulers = new DefaultSchedulers();
            }
            if (builder.crashHandler == null) {
                builder.crashHandler = new ErrorReporter();
            }
            if (builder.extraConfig == null) {
                builder.extraConfig = new GsonProvider();
            }
            if (builder.videoPlayer == null) {
                builder.videoPlayer = new VideoPreviewHelper();
            }
            if (builder.cameraConfig == null) {
                builder.cameraConfig = new CameraIntentFactory();
            }
            if (builder.preference == null) {
                builder.preference = new SharedPreferencesProvider();
            }
            if (builder.experimentConfig == null) {
                builder.experimentConfig = new DisabledFeatureFlag();
            }
            if (builder.permission == null) {
                builder.permission = new AlbumPermissionChecker();
            }
            if (builder.videoUtil == null) {
                builder.videoUtil = new DefaultImageLoader();
            }
            // Constructed only after all eleven component fields checked above are non-null.
            environment = new AlbumEnvironment(builder);
        }
        config = environment;
    }

    /**
     * Returns the environment built during class initialization; a first call triggers that
     * initialization if it has not yet run.
     */
    @NotNull
    public static final AlbumEnvironment getConfig() {
        return config;
    }
}
