package appresolver;

import app.bridge13.BridgeContext;
import verdict.CheckResult;
import verdict.Resolver;

/** Lets a call through only while the page that makes it still has an Android context. */
public class AppResolver implements Resolver {
    @Override
    public CheckResult resolve(BridgeContext bridgeContext, String nameSpace, String methodName) {
        if (bridgeContext != null && bridgeContext.getContext() == null) {
            return new CheckResult(false, 101, "page context is gone");
        }
        return new CheckResult(true);
    }
}
