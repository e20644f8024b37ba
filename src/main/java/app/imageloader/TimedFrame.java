/*
 * Abstract frame receiver holding startTime and endTime, which the constructor sets unless the
 * patch hook handles it; by default onFrame ignores frames and isReady returns false.
 */
package app.imageloader;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public abstract class TimedFrame {
    public long endTime;
    public long startTime;

    public TimedFrame(long startTime, long endTime) {
        if (PatchProxy.applyVoidLongLong(TimedFrame.class, "1", this, startTime, endTime)) {
            return;
        }
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void onFrame(@Nullable Bitmap bitmap, long time) {
    }

    public boolean isReady() {
        return false;
    }
}
