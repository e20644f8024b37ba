package app.callback10;

import kotlin.jvm.JvmDefault;

/**
 * CallbackBridge - Java 回调桥接
 */
public final class CallbackBridge {

    /**
     * 分发回调，experimentFlag 不参与分发
     *
     * @param listener 回调对象
     */
    @JvmDefault
    public static void dispatch(final DualFlagListener listener, final boolean primaryFlag, final boolean experimentFlag, final boolean useMixing) {
        // experimentFlag is never forwarded; primaryFlag goes in the first slot and useMixing in
        // the second.
        listener.onFlags(primaryFlag, useMixing);
    }
}
