/*
 * Helpers that turn a QPhoto into a photo log package and ask a CalveLioPolicy whether that
 * package may be shown.
 */
package calvelio;

import android.app.Activity;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.velbeno.gifshow.entity.QPhoto;

import app.feed7.PhotoPackageFactory;

public final class PhotoPackageUtils {
    public static ClientContent.PhotoPackage buildPhotoPackage(QPhoto photo) {
        return PhotoPackageFactory.buildPhotoPackageForFeed(photo.mEntity);
    }

    public static boolean isPhotoAllowed(CalveLioPolicy policy, QPhoto photo, Activity activity) {
        // A null photo becomes a new empty PhotoPackage rather than a null argument, so the policy
        // still receives a package to judge.
        return policy.canShowForPackage(com.google.common.base.Optional.fromNullable(photo)
                .transform(candidate -> buildPhotoPackage(candidate))
                .or(new ClientContent.PhotoPackage()), activity);
    }
}
