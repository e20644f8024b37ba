/*
 * Gson model for an execution strategy: nested network settings defaulting to a fresh
 * NetworkConfig, plus int render and type values that are 0 when missing.
 */
package app.perf.dialog;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

/**
 * 执行策略配置
 */
public final class StrategyConfig {
  @SerializedName("network")
  @NotNull
  public NetworkConfig network = new NetworkConfig();
  @SerializedName("render")
  public int render;
  @SerializedName("type")
  public int type;

  public final int getType() {
      return this.type;
  }

  public final int getRender() {
    return this.render;
  }
}
