/*
 * Gson model for one dialog's timing report. It holds the dialog id, timestamps for user
 * interaction, creation, showing and first rendered frame, and an error code. Every field carries
 * @Expose, so a Gson set to serialize only exposed fields keeps all of them. The boxed types allow
 * null, and each field starts at 0 or an empty id.
 */
package app.perf.dialog;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class DialogMetrics {
  /** 弹窗标识 */
  @SerializedName("dialogId")
  @Expose
  @Nullable
  public String dialogId = "";
  /** 用户交互时间戳 */
  @SerializedName("userInteractionTs")
  @Nullable
  @Expose
  public Long userInteractionTs = 0L;
  /** 弹窗创建时间戳 */
  @SerializedName("dialogCreateTs")
  @Nullable
  @Expose
  public Long dialogCreateTs = 0L;
  /** 弹窗展示时间戳 */
  @SerializedName("dialogShowTs")
  @Nullable
  @Expose
  public Long dialogShowTs = 0L;
  /** 弹窗首帧渲染完成时间戳 */
  @SerializedName("dialogFmpTs")
  @Nullable
  @Expose
  public Long dialogFmpTs = 0L;
  /** 错误码 */
  @SerializedName("errorCode")
  @Nullable
  @Expose
  public Integer errorCode = 0;
}
