package network.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClientInfo {
  /* 获取业务配置信息 */
  @NotNull
  String getMetricsKey();

  @Nullable
  String getJsonSummary();

  @NotNull
  String getAccountName();

  long getStartTime();

  int getFlags();

  /* 判断是否为调试模式 */
  boolean isVerbose();
  /**
   * Separate from isVerbose; do not treat one as the negation of the other.
   */
  boolean isReleaseBuild();

  /* 检查功能是否启用 */
  boolean isFeatureEnabled(@NotNull String feature);

  @NotNull String getWorkerName();
  @Nullable String getLogPath();
}
