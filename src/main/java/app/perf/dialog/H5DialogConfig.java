package app.perf.dialog;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

/**
 * H5 弹窗配置
 */
public final class H5DialogConfig {
  /** 弹窗标识 */
  @SerializedName("dialogId")
  @NotNull
  public String dialogId = "";
}
