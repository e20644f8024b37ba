/*
 * Gson model for the configuration lists: KRN pages, KRN dialogs, H5 pages, H5 dialogs, a loosely
 * typed list under "kwAppConfig", and dialog items. The dialog items are read from the JSON key
 * "alertPageConfig" but stored in dialogConfig, so the JSON key and the field name differ. Each
 * list starts empty and stays empty when its key is missing. The getters hand back these same live
 * lists rather than copies.
 */
package app.perf.dialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * 页面配置
 */
public final class PageConfig {
  /** KRN 页面配置列表 */
  @SerializedName("krnConfig")
  @Nullable
  public List<KrnConfig> krnConfig = new ArrayList<>();
  /** KRN 弹窗配置列表 */
  @SerializedName("krnDialogConfig")
  @Nullable
  public List<KrnDialogConfig> krnDialogConfig = new ArrayList<>();
  /** H5 页面配置列表 */
  @SerializedName("h5Config")
  @Nullable
  public List<H5Config> h5Config = new ArrayList<>();
  /** H5 弹窗配置列表 */
  @SerializedName("h5DialogConfig")
  @Nullable
  public List<H5DialogConfig> h5DialogConfig = new ArrayList<>();
  /** KW 页面配置列表 */
  @SerializedName("kwAppConfig")
  @Nullable
  public List<Object> kwAppConfig = new ArrayList<Object>();
  /** 弹窗配置列表 */
  @SerializedName("alertPageConfig")
  @Nullable
  public List<DialogConfigItem2> dialogConfig = new ArrayList<DialogConfigItem2>();

  @Nullable
  public final List<DialogConfigItem2> getDialogConfig() {
    return this.dialogConfig;
  }

  @Nullable
  public final List<H5Config> getH5Config() {
    return this.h5Config;
  }

  @Nullable
  public final List<H5DialogConfig> getH5DialogConfig() {
    return this.h5DialogConfig;
  }

  @Nullable
  public final List<KrnConfig> getKrnConfig() {
    return this.krnConfig;
  }

  @Nullable
  public final List<KrnDialogConfig> getKrnDialogConfig() {
    return this.krnDialogConfig;
  }

  /**
   * Elements are typed Object, so Gson fills them in its generic forms, such as maps for JSON
   * objects and Double for numbers.
   */
  @Nullable
  public final List<Object> getKwAppConfig() {
    return this.kwAppConfig;
  }
}
