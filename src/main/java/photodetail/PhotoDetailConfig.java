/*
 * Mutable holder that pairs a QPhoto, marked non-null, with a PhotoDetailParam.
 */
package photodetail;

import androidx.annotation.NonNull;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.velbeno.gifshow.entity.QPhoto;

public class PhotoDetailConfig {
    @NonNull
    public QPhoto photo;
    public PhotoDetailParam detailParam;
}
