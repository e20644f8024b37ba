/*
 * Carries extra album options: two lists of AlbumTabStripProvider, a select listener, a
 * bottom-banner host, extra parameters and a preview ViewProvider. Builder starts both lists
 * empty, and build copies six builder values into a new AlbumExtras. saveToBundle and
 * Factory.fromBundle move only part of it across a Bundle. The extra parameters are stored
 * directly, and the bottom banner goes into ObjectCache, stored as the returned key. The lists,
 * select listener and preview provider are not carried, so they come back empty or null.
 */
package album;

import android.os.Bundle;

import common.util.ObjectCache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlbumExtras {
  public static final Factory factory = new Factory(null);

  @Nullable
  public AlbumFragmentHost bottomBanner;

  @Nullable
  public Bundle extraParams;
  @NotNull
  public List<AlbumTabStripProvider> items;
  @Nullable
  public ViewProvider previewConfig;

  @Nullable
  public AlbumViewCallback resultListener;

  @Nullable
  public AlbumViewCallback selectListener;
  @NotNull
  public List<AlbumTabStripProvider> selectedItems;

  @Nullable
  public final AlbumFragmentHost getBottomBanner() {
    return this.bottomBanner;
  }

  @Nullable
  public final Bundle getExtraParams() {
    return this.extraParams;
  }

  @Nullable
  public final AlbumViewCallback getSelectListener() {
    return this.selectListener;
  }

  @Nullable
  public final ViewProvider getPreviewConfig() {
    return this.previewConfig;
  }

  public final void saveToBundle(@NotNull Bundle bundle) {
    if (PatchProxy.applyVoidOneRefs(bundle, this, AlbumExtras.class, "1")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    // Written even when null. getBundle in fromBundle then returns null, and extraParams stays
    // unset.
    bundle.putBundle("album_extra_param", this.extraParams);
    // Only the key string returned by ObjectCache.putValue enters the bundle. fromBundle hands
    // that key to popValue to get the banner back, and no banner means no key.
    if (this.bottomBanner != null) {
      bundle.putString("custom_option_bottom_banner_key", ObjectCache.getInstance().putValue(this.bottomBanner));
    }
  }

  public AlbumExtras(Builder builder) {
    List<AlbumTabStripProvider> items = builder.items;
    List<AlbumTabStripProvider> selectedItems = builder.selectedItems;
    AlbumViewCallback selectListener = builder.selectListener;
    AlbumFragmentHost bottomBanner = builder.bottomBanner;
    Bundle extraParams = builder.extraParams;
    ViewProvider previewConfig = builder.previewConfig;
    // Fields are set only when no patch takes the call; otherwise both lists stay null.
    if (!PatchProxy.isSupport(AlbumExtras.class) || !PatchProxy.applyVoid(new Object[]{items, selectedItems, selectListener, bottomBanner, extraParams, previewConfig}, this, AlbumExtras.class, "4")) {
      this.items = items;
      this.selectedItems = selectedItems;
      this.selectListener = selectListener;
      this.bottomBanner = bottomBanner;
      this.extraParams = extraParams;
      this.previewConfig = previewConfig;
    }
  }

  public static Builder builder() {
    return factory.newBuilder();
  }

  public final void setPreviewConfig(@Nullable ViewProvider viewProvider) {
    this.previewConfig = viewProvider;
  }

  public static final class Builder {

    @Nullable
    public AlbumFragmentHost bottomBanner;

    @Nullable
    public Bundle extraParams;
    @NotNull
    public List<AlbumTabStripProvider> items;
    @Nullable
    public ViewProvider previewConfig;

    @Nullable
    public AlbumViewCallback selectListener;
    @NotNull
    public List<AlbumTabStripProvider> selectedItems;

    public Builder() {
      if (PatchProxy.applyVoid(this, Builder.class, "5")) {
        return;
      }
      // Both lists start empty and non-null unless a patch handles the constructor.
      this.items = new ArrayList();
      this.selectedItems = new ArrayList();
    }

    @NotNull
    public final AlbumExtras build() {
      Object apply = PatchProxy.apply(this, Builder.class, "4");
      if (apply != PatchProxyResult.class) {
        return (AlbumExtras) apply;
      }
      return new AlbumExtras(this);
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
    public final AlbumExtras fromBundle(@NotNull Bundle bundle) {
      Object applyOneRefs = PatchProxy.applyOneRefs(bundle, this, Factory.class, "2");
      if (applyOneRefs != PatchProxyResult.class) {
        return (AlbumExtras) applyOneRefs;
      }
      Intrinsics.checkParameterIsNotNull(bundle, "bundle");
      // A fresh Builder, so the lists stay empty and the select listener and preview provider stay
      // null whatever the bundle holds.
      Builder builder = new Builder();
      Bundle extraParams = bundle.getBundle("album_extra_param");
      if (extraParams != null) {
        Intrinsics.checkExpressionValueIsNotNull(extraParams, "it");
        // A patch may return its own Builder in place of setting extraParams here. Without a
        // patch, result is this builder with extraParams set.
        Object applyOneRefs2 = PatchProxy.applyOneRefs(extraParams, builder, Builder.class, "3");
        Builder result;
        if (applyOneRefs2 != PatchProxyResult.class) {
          result = (Builder) applyOneRefs2;
        } else {
          Intrinsics.checkParameterIsNotNull(extraParams, "_a");
          builder.extraParams = extraParams;
          result = builder;
        }
        result.build();
      }
      String string = bundle.getString("custom_option_bottom_banner_key");
      // A missing key leaves bottomBanner null.
      if (string != null) {
        builder.bottomBanner = ObjectCache.getInstance().popValue(string, AlbumFragmentHost.class);
      }
      return builder.build();
    }

    /**
     * Called with null by the static factory field; the argument is ignored.
     */
    public Factory(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }
}
