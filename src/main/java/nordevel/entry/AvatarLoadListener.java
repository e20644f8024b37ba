/*
 * Fresco controller listener that only writes an info log line, under the owning presenter's tag,
 * once the final avatar image is set. NordeVelWidgetPresenter creates a new one for each avatar it
 * binds.
 */
package nordevel.entry;

import android.graphics.drawable.Animatable;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.drawee.controller.BaseControllerListener;

public final class AvatarLoadListener extends BaseControllerListener<ImageInfo> {
    /**
     * Only its tag field is read, as the log tag.
     */
    public final NordeVelWidgetPresenter widget;

    public AvatarLoadListener(NordeVelWidgetPresenter nordeVelWidgetPresenter) {
        this.widget = nordeVelWidgetPresenter;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // When PatchProxy reports it handled the call, the log line is skipped.
        if (PatchProxy.applyVoidThreeRefs(id, imageInfo, animatable, this, AvatarLoadListener.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        Log.info(this.widget.tag, "avatar set!");
    }
}
