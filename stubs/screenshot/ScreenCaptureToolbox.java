// Stands in for the KDS screen-capture toolbox (a renderer capture): no React roots render here,
// so nothing is captured; a root's capture folder under the cache dir can still be cleared.
package screenshot;

import android.app.ActivityThread;
import android.app.Application;

import java.io.File;

public final class ScreenCaptureToolbox {
    public static final ScreenCaptureToolbox INSTANCE = new ScreenCaptureToolbox();

    private ScreenCaptureToolbox() {
    }

    public void cleanCaptureDir(int rootTag) {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return;
        }
        File[] files = new File(app.getCacheDir(), "krn_capture/" + rootTag).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public void captureViewToFile(int rootTag, String textContent, ViewShotConfig config) {
    }
}
