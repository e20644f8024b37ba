/*
 * Gson model for one dialog entry: JSON "pageCode" fills dialogId and "strategy" fills a
 * StrategyConfig. Gson uses the no-arg constructor, so keys missing from the JSON leave an empty
 * id and a fresh StrategyConfig.
 */
package app.perf.dialog;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

/**
 * 弹窗配置项
 */
public final class DialogConfigItem2 {
  /** 弹窗唯一 ID */
  @SerializedName("pageCode")
  @NotNull
  public String dialogId = "";
  /** 执行策略 */
  @SerializedName("strategy")
  @NotNull
  public StrategyConfig strategy = new StrategyConfig();

  @NotNull
  public final String getDialogId() {
      return this.dialogId;
  }

  @NotNull
  public final StrategyConfig getStrategy() {
      return this.strategy;
  }
}
