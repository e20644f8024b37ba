package resolvers;

import android.util.Log;

import app.bridge13.BridgeContext;
import verdict.CheckResult;
import verdict.Resolver;

/** Debug builds: logs each checked call and lets it through. */
public class DebugResolver implements Resolver {
    @Override
    public CheckResult resolve(BridgeContext bridgeContext, String nameSpace, String methodName) {
        Log.d("BridgeCenter-Debug", "check " + nameSpace + "." + methodName);
        return new CheckResult(true);
    }
}
