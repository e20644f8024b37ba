/*
 * Supplies the album's preview screen. buildPreviewFragment creates an AlbumPreviewFragment that
 * carries the given bundle as its arguments. The launch type, the preview intent and the
 * item-based fragment come from AlbumPreviewHelper static methods that receive this config. Two
 * PatchProxy steps, one on this class and one on PreviewFragmentFactory, may each return a
 * provider in place of the default.
 */
package app.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.IAlbumMainFragment;
import com.velbeno.gifshow.albumwrapper.AlbumPreviewFragment;

import java.util.List;
import java.util.Objects;

import album.AlbumPreviewHelper;
import album.ItemProvider;
import album.PreviewFragmentProvider;
import album.DisplayOptions;
import albumwrapper.PreviewFragmentFactory;
import viewbinder.ViewBinderOption;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewIntentConfig implements IAlbumMainFragment.IPreviewIntentConfig {
    @Override
    @NotNull
    public PreviewFragmentProvider buildPreviewFragment(@Nullable Bundle bundle) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundle, this, PreviewIntentConfig.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PreviewFragmentProvider) applyOneRefs;
        }
        // The factory comes from PreviewFragmentFactory.instance(), and requireNonNull fails at
        // once if it is null.
        PreviewFragmentFactory factory = PreviewFragmentFactory.instance();
        Objects.requireNonNull(factory);
        Object applyOneRefs2 = PatchProxy.applyOneRefs(bundle, factory, PreviewFragmentFactory.class, "7");
        PreviewFragmentProvider provider;
        if (applyOneRefs2 != PatchProxyResult.class) {
            provider = (PreviewFragmentProvider) applyOneRefs2;
        } else {
            // Creates a new fragment on each call; a null bundle leaves it without arguments.
            AlbumPreviewFragment albumPreviewFragment = new AlbumPreviewFragment();
            provider = albumPreviewFragment;
            albumPreviewFragment.setArguments(bundle);
        }
        // Throws if a PatchProxy step returned null, so callers always get a provider.
        Intrinsics.checkNotNullExpressionValue(provider, "instance().buildPreviewFragment(bundle)");
        return provider;
    }

    @Override
    public LaunchType getType() {
        return AlbumPreviewHelper.getLaunchType(this);
    }

    @Override
    public Intent createPreviewIntent(Activity activity, String title, int index, String tag, int count, int source, DisplayOptions previewOptions, ViewBinderOption viewBinderOption, List items, List bannerList) {
        // All ten arguments are passed through unchanged, with this config first.
        return AlbumPreviewHelper.createPreviewIntent(this, activity, title, index, tag, count, source, previewOptions, viewBinderOption, items, bannerList);
    }

    @Override
    public PreviewFragmentProvider createPreviewFragment(Bundle bundle, ItemProvider itemProvider) {
        return AlbumPreviewHelper.createPreviewFragment(this, bundle, itemProvider);
    }
}
