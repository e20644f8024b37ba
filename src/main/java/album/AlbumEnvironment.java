/*
 * Bundles the services the album depends on into one object built from a Builder, among them an
 * EventLogger, SchedulerProvider, AlbumErrorReporter, AlbumPreferenceProvider, FeatureFlag and
 * AlbumPermissionProvider. The constructor copies the builder's values one by one in a fixed
 * order. For each value a PatchProxy patch may supply it; otherwise the builder's field is used
 * and must not be null. The enabled flag is copied without any hook or check. getCameraConfig is
 * the only accessor, though every field is public.
 */
package album;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlbumEnvironment {
  @NotNull
  public EventLogger logger;
  @NotNull
  public PickerListener imageLoader;
  @NotNull
  public SchedulerProvider schedulers;
  @NotNull
  public AlbumErrorReporter crashHandler;
  @NotNull
  public GsonProvider extraConfig;
  @NotNull
  public VideoPreviewHelper videoPlayer;
  @NotNull
  public AlbumIntentProvider cameraConfig;
  @NotNull
  public AlbumPreferenceProvider preference;
  @NotNull
  public FeatureFlag experimentConfig;
  @NotNull
  public AlbumPermissionProvider permission;
  public boolean enabled;
  @NotNull
  public ImageLoader videoUtil;

  @NotNull
  public final AlbumIntentProvider getCameraConfig() {
    return this.cameraConfig;
  }

  public AlbumEnvironment(Builder builder) {
    // If a patch takes the whole constructor, it returns at once and every field stays null or
    // false.
    if (PatchProxy.applyVoidOneRefs(builder, this, AlbumEnvironment.class, "5")) {
      return;
    }
    // A null builder fails here with NullPointerException before any value is read.
    Objects.requireNonNull(builder);
    // Each value is taken from a patch when one applies, else from the builder, which must have it set
    Object loggerResult = PatchProxy.apply(builder, Builder.class, "1");
    EventLogger logger;
    if (loggerResult != PatchProxyResult.class) {
      logger = (EventLogger) loggerResult;
    } else {
      logger = builder.logger;
      // throwUninitializedPropertyAccessException throws, so a builder missing its logger stops
      // construction here and no later field is set. The message names the property, here _logger.
      if (logger == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_logger");
      }
    }
    this.logger = logger;
    Object imageLoaderResult = PatchProxy.apply(builder, Builder.class, "3");
    PickerListener imageLoader;
    // A patch result of another type fails this cast with ClassCastException.
    if (imageLoaderResult != PatchProxyResult.class) {
      imageLoader = (PickerListener) imageLoaderResult;
    } else {
      imageLoader = builder.imageLoader;
      if (imageLoader == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_imageLoader");
      }
    }
    this.imageLoader = imageLoader;
    // Checks run in this order, so when several builder fields are unset the exception reports the
    // first. For example, with both schedulers and permission null, the failure names _schedulers.
    Object schedulersResult = PatchProxy.apply(builder, Builder.class, "5");
    SchedulerProvider schedulers;
    if (schedulersResult != PatchProxyResult.class) {
      schedulers = (SchedulerProvider) schedulersResult;
    } else {
      schedulers = builder.schedulers;
      if (schedulers == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_schedulers");
      }
    }
    this.schedulers = schedulers;
    Object crashHandlerResult = PatchProxy.apply(builder, Builder.class, "7");
    AlbumErrorReporter crashHandler;
    if (crashHandlerResult != PatchProxyResult.class) {
      crashHandler = (AlbumErrorReporter) crashHandlerResult;
    } else {
      crashHandler = builder.crashHandler;
      if (crashHandler == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_crashHandler");
      }
    }
    this.crashHandler = crashHandler;
    Object extraConfigResult = PatchProxy.apply(builder, Builder.class, "9");
    GsonProvider extraConfig;
    if (extraConfigResult != PatchProxyResult.class) {
      extraConfig = (GsonProvider) extraConfigResult;
    } else {
      extraConfig = builder.extraConfig;
      if (extraConfig == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_extraConfig");
      }
    }
    this.extraConfig = extraConfig;
    Object videoPlayerResult = PatchProxy.apply(builder, Builder.class, "11");
    VideoPreviewHelper videoPlayer;
    if (videoPlayerResult != PatchProxyResult.class) {
      videoPlayer = (VideoPreviewHelper) videoPlayerResult;
    } else {
      videoPlayer = builder.videoPlayer;
      if (videoPlayer == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_videoPlayer");
      }
    }
    this.videoPlayer = videoPlayer;
    Object cameraConfigResult = PatchProxy.apply(builder, Builder.class, "13");
    AlbumIntentProvider cameraConfig;
    if (cameraConfigResult != PatchProxyResult.class) {
      cameraConfig = (AlbumIntentProvider) cameraConfigResult;
    } else {
      cameraConfig = builder.cameraConfig;
      if (cameraConfig == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_cameraConfig");
      }
    }
    this.cameraConfig = cameraConfig;
    Object preferenceResult = PatchProxy.apply(builder, Builder.class, "15");
    AlbumPreferenceProvider preference;
    if (preferenceResult != PatchProxyResult.class) {
      preference = (AlbumPreferenceProvider) preferenceResult;
    } else {
      preference = builder.preference;
      if (preference == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_preference");
      }
    }
    this.preference = preference;
    Object experimentConfigResult = PatchProxy.apply(builder, Builder.class, "17");
    FeatureFlag experimentConfig;
    if (experimentConfigResult != PatchProxyResult.class) {
      experimentConfig = (FeatureFlag) experimentConfigResult;
    } else {
      experimentConfig = builder.experimentConfig;
      if (experimentConfig == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_experimentConfig");
      }
    }
    this.experimentConfig = experimentConfig;
    Object permissionResult = PatchProxy.apply(builder, Builder.class, "19");
    AlbumPermissionProvider permission;
    if (permissionResult != PatchProxyResult.class) {
      permission = (AlbumPermissionProvider) permissionResult;
    } else {
      permission = builder.permission;
      if (permission == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_permission");
      }
    }
    this.permission = permission;
    // enabled has no patch hook and no null check; an unset builder flag gives false.
    this.enabled = builder.enabled;
    // Patch ids for the values are the odd strings "1" to "21", one per value, all under
    // Builder.class.
    Object videoUtilResult = PatchProxy.apply(builder, Builder.class, "21");
    ImageLoader videoUtil;
    if (videoUtilResult != PatchProxyResult.class) {
      videoUtil = (ImageLoader) videoUtilResult;
    } else {
      videoUtil = builder.videoUtil;
      if (videoUtil == null) {
        Intrinsics.throwUninitializedPropertyAccessException("_videoUtil");
      }
    }
    this.videoUtil = videoUtil;
  }

  /**
   * Plain holder of the values, with no setters and no validation of its own. The AlbumEnvironment
   * constructor does the null checks, so any field but enabled left null makes construction throw.
   */
  public static final class Builder {
    @NotNull
    public EventLogger logger;
    @NotNull
    public PickerListener imageLoader;
    @NotNull
    public SchedulerProvider schedulers;
    @NotNull
    public AlbumErrorReporter crashHandler;
    @NotNull
    public GsonProvider extraConfig;
    @NotNull
    public VideoPreviewHelper videoPlayer;
    @NotNull
    public AlbumIntentProvider cameraConfig;
    @NotNull
    public AlbumPreferenceProvider preference;
    @NotNull
    public FeatureFlag experimentConfig;
    @NotNull
    public AlbumPermissionProvider permission;
    public boolean enabled;
    @NotNull
    public ImageLoader videoUtil;
  }
}
