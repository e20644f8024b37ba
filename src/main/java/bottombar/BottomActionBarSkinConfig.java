/*
 * Holds a Gson-mapped skin configuration of a config list, a tab config name list and a version
 * code, with value equality, hashing and a readable string. Each of the three overrides first lets
 * PatchProxy supply the result and otherwise compares, hashes or prints all three fields.
 */
package bottombar;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BottomActionBarSkinConfig {

  @SerializedName("configs")
  @Nullable
  public List<Object> configs;

  @SerializedName("tabConfigNames")
  @Nullable
  public List<String> tabConfigNames;

  @SerializedName("versionCode")
  public int versionCode;

  @Override
  public boolean equals(@Nullable Object obj) {
    Object val = PatchProxy.applyOneRefs(obj, this, BottomActionBarSkinConfig.class, "5");
    if (val != PatchProxyResult.class) {
      return (Boolean)val;
    }
    if (this == obj) return true;
    if (!(obj instanceof BottomActionBarSkinConfig)) return false;

    BottomActionBarSkinConfig o = (BottomActionBarSkinConfig) obj;
    // Intrinsics.areEqual treats two nulls as equal, so configs whose lists are both null and
    // whose versionCode matches are equal.
    if (!Intrinsics.areEqual(configs, o.configs)) return false;
    if (!Intrinsics.areEqual(tabConfigNames, o.tabConfigNames)) return false;

    return versionCode == o.versionCode;
  }

  @Override
  public int hashCode() {
    Object val = PatchProxy.apply(this, BottomActionBarSkinConfig.class, "4");
    if (val != PatchProxyResult.class) {
      return ((Number) val).intValue();
    }
    // A null list hashes to 0, which keeps hashCode consistent with equals; for example, both
    // lists null and versionCode 7 gives (0*31+0)*31+7 = 7.
    int result = configs == null ? 0 : configs.hashCode();
    result = result * 31 + (tabConfigNames == null ? 0 : tabConfigNames.hashCode());
    result = result * 31 + versionCode;
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    Object val = PatchProxy.apply(this, BottomActionBarSkinConfig.class, "3");
    if (val != PatchProxyResult.class) {
      return (String) val;
    }
    return "BottomActionBarSkinConfig(configs=" + configs + ", tabConfigNames=" + tabConfigNames + ", versionCode=" + versionCode + ")";
  }


}
