/*
 * Carries one business log entry: an int type plus three nullable package objects, with JSON names
 * fixed by SerializedName so renaming a field does not change the serialized form. equals,
 * hashCode and toString are value-based over all four fields, but each first asks PatchProxy, and
 * any result other than the PatchProxyResult class marker is returned in place of the built-in
 * logic.
 */
package kds.logger;

import com.google.gson.annotations.SerializedName;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class KdsBizLoggerData {

  @SerializedName("type")
  public int type;

  @SerializedName("contentPackage")
  @Nullable
  public ClientContent.ContentPackage contentPackage;

  @SerializedName("elementPackage")
  @Nullable
  public ClientEvent.ElementPackage elementPackage;

  @SerializedName("contentWrapper")
  @Nullable
  public ClientContentWrapper.ContentWrapper contentWrapper;

  @Override
  public boolean equals(@Nullable Object other) {
    // A hot patch may supply the result instead of the code below
    Object patched = PatchProxy.applyOneRefs(other, this, KdsBizLoggerData.class, "5");
    // PatchProxyResult.class signals that no patch applies; any other value is cast and returned
    // as the answer.
    if (patched != PatchProxyResult.class) {
      return (boolean) patched;
    } else if (this == other) {
      return true;
    } else if (!(other instanceof KdsBizLoggerData)) {
      return false;
    } else {
      KdsBizLoggerData that = (KdsBizLoggerData) other;
      // Fields are compared in the same order hashCode combines them; Intrinsics.areEqual treats
      // two nulls as equal, matching the 0 hashCode uses for a null field.
      if (this.type != that.type) {
        return false;
      } else if (!Intrinsics.areEqual(this.contentPackage, that.contentPackage)) {
        return false;
      } else if (!Intrinsics.areEqual(this.elementPackage, that.elementPackage)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.contentWrapper, that.contentWrapper);
      }
    }
  }

  @Override
  public int hashCode() {
    Object patched = PatchProxy.apply(this, KdsBizLoggerData.class, "4");
    if (patched != PatchProxyResult.class) {
      return ((Number) patched).intValue();
    } else {
      int partHash = Integer.hashCode(this.type);
      ClientContent.ContentPackage contentPackage = this.contentPackage;
      int zero = 0;
      int contentPackageHash;
      if (contentPackage == null) {
        contentPackageHash = 0;
      } else {
        contentPackageHash = contentPackage.hashCode();
      }

      // Each field is folded in with a multiplier of 31: with type 2 and all three packages null
      // the result is ((2*31+0)*31+0)*31+0 = 59582.
      int hash = (partHash * 31 + contentPackageHash) * 31;
      ClientEvent.ElementPackage elementPackage = this.elementPackage;
      // partHash is reused for each nullable field and reset to 0 first, so a null field adds
      // nothing.
      partHash = 0;
      if (elementPackage != null) {
        partHash = elementPackage.hashCode();
      }

      hash = (hash + partHash) * 31;
      ClientContentWrapper.ContentWrapper contentWrapper = this.contentWrapper;
      partHash = zero;
      if (contentWrapper != null) {
        partHash = contentWrapper.hashCode();
      }

      return hash + partHash;
    }
  }

  @Override
  @NotNull
  public String toString() {
    Object patched = PatchProxy.apply(this, KdsBizLoggerData.class, "3");
    if (patched != PatchProxyResult.class) {
      return (String) patched;
    } else {
      // With the packages unset this yields text such as KdsBizLoggerData(type=1,
      // contentPackage=null, elementPackage=null, contentWrapper=null).
      StringBuilder builder = new StringBuilder();
      builder.append("KdsBizLoggerData(type=");
      builder.append(this.type);
      builder.append(", contentPackage=");
      builder.append(this.contentPackage);
      builder.append(", elementPackage=");
      builder.append(this.elementPackage);
      builder.append(", contentWrapper=");
      builder.append(this.contentWrapper);
      builder.append(')');
      return builder.toString();
    }
  }
}
