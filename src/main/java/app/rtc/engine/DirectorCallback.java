/*
 * Callback for passing a layout cache and per-source bitmap frames to an implementing engine.
 */
package app.rtc.engine;

import android.graphics.Bitmap;

import app.layout.LayoutCache;

public interface DirectorCallback {

    void updateLayout(LayoutCache holder);

    void pushVideoFrame(Bitmap bitmap,
                        int siderSourceId);
}
