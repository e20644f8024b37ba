/*
 * Sends a preload start event to the stat logger as JSON built by Gson from PreloadStartEvent. It
 * reads the PreloadTimeCache preloaded flag to tell whether this is the first preload, and only in
 * that case reports the time since app init.
 */
package app.preload;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;
import com.kwai.robust.PatchProxy;

import app.kxb.EventLogger;
import app.kxb.KxbServices;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bundle3.AppEnvironment;

/**
 * Report preloading events.
 */
public final class PreloadReporter {

  public static final PreloadReporter INSTANCE = new PreloadReporter();

  public static final Gson gson;

  public final void reportPreloadStart(@Nullable PlatformType platformType, @NotNull PreloadSource preloadSource, long startTime, long endTime) {
    if (PatchProxy.isSupport(PreloadReporter.class) && PatchProxy.applyVoidFourRefs(platformType, preloadSource, startTime, endTime, this, PreloadReporter.class, "1")) {
      return;
    }

    // Cold starts report -1; otherwise the duration is end minus start, so a start of 1000 and an
    // end of 1250 give 250.
    long duration = ((preloadSource == PreloadSource.COLD_START) ? -1 : (endTime - startTime));

    String platFormName = (platformType != null ? platformType.getLogName() : null);
    // The flag is raised by MarkPreloadReadyAction when a preload run ends, so it stays false
    // until the first run finishes.
    boolean isFirstPreload = !preloader.PreloadTimeCache.INSTANCE.getPreloaded().get();

    // Boxed Long, so later preloads leave it null and the field is left out of the JSON.
    Long lifeTime = (!isFirstPreload)
        ? null
        : (System.currentTimeMillis() - AppEnvironment.initTimeMillis);

    EventLogger logger = KxbServices.getStatLogger();
    String jsonElement = gson.toJson(new PreloadStartEvent(platFormName, preloadSource.getLogValue(),
        duration, isFirstPreload, lifeTime));

    logger.logEvent("kxb_v2_preload_start", jsonElement, true);


  }


  /**
   * Event payload; the JSON key names come from the SerializedName annotations, not from the field
   * names.
   */
  public static final class PreloadStartEvent {
    @SerializedName("bizType")
    @Nullable
    public final String platformType;
    @SerializedName("preloadType")
    @NotNull
    public final String preloadSource;
    @SerializedName("duration")
    public final long duration;
    @SerializedName("firstPreload")
    public final boolean firstPreload;
    @SerializedName("durationSinceInit")
    @Nullable
    public final Long durationSinceInit;

    public PreloadStartEvent(@Nullable String platformType, @NotNull String preloadSource,
        long duration, boolean firstPreload, @Nullable Long durationSinceInit) {
      this.platformType = platformType;
      this.preloadSource = preloadSource;
      this.duration = duration;
      this.firstPreload = firstPreload;
      this.durationSinceInit = durationSinceInit;
    }
  }

  static {
    // A plain GsonBuilder without serializeNulls, so a null platformType or durationSinceInit is
    // omitted from the output.
    Gson created = new GsonBuilder().create();

    gson = created;
  }
}
