package app.callback10;

import kotlin.jvm.JvmDefault;

/**
 * CallbackBridge - Java 回调桥接
 */
public final class CallbackBridge {

    /**
     * 分发回调，primaryFlag 不参与分发
     *
     * @param listener 回调对象
     */
    @JvmDefault
    public static void dispatch(final DualFlagListener listener, final boolean primaryFlag, final boolean experimentFlag, final boolean useMixing) {
        // primaryFlag is never forwarded; useMixing and experimentFlag go in the listener's
        // parameters of the same names.
        listener.onFlags(useMixing, experimentFlag);
    }
}
