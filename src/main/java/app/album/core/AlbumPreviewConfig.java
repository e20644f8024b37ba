/*
 * Supplies the album's preview hooks: it builds the preview fragment itself, while creating a
 * fragment with an item provider, building the preview intent and reporting the launch type are
 * handed to AlbumPreviewHelper together with this instance. Whenever PatchProxy returns anything
 * other than PatchProxyResult.class, createPreviewFragment returns that value and skips its own
 * body.
 */
package app.album.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.IAlbumMainFragment;
import com.velbeno.gifshow.album.preview.MediaPreviewWrapFragment;

import java.util.List;

import album.AlbumOptions;
import album.AlbumPreviewHelper;
import album.PreviewFragmentProvider;
import album.ItemProvider;

import viewbinder.ViewBinderOption;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 此类中的代码在打开预览时被调用。
 */
public final class AlbumPreviewConfig implements IAlbumMainFragment.IPreviewIntentConfig {

    /**
     * 创建用于预览的 fragment。
     *
     * @param bundle 传给预览 fragment 的参数
     * @return 预览 fragment
     */
    @Override
    public @NotNull PreviewFragmentProvider createPreviewFragment(@Nullable Bundle bundle) {
        Object applyResult = PatchProxy.applyOneRefs(bundle,
                this, AlbumPreviewConfig.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (PreviewFragmentProvider) applyResult;
        }
        // The bundle is attached unchanged as the fragment's arguments, so a null bundle leaves
        // the fragment without arguments.
        MediaPreviewWrapFragment fragment = new MediaPreviewWrapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PreviewFragmentProvider createPreviewFragmentWithOptions(Bundle bundle, ItemProvider options) {
        return AlbumPreviewHelper.createPreviewFragmentWithOptions(this, bundle, options);
    }

    @Override
    public Intent buildPreviewIntent(Activity activity, String firstText, int firstNumber, String secondText,
            int secondNumber, int thirdNumber, AlbumOptions albumOptions, ViewBinderOption viewBinderOption,
            List firstList, List secondList) {
        // All ten parameters are forwarded in the order received, with this config prepended, so
        // any change to this signature has to be matched in the helper call.
        return AlbumPreviewHelper.buildPreviewIntent(this, activity, firstText, firstNumber, secondText, secondNumber,
                thirdNumber, albumOptions, viewBinderOption, firstList, secondList);
    }

    @Override
    public IAlbumMainFragment.IPreviewIntentConfig.LaunchType getType() {
        return AlbumPreviewHelper.getType(this);
    }
}
