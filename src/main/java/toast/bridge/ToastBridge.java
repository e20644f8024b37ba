/*
 * Exposes a Toast component to scripts by name. createComponent builds the Toast, getMethodType
 * and getMethodNames advertise its three methods, invokeMethod unpacks the argument array and
 * calls the matching Toast method, and property access is handed to ComponentHelper. Each of the
 * first three methods first asks PatchProxy and returns that value whenever it is not the
 * PatchProxyResult class marker.
 */
package toast.bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.component.toast.Toast;
import com.tkruntime.v8.V8Object;

import component.Component;
import component.ComponentHelper;
import bridgeutil.ArgUtils;
import bridgeutil.ErrorReporter;
import runtime.SheetParams;

import java.util.Map;
import java.util.Objects;

public class ToastBridge implements Component {


    @Override
    public Object createComponent(SheetParams sheetParams) {
        Object applyOneRefs = PatchProxy.applyOneRefs(sheetParams, this, ToastBridge.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Toast) applyOneRefs;
        }
        return new Toast(sheetParams);
    }

    @Override
    public int getMethodType(String methodName) {
        // A patched result is unboxed and used as the method type.
        Object applyOneRefs = PatchProxy.applyOneRefs(methodName, this, ToastBridge.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        Objects.requireNonNull(methodName);
        // The three methods share type 1; any other name, including a different letter case, gets
        // 0.
        switch (methodName) {
            case "custom":
            case "hide":
            case "show":
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public Object invokeMethod(Object target, String methodName, Object[] args) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(target, methodName, args, this, ToastBridge.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return applyThreeRefs;
        }
        Toast toast = (Toast) target;
        Objects.requireNonNull(methodName);
        // 65535 marks no match and leads to the default branch.
        char methodIndex = 65535;
        // Each case value is the String hashCode of the name that case then confirms with equals,
        // so another name with the same hash still reaches the default branch.
        switch (methodName.hashCode()) {
            case -1349088399:
                if (methodName.equals("custom")) {
                    methodIndex = 0;
                    break;
                }
                break;
            case 3202370:
                if (methodName.equals("hide")) {
                    methodIndex = 1;
                    break;
                }
                break;
            case 3529469:
                if (methodName.equals("show")) {
                    methodIndex = 2;
                    break;
                }
                break;
        }
        switch (methodIndex) {
            case 0:
                // custom takes a V8Object, two strings and an optional fourth number unboxed by
                // ComponentHelper; an argument of the wrong type fails with ClassCastException.
                toast.custom((V8Object) ArgUtils.getArg(args, 0), (String) ArgUtils.getArg(args, 1), (String) ArgUtils.getArg(args, 2), ComponentHelper.unboxNumber((Number) ArgUtils.getOptionalArg(args, 3)));
                return null;
            case 1:
                toast.hide();
                return null;
            case 2:
                // show reads two string arguments, while hide takes none.
                toast.show((String) ArgUtils.getArg(args, 0), (String) ArgUtils.getArg(args, 1));
                return null;
            default:
                // Unknown names are reported and return null, just as the known methods do.
                ErrorReporter.reportUnknownMethod();
                return null;
        }
    }

    @Override
    public boolean hasSetter(String propertyName) {
        return ComponentHelper.hasSetter(this, propertyName);
    }

    @Override
    public boolean trySetProperty(Object target, String propertyName, Object value) {
        return ComponentHelper.trySetProperty(this, target, propertyName, value);
    }

    @Override
    public boolean hasGetter(String propertyName) {
        return ComponentHelper.hasGetter(this, propertyName);
    }

    @Override
    public Object getProperty(Object target, String propertyName) {
        return ComponentHelper.getProperty(this, target, propertyName);
    }

    @Override
    public void setProperty(Object target, String propertyName, Object value) {
        ComponentHelper.setProperty(this, target, propertyName, value);
    }

    @Override
    public String getMethodNames() {
        return "hide,custom,show";
    }

    @Override
    public void setProperties(Object target, Map properties) {
        ComponentHelper.setProperties(this, target, properties);
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
