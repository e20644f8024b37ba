/*
 * TextureView marked non-opaque so that whatever lies behind it shows through transparent pixels
 * of its content.
 */
package evvinia;

import android.content.Context;
import android.view.TextureView;

import com.kwai.robust.PatchProxy;

public class TransparentTextureView extends TextureView {
    public TransparentTextureView(Context context) {
        super(context);
        if (PatchProxy.applyVoidOneRefs(context, this, TransparentTextureView.class, "1")) {
            return;
        }
        setOpaque(false);
    }
}
