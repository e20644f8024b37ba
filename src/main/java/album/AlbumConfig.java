/*
 * Holds the album's launch options and moves them in and out of an Android Bundle:
 * select-as-result flag, enter and exit animation resources, activity name, tag and an extra
 * bundle. A Builder supplies defaults and build turns it into a config. withAlbumInfo writes the
 * options over a copy of the extra bundle under fixed keys. Factory.fromBundle reads those keys
 * back into a default config and keeps the whole input bundle as the new extra bundle.
 * Constructors and factory steps first offer the call to PatchProxy and skip their own work when a
 * patch takes it.
 */
package album;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlbumConfig {
  /**
   * Shared Factory that both builder() and callers of fromBundle go through.
   */
  public static final Factory factory = new Factory(null);
  @Nullable
  public String activityName;
  public int enterAnim;
  public int exitAnim;
  @NotNull
  public Bundle extraBundle;
  @Nullable
  public String tag;
  public boolean selectAsResult;

  @Nullable
  public final String getActivityName() {
    return this.activityName;
  }

  public final boolean isSelectAsResult() {
    return this.selectAsResult;
  }

  @Nullable
  public final String getTag() {
    return this.tag;
  }

  public AlbumConfig(Builder builder) {
    boolean selectAsResult = builder.selectAsResult;
    Bundle extraBundle = builder.extraBundle;
    int enterAnim = builder.enterAnim;
    int exitAnim = builder.exitAnim;
    String activityName = builder.activityName;
    String tag = builder.tag;
    // Fields are assigned only when no patch takes the call. If a patch handles it, every field
    // stays at its Java default (null, 0 or false), extraBundle included.
    if (!PatchProxy.isSupport(AlbumConfig.class) || !PatchProxy.applyVoid(new Object[]{Boolean.valueOf(selectAsResult), extraBundle, Integer.valueOf(enterAnim), Integer.valueOf(exitAnim), activityName, tag}, this, AlbumConfig.class, "3")) {
      this.selectAsResult = selectAsResult;
      this.extraBundle = extraBundle;
      this.enterAnim = enterAnim;
      this.exitAnim = exitAnim;
      this.activityName = activityName;
      this.tag = tag;
    }
  }

  public static Builder builder() {
    return factory.newBuilder();
  }

  /** A bundle of the extra bundle's keys with this config's album keys, as fromBundle reads them. */
  public final Bundle withAlbumInfo() {
    // Copying leaves the caller's extra bundle untouched. The null check covers a config whose
    // extraBundle was never set.
    Bundle bundle = extraBundle != null ? new Bundle(extraBundle) : new Bundle();
    bundle.putBoolean("album_select_as_result", selectAsResult);
    bundle.putInt("album_enter_anim", enterAnim);
    bundle.putInt("album_exit_anim", exitAnim);
    // A null activity name or tag is left out rather than stored, so fromBundle on the result
    // keeps the default of null.
    if (activityName != null) {
      bundle.putString("activity", activityName);
    }
    if (tag != null) {
      bundle.putString("tag", tag);
    }
    return bundle;
  }

  public final void setEnterAnim(int anim) {
    this.enterAnim = anim;
  }

  public final void setExitAnim(int anim) {
    this.exitAnim = anim;
  }

  public static final class Builder {
    @Nullable
    public String activityName;
    public int enterAnim;
    public int exitAnim;
    @NotNull
    public Bundle extraBundle;
    @Nullable
    public String tag;
    public boolean selectAsResult;

    @NotNull
    public final AlbumConfig build() {
      Object apply = PatchProxy.apply(this, Builder.class, "2");
      if (apply != PatchProxyResult.class) {
        return (AlbumConfig) apply;
      }
      return new AlbumConfig(this);
    }

    /**
     * Defaults are the two animation resource ids set here and an empty extra bundle.
     * selectAsResult stays false, and activityName and tag stay null. A patched constructor leaves
     * all of these unset.
     */
    public Builder() {
      if (!PatchProxy.applyVoid(this, Builder.class, "3")) {
        this.enterAnim = 2130772048;
        this.exitAnim = 2130772047;
        this.extraBundle = new Bundle();
      }
    }

    @NotNull
    public final Builder setExtraBundle(@Nullable Bundle bundle) {
      // A null bundle is ignored, so the previous bundle, initially the empty default, stays.
      if (bundle != null) {
        this.extraBundle = bundle;
      }
      return this;
    }

    @NotNull
    public final Builder setSelectAsResult(boolean selectAsResult) {
      this.selectAsResult = selectAsResult;
      return this;
    }
  }

  public static final class Factory {
    public Factory() {
    }

    @NotNull
    public final Builder newBuilder() {
      Object apply = PatchProxy.apply(this, Factory.class, "1");
      if (apply != PatchProxyResult.class) {
        return (Builder) apply;
      }
      return new Builder();
    }

    @NotNull
    public final AlbumConfig fromBundle(@NotNull Bundle bundle) {
      Object applyOneRefs = PatchProxy.applyOneRefs(bundle, this, Factory.class, "2");
      if (applyOneRefs != PatchProxyResult.class) {
        return (AlbumConfig) applyOneRefs;
      }
      Intrinsics.checkParameterIsNotNull(bundle, "bundle");
      // Starting from a default config means a missing key keeps the builder default. For example,
      // a bundle holding only album_enter_anim gets that animation, the default exit animation,
      // selectAsResult false, and null activity name and tag.
      AlbumConfig build = AlbumConfig.factory.newBuilder().build();
      if (bundle.containsKey("album_select_as_result")) {
        build.selectAsResult = bundle.getBoolean("album_select_as_result");
      }
      if (bundle.containsKey("album_enter_anim")) {
        build.setEnterAnim(bundle.getInt("album_enter_anim"));
      }
      if (bundle.containsKey("album_exit_anim")) {
        build.setExitAnim(bundle.getInt("album_exit_anim"));
      }
      if (bundle.containsKey("activity")) {
        build.activityName = bundle.getString("activity");
      }
      if (bundle.containsKey("tag")) {
        build.tag = bundle.getString("tag");
      }
      Objects.requireNonNull(build);
      // Unless patched, the input bundle itself becomes extraBundle, so the album keys read above
      // stay in it. A later withAlbumInfo copies them and then overwrites them with the current
      // values.
      if (!PatchProxy.applyVoidOneRefs(bundle, build, AlbumConfig.class, "2")) {
        Intrinsics.checkParameterIsNotNull(bundle, "<set-?>");
        build.extraBundle = bundle;
      }
      return build;
    }

    /**
     * Called with null by the static factory field; the argument is ignored.
     */
    public Factory(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }
}
