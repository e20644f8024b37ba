/*
 * Size gate between compression and upload in the custom emotion chain.
 */
package app.emotion.customize;

import com.kwai.emotionsdk.bean.KEmotionException;
import com.kwai.emotionsdk.widget.EmotionLongClickRecyclerView;

import java.io.File;

import app.log11.EmotionLogger;
import app.rx.Predicate2;
import emotion.core.AppResources;
import emotion.core.ImageUtils;

public final class MaxFileSizeFilter implements Predicate2 {
    public static final MaxFileSizeFilter INSTANCE = new MaxFileSizeFilter();

    @Override
    public final boolean test(Object obj) throws KEmotionException {
        // 2097152 bytes is 2 × 1024 × 1024, and a file of exactly that size passes. Larger files
        // never get false back: the thrown KEmotionException ends the stream, and
        // UploadErrorConsumer shows its message.
        if (ImageUtils.getImageFileSize(((File) obj).getPath()) <= 2097152) {
            return true;
        }
        EmotionLogger.warn(EmotionLongClickRecyclerView.LOG_TAG, "unavailable, fileSize > 2M");
        throw new KEmotionException(AppResources.getStringRes(2131758550));
    }
}
