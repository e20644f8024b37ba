/*
 * Gson model holding only a KRN dialog's id, read from "dialogId" and empty when missing.
 */
package app.perf.dialog;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

/**
 * KRN 弹窗配置
 */
public final class KrnDialogConfig {
  /** 弹窗标识 */
  @SerializedName("dialogId")
  @NotNull
  public String dialogId = "";

  @NotNull
  public final String getDialogId() {
      return this.dialogId;
  }
}
