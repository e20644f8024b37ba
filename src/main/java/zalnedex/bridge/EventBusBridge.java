/*
 * Exposes a TKEventBus to the bridge host as a Component. create builds the bus; getMethodType and
 * getMethodNames describe its four callable names; invoke dispatches a call by name and casts the
 * positional arguments. PatchProxy is consulted first in create, getMethodType and invoke. Any
 * result other than the PatchProxyResult.class sentinel replaces that method's own work. The
 * remaining members delegate to ComponentHelper.
 */
package zalnedex.bridge;

import com.kuaishou.commercial.tach.bridge.jsinterface.TKEventBus;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.V8Function;

import java.util.Map;

import bridgehost.BridgeHost;
import bridgeutil.ArgUtils;
import bridgeutil.ErrorReporter;
import component.Component;
import component.ComponentHelper;

public class EventBusBridge implements Component {
    @Override
    public Object create(BridgeHost host) {
        // Without a PatchProxy result, each call creates a new TKEventBus bound to the host.
        Object result = PatchProxy.applyOneRefs(host, this, EventBusBridge.class, "1");
        return result != PatchProxyResult.class ? (TKEventBus) result : new TKEventBus(host);
    }

    @Override
    public int getMethodType(String methodName) {
        Object result = PatchProxy.applyOneRefs(methodName, this, EventBusBridge.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        // subscribe is the only name typed 2, and it is also the only call whose result invoke
        // returns. The other three known names give 1, and anything else gives 0.
        switch (methodName) {
            case "subscribe": return 2;
            case "sendEvent":
            case "unSubscribeEvent":
            case "unSubscribe": return 1;
            default: return 0;
        }
    }

    @Override
    public Object invoke(Object target, String methodName, Object[] args) {
        Object result = PatchProxy.applyThreeRefs(target, methodName, args, this, EventBusBridge.class, "3");
        if (result != PatchProxyResult.class) {
            return result;
        }

        // target must be a TKEventBus, such as one from create; otherwise the cast throws
        // ClassCastException. Arguments are read by position and cast, so a wrong type fails the
        // same way.
        TKEventBus targetCast = (TKEventBus) target;
        switch (methodName) {
            case "subscribe": return targetCast.subscribe((String) ArgUtils.get(args, 0), (V8Function) ArgUtils.get(args, 1));
            case "sendEvent": targetCast.sendEvent((String) ArgUtils.get(args, 0), (String) ArgUtils.get(args, 1)); return null;
            // unSubscribeEvent calls the one-argument unSubscribe; unSubscribe calls the
            // two-argument form.
            case "unSubscribeEvent": targetCast.unSubscribe((String) ArgUtils.get(args, 0)); return null;
            case "unSubscribe": targetCast.unSubscribe((String) ArgUtils.get(args, 0), (String) ArgUtils.get(args, 1)); return null;
            // An unknown name is reported through ErrorReporter and yields null instead of
            // throwing.
            default: ErrorReporter.report(); return null;
        }
    }

    @Override
    public void init(Object target, Map params) {
        ComponentHelper.init(this, target, params);
    }

    @Override public String getVersion() { return "0"; }
    @Override public boolean isSupported(String methodName) { return ComponentHelper.isSupported(this, methodName); }
    @Override public boolean canSet(Object target, String propertyName, Object args) { return ComponentHelper.canSet(this, target, propertyName, args); }
    @Override public boolean isEnabled(String methodName) { return ComponentHelper.isEnabled(this, methodName); }
    @Override public Object getField(Object target, String fieldName) { return ComponentHelper.getField(this, target, fieldName); }
    /**
     * Comma-separated list matching the cases that invoke handles.
     */
    @Override public String getMethodNames() { return "unSubscribeEvent,unSubscribe,subscribe,sendEvent"; }
    @Override public void setField(Object target, String fieldName, Object value) { ComponentHelper.setField(this, target, fieldName, value); }
}
