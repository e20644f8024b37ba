/*
 * Runnable that installs the React Native blob collector into the JavaScript runtime of the given
 * context when run. It is a no-op while the runtime handle is still zero.
 */
package app.rn.blob;

import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.blob.BlobCollector;
import com.facebook.react.modules.blob.BlobModule;
import com.kwai.robust.PatchProxy;

public final class BlobCollectorTask implements Runnable {
    public final ReactContext reactContext;
    public final BlobModule blobModule;

    public BlobCollectorTask(ReactContext reactContext, BlobModule blobModule) {
        this.reactContext = reactContext;
        this.blobModule = blobModule;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(this, BlobCollectorTask.class, "1")) return;

        JavaScriptContextHolder jsContext = reactContext.getJavaScriptContextHolder();

        // A zero handle means there is no JavaScript runtime yet, so nothing is installed and no
        // retry is scheduled.
        if (jsContext.get() != 0) {
            BlobCollector.nativeInstall(blobModule, jsContext.get());
        }
    }
}
