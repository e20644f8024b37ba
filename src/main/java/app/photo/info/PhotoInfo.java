/*
 * Pairs a photo with its reward gift bag config and caches the bag's delay in milliseconds at
 * construction.
 */
package app.photo.info;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import androidx.annotation.NonNull;

import gift.RewardGiftBag;

public class PhotoInfo {
    public QPhoto photo;
    public RewardGiftBag config;
    public long delayMs;

    public PhotoInfo(QPhoto qPhoto, @NonNull RewardGiftBag config) {
        if (PatchProxy.applyVoidTwoRefs(qPhoto, config, this, PhotoInfo.class, "2")) {
            return;
        }
        this.photo = qPhoto;
        this.config = config;
        // delayMs is copied once from config, so it does not track later changes to what
        // config.delayMs() returns.
        this.delayMs = config.delayMs();
    }
}
