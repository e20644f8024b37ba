/*
 * Runs a small state machine that queues cleanup Runnables onto BackgroundExecutor, one stage per
 * step, and then calls itself until state reaches 3. Stage one deletes webOfflineZip and each
 * filesDir child holding a _manifest_.json, stage two runs OfflineCleanupTask, and stage three
 * runs LoadingCacheCleanupTask. One advance() call from state -1 therefore submits all three
 * stages, and later calls return at once. The deletions run on the executor, so they may still be
 * in progress when advance returns.
 */
package app.webview;

import com.kwai.robust.PatchProxy;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import yoda.storage.YodaStorage;

import app.velvara.AppEnvironment2;

import app.common.thread.BackgroundExecutor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分阶段提交清理旧离线包与缓存文件的任务
 */
public final class OfflineCacheMigrator {

  public static final CompanionFactory companion = new CompanionFactory(null);

  public final YodaStorage store;

  /**
   * Values -1 and 0 select the first cleanup stage, 1 and 2 the later ones; 3 means every stage
   * has been submitted.
   */
  public int state = -1;

  public OfflineCacheMigrator(@NotNull YodaStorage store) {
    Intrinsics.checkParameterIsNotNull(store, "store");
    this.store = store;
  }

  public final void advance() {
    if (PatchProxy.applyVoid(this, OfflineCacheMigrator.class, "2")) {
      return;
    }
    int current = this.state;
    // Clamps any higher value back to 3; this is what stops the recursion.
    if (current >= 3) {
      this.state = 3;
      return;
    }
    switch (current) {
      case -1:
      case 0:
        if (!PatchProxy.applyVoid(this, OfflineCacheMigrator.class, "3")) {
          AppEnvironment2 env = AppEnvironment2.instance;
          File dir = env.getContext().getFilesDir();
          BackgroundExecutor.execute(new WebOfflineZipCleaner(dir));

          // listFiles returns null when the directory cannot be listed, and that case skips the
          // per-package deletions.
          File[] files = env.getContext().getFilesDir().listFiles();
          if (files != null) {
            for (File file : files) {
              // For example, a child filesDir/pkgA that contains pkgA/_manifest_.json gets its own
              // FileDeleteTask. For a plain file, this manifest path never exists, so the file is
              // left alone.
              File manifest = new File(file, "_manifest_.json");
              if (manifest.exists()) {
                BackgroundExecutor.execute(new FileDeleteTask(file));
              }
            }
          }

          this.state = 1;
        }
        break;
      case 1:
        if (!PatchProxy.applyVoid(this, OfflineCacheMigrator.class, "4")) {
          BackgroundExecutor.execute(OfflineCleanupTask.instance);
          this.state = 2;
        }
        break;
      case 2:
        if (!PatchProxy.applyVoid(this, OfflineCacheMigrator.class, "5")) {
          BackgroundExecutor.execute(LoadingCacheCleanupTask.instance);

          this.state = 3;
        }
        break;
    }
    // 继续处理下一阶段，直到 state 达到 3
    advance();
  }

  public static final class CompanionFactory {
    public CompanionFactory() {
    }

    public CompanionFactory(DefaultConstructorMarker marker) {
    }
  }
}
