// Stands in for the security middleware's KSTE wrapper: without its engine every call fails.
package com.middleware.security.wrapper;

import com.middleware.security.configs.KSTEWrapperResult;

public class IKSTEWrapper {
    public KSTEWrapperResult invoke(String appId, String keyAlias, String appKey, int env, byte[] data, int flags) {
        return new KSTEWrapperResult(KSTEWrapperResult.Code.INVOKE_FAILED, null);
    }
}
