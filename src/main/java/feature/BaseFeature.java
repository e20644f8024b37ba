/*
 * Base for reportable features that carry a type, a server-clock timestamp taken at construction
 * and an optional list of scene ids. report() sends the feature to ChannelStateUpdater once for
 * each target scene whose channel TerminateGate enables, and it targets every registered scene
 * when the list is null or empty. Subclasses provide serialize(), which toString() returns.
 * report, containsSceneId, isSceneIdsEmpty and toString first offer the call to a PatchProxy hook
 * and return the hook's result when it takes the call.
 */
package feature;

import com.google.gson.annotations.SerializedName;

import channel.ChannelStateUpdater;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import gate.TerminateGate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kgi.KgiInit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

import scene.SceneRegistry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ntp.sync.ServerTime;

import kotlin.collections.CollectionsKt;

public abstract class BaseFeature {

  @NotNull
  public static final Companion companion = new Companion(null);

  @SerializedName("type")
  @NotNull
  public final String type;

  @SerializedName("ts")
  @JvmField
  public final long timeStamp;

  /**
   * Always the empty list here, so unless getSceneIds is overridden the feature counts as
   * belonging to every scene.
   */
  @Nullable
  public final List<Integer> sceneIds;

  public BaseFeature(@NotNull String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    this.sceneIds = CollectionsKt.emptyList();
    this.type = type;
    this.timeStamp = ServerTime.currentServerTimeMillis();
  }

  public void report() {
    if (PatchProxy.applyVoid(this, BaseFeature.class, "1")) {
      return;
    }
    // The body runs only when neither patch hook takes the call, and it delivers nothing unless
    // TerminateGate is enabled as a whole.
    if (!PatchProxy.applyVoidOneRefs(this, null, KgiInit.class, "4")) {
      Intrinsics.checkNotNullParameter(this, "feature");
      if (PatchProxy.applyVoid(this, BaseFeature.class, "2")) {
        return;
      }
      if (!TerminateGate.isEnabled()) {
        return;
      }
      // A feature without its own scene ids goes to every registered scene.
      if (isSceneIdsEmpty()) {
        Iterator<Integer> it = SceneRegistry.Defaults.allSceneIds().iterator();
        while (it.hasNext()) {
          int intValue = ((Number) it.next()).intValue();
          if (TerminateGate.isChannelEnabled(intValue)) {
            ChannelStateUpdater.update(intValue, this);
          }
        }
        return;
      }
      // Listed ids are delivered in list order and each one is checked against its own channel, so
      // a duplicated id updates its channel twice.
      Iterable<Integer> sceneIds2 = getSceneIds();
      if (sceneIds2 != null) {
        for (Number number : sceneIds2) {
          int intValue2 = number.intValue();
          if (TerminateGate.isChannelEnabled(intValue2)) {
            ChannelStateUpdater.update(intValue2, this);
          }
        }
      }
    }
  }

  public boolean isSampled() {
    return false;
  }

  /**
   * With ids [3, 5], 5 gives true and 4 gives false; with no ids, any value gives true.
   */
  public final boolean containsSceneId(int i) {
    Object applyInt = PatchProxy.applyInt(BaseFeature.class, "3", this, i);
    if (applyInt != PatchProxyResult.class) {
      return ((Boolean) applyInt).booleanValue();
    }
    if (isSceneIdsEmpty()) {
      return true;
    }
    List<Integer> sceneIds2 = getSceneIds();
    if (sceneIds2 != null && sceneIds2.contains(Integer.valueOf(i))) {
      return true;
    }
    return false;
  }

  public final boolean isSceneIdsEmpty() {
    Object apply = PatchProxy.apply(this, BaseFeature.class, "4");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    Collection sceneIds2 = getSceneIds();
    return sceneIds2 == null || sceneIds2.isEmpty();
  }

  @Nullable
  public List<Integer> getSceneIds() {
    return this.sceneIds;
  }

  @NotNull
  public final String getType() {
    return this.type;
  }

  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply(this, BaseFeature.class, "5");
    // toString and serialize give the same text, so logging a feature shows its serialized form.
    return apply != PatchProxyResult.class ? (String) apply : serialize();
  }

  @NotNull
  public abstract String serialize();
  public static final class Companion {
    public Companion() {
    }
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }
}
