package resolvers;

import app.bridge13.BridgeContext;
import verdict.CheckResult;
import verdict.Resolver;

/** The last check of a call: a call that named its bridge is allowed. */
public class DefaultResolver implements Resolver {
    @Override
    public CheckResult resolve(BridgeContext bridgeContext, String nameSpace, String methodName) {
        if (nameSpace.isEmpty() || methodName.isEmpty()) {
            return new CheckResult(false, 100, "empty bridge name");
        }
        return new CheckResult(true);
    }
}
