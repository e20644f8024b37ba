/*
 * Holds everything a preloader runs with: context, optional config flags and preference store,
 * bundle API, downloader, logger, event logger, config reader, info source, Rx scheduler, preload
 * policy and download filter. All are assigned once in the constructor. Some are read through
 * getters and the rest as public fields. The nested Builder only declares matching fields.
 */
package app.bundle3;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import app.bundle4.BundleApi;
import app.kxb.ConfigFlags;
import app.kxb.Downloader;
import app.kxb.DownloadFilter;
import app.kxb.EventLogger;
import app.kxb.BundleInfoSource;
import app.kxb.ConfigReader;
import app.kxb.Logger;
import app.kxb.PreferenceStore;
import preloader.PreloadPolicy;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreloadEnvironment {
  @Nullable
  public ConfigFlags config;
  @NotNull
  public Context context;
  /**
   * The Rx Scheduler is held here, despite the field name.
   */
  @NotNull
  public Scheduler repository;
  @NotNull
  public PreloadPolicy strategy;
  @NotNull
  public BundleInfoSource configProvider;
  @Nullable
  public PreferenceStore listener;
  @NotNull
  public ConfigReader netProvider;
  @NotNull
  public BundleApi storage;
  @NotNull
  public Downloader downloader;
  /**
   * This field holds the Logger.
   */
  @NotNull
  public Logger scheduler;
  /**
   * This field holds the EventLogger.
   */
  @NotNull
  public EventLogger fileManager;
  /**
   * This field holds the DownloadFilter.
   */
  @NotNull
  public DownloadFilter monitor;

  /**
   * The parameter order differs from the field order, and the trailing DefaultConstructorMarker is
   * ignored; callers must match arguments to parameters by position and type.
   */
  public PreloadEnvironment(Context context, ConfigFlags config, PreferenceStore listener, BundleApi storage, Downloader downloader, Logger scheduler, EventLogger fileManager, ConfigReader netProvider, BundleInfoSource configProvider, Scheduler repository, PreloadPolicy strategy, DownloadFilter monitor, DefaultConstructorMarker defaultConstructorMarker) {
    // Fields are assigned unless PatchProxy is supported and its void hook reports that it handled
    // construction; in that case every field stays null, including the @NotNull ones.
    if (!PatchProxy.isSupport(PreloadEnvironment.class)
        || !PatchProxy.applyVoid(new Object[]{context, config, listener, storage, downloader, scheduler, fileManager, netProvider, configProvider, repository, strategy, monitor}, this, PreloadEnvironment.class, "1")) {
      this.context = context;
      this.config = config;
      this.listener = listener;
      this.storage = storage;
      this.downloader = downloader;
      this.scheduler = scheduler;
      this.fileManager = fileManager;
      this.netProvider = netProvider;
      this.configProvider = configProvider;
      this.repository = repository;
      this.strategy = strategy;
      this.monitor = monitor;
    }
  }

  @Nullable
  public final ConfigFlags getConfig() {
    return this.config;
  }

  @NotNull
  public final Context getContext() {
    return this.context;
  }

  @NotNull
  public final Scheduler getRepository() {
    return this.repository;
  }

  @NotNull
  public final PreloadPolicy getStrategy() {
    return this.strategy;
  }

  @NotNull
  public final BundleInfoSource getConfigProvider() {
    return this.configProvider;
  }

  @Nullable
  public final PreferenceStore getListener() {
    return this.listener;
  }

  @NotNull
  public final ConfigReader getNetProvider() {
    return this.netProvider;
  }

  /**
   * Builder fields mirror the environment's by type: updateApiService matches storage, logger
   * matches scheduler, and scheduler holds the Rx Scheduler that the environment keeps in
   * repository.
   */
  public static final class Builder {
    public ConfigFlags config;
    public Context context;
    public Scheduler scheduler;
    public PreloadPolicy strategy;
    public BundleInfoSource configProvider;
    public PreferenceStore listener;
    public ConfigReader netProvider;
    public BundleApi updateApiService;
    public Downloader downloader;
    public Logger logger;
    public EventLogger fileManager;
    public DownloadFilter monitor;
  }
}
