/*
 * Callback that, once a sub-service connection arrives, switches that service on or off according
 * to the flag fixed at construction.
 */
package matrix.wake;

import android.os.IInterface;

import org.jetbrains.annotations.NotNull;

import app.velvara.AppEnvironment;
import kotlin.jvm.internal.Intrinsics;
import matrixapi.SubServiceCallback;
import matrixservice.SubService;

public final class EnableSubCallback implements SubServiceCallback {
    public final boolean enable;

    public EnableSubCallback(boolean enable) {
        this.enable = enable;
    }

    @Override // matrixapi.SubServiceCallback
    public void onConnected(@NotNull IInterface iInterface) {
        Intrinsics.checkNotNullParameter(iInterface, "iInterface");
        try {
            // Any interface that is not a SubService is treated as absent, so no call is made.
            if (!(iInterface instanceof SubService)) {
                iInterface = null;
            }
            SubService subService = (SubService) iInterface;
            if (subService != null) {
                subService.setEnabled(this.enable);
            }
        } catch (Throwable th) {
            AppEnvironment.INSTANCE.getDebugLogger().e("matrix", "enable error", th);
        }
    }
}
