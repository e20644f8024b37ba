/*
 * Service contract that checks photo validity, returns the current QPhoto or null, refreshes, and
 * exposes a non-null BaseInitModule.
 */
package app.feed.contract;

import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

import com.kwai.framework.init.BaseInitModule;

/**
 * QPhoto数据提供者接口
 */
public interface QPhotoProvider extends Service2 {
    boolean isPhotoValid();

    @Nullable QPhoto getCurrentPhoto();

    void refresh();

    @NotNull BaseInitModule getInitModule();
}
