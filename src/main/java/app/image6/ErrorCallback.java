/*
 * An ImageCallback that can also receive a Throwable through onError.
 */
package app.image6;

import com.velbeno.image.fresco.wrapper.ImageCallback;

public interface ErrorCallback extends ImageCallback {
    void onError(Throwable th);
}
