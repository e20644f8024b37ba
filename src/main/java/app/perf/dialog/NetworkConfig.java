/*
 * Gson model for a strategy's network settings: the "api" string and the int "hook_type". The
 * transient fields hold runtime state that is filled through the setters.
 */
package app.perf.dialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * 网络配置
 */
public final class NetworkConfig {
  /** 接口 */
  @SerializedName("api")
  @Nullable
  public String api = "";
  /** Hook 类型 */
  @SerializedName("hook_type")
  public int hookType;

  /**
   * Gson skips these because they are transient. ready is volatile so a value written on one
   * thread is visible to readers on other threads.
   */
  public transient volatile boolean ready;
  public transient int cachedIndex;
  @NotNull
  public transient List<String> apiList = new ArrayList<String>();

  @Nullable
  public final String getApi() {
      return this.api;
  }
  @NotNull
  public final List<String> getApiList() {
      return this.apiList;
  }

  /**
   * Keeps the given list itself, not a copy.
   */
  public final void setApiList(@NotNull List<String> apiList) {
    this.apiList = apiList;
  }
  public final void setCachedIndex(int cachedIndex) {
      this.cachedIndex = cachedIndex;
  }
}
