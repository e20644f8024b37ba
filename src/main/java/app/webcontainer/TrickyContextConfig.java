/*
 * Switch settings, mapped by Gson from the keys "enable" and "black_list", that decide how the
 * context wrapper serves system services. Value semantics come from equals and hashCode over both
 * fields, and each defers first to a non-sentinel PatchProxy result.
 */
package app.webcontainer;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrickyContextConfig {
  @SerializedName("enable")
  @JvmField
  public boolean enable;

  @SerializedName("black_list")
  @JvmField
  @Nullable
  public List<String> blackList;

  public TrickyContextConfig() {
    // The defaults (disabled, no list) are set only when the proxy call reports it did not handle
    // construction.
    if (!PatchProxy.applyVoidBooleanObject(TrickyContextConfig.class, "1", this, false, null)) {
      enable = false;
      blackList = null;
    }
  }

  @NotNull
  public String toString() {
    Object result = PatchProxy.apply(this, TrickyContextConfig.class, "3");
    if (result != PatchProxyResult.class) {
      return (String)result;
    } else {
      return "TrickyContextConfig(enable=" + this.enable + ", blackList=" + this.blackList + ")";
    }
  }

  public int hashCode() {
    Object result = PatchProxy.apply(this, TrickyContextConfig.class, "4");
    if (result != PatchProxyResult.class) {
      return ((Number)result).intValue();
    } else {
      // Example: enable true with a null list gives 1 * 31 + 0 = 31; enable false with a null list
      // gives 0.
      int enable = this.enable ? 1 : 0;
      List<String> blackList = this.blackList;
      int result2 = blackList != null ? blackList.hashCode() : 0;
      return enable * 31 + result2;
    }
  }

  public boolean equals(@Nullable Object other) {
    Object result = PatchProxy.applyOneRefs(other, this, TrickyContextConfig.class, "5");
    if (result != PatchProxyResult.class) {
      return (Boolean)result;
    } else if (this == other) {
      return true;
    } else if (!(other instanceof TrickyContextConfig)) {
      return false;
    } else {
      TrickyContextConfig otherConfig = (TrickyContextConfig)other;
      // Lists compare by content, and two null lists match.
      return enable == otherConfig.enable && Intrinsics.areEqual(blackList, otherConfig.blackList);
    }
  }
}
