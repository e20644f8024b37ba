/*
 * Exposes a TKKwaiBridge to the bridge host as a Component with a single callable, commonBridge.
 * invoke passes its string and V8Function arguments through. A PatchProxy result other than the
 * PatchProxyResult.class sentinel replaces the work of create, getMethodType and invoke. The other
 * members delegate to ComponentHelper and report version "0".
 */
package zalnedex.bridge;

import com.kuaishou.commercial.tach.bridge.jsinterface.TKKwaiBridge;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.V8Function;

import java.util.Map;

import bridgehost.BridgeHost;
import bridgeutil.ArgUtils;
import bridgeutil.ErrorReporter;
import component.Component;
import component.ComponentHelper;

import org.json.JSONException;

public class KwaiBridge implements Component {
    @Override
    public Object create(BridgeHost host) {
        Object result = PatchProxy.applyOneRefs(host, this, KwaiBridge.class, "1");
        // Without a PatchProxy result, each call creates a new TKKwaiBridge bound to the host.
        return result != PatchProxyResult.class ? (TKKwaiBridge) result : new TKKwaiBridge(host);
    }

    @Override
    public int getMethodType(String methodName) {
        Object result = PatchProxy.applyOneRefs(methodName, this, KwaiBridge.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // commonBridge gives 1, and every other name gives 0.
        switch (methodName) {
            case "commonBridge": return 1;
            default: return 0;
        }
    }

    @Override
    public Object invoke(Object target, String methodName, Object[] args) throws JSONException {
        Object result = PatchProxy.applyThreeRefs(target, methodName, args, this, KwaiBridge.class, "3");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // target must be a TKKwaiBridge, such as one from create; otherwise the cast throws
        // ClassCastException.
        TKKwaiBridge targetCast = (TKKwaiBridge) target;
        switch (methodName) {
            // Returns null after the call; an unknown name is reported through ErrorReporter and
            // also yields null.
            case "commonBridge": targetCast.commonBridge((String) ArgUtils.get(args, 0), (V8Function) ArgUtils.get(args, 1)); return null;
            default: ErrorReporter.report(); return null;
        }
    }

    @Override public String getVersion() { return "0"; }
    @Override public void init(Object target, Map params) { ComponentHelper.init(this, target, params); }
    @Override public boolean isSupported(String methodName) { return ComponentHelper.isSupported(this, methodName); }
    @Override public boolean canSet(Object target, String propertyName, Object value) { return ComponentHelper.canSet(this, target, propertyName, value); }
    @Override public boolean isEnabled(String methodName) { return ComponentHelper.isEnabled(this, methodName); }
    @Override public Object getField(Object target, String fieldName) { return ComponentHelper.getField(this, target, fieldName); }
    @Override public String getMethodNames() { return "commonBridge"; }
    @Override public void setField(Object target, String fieldName, Object value) { ComponentHelper.setField(this, target, fieldName, value); }
}
