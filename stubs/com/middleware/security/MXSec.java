// Stands in for the security middleware's entry point (atlas sign/encrypt and KSTE): hands out the one atlas wrapper and KSTE wrapper.
package com.middleware.security;

import com.middleware.security.wrapper.IKSTEWrapper;
import com.middleware.security.wrapper.IKSecurityBase;

public final class MXSec {
    private static final MXSec INSTANCE = new MXSec();

    private final IKSecurityBase wrapper = new IKSecurityBase();
    private final IKSTEWrapper ksteWrapper = new IKSTEWrapper();

    public static MXSec get() {
        return INSTANCE;
    }

    public IKSecurityBase getWrapper() {
        return wrapper;
    }

    public IKSTEWrapper getKSTEWrapper() {
        return ksteWrapper;
    }
}
