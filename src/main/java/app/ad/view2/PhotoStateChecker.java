/*
 * Service contract that returns a download check and an optional cover string for a photo, and
 * accepts null photos.
 */
package app.ad.view2;

import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

/**
 * 照片状态检查Service接口，用于检查照片的下载状态和封面信息
 */
public interface PhotoStateChecker extends Service2 {
    boolean isPhotoDownloaded(@Nullable QPhoto photo);

    @Nullable
    String getPhotoCover(@Nullable QPhoto photo);
}
