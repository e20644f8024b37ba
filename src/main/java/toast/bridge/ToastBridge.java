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

/**
 * Exposes Toast to the script runtime; the names accepted in getMethodType, invokeMethod and
 * getMethodNames must stay in step.
 */
public class ToastBridge implements Component {


    @Override
    public Object createComponent(SheetParams sheetParams) {
        // Any result other than the PatchProxyResult.class sentinel replaces the body; the two
        // switch methods below open with the same check.
        Object applyOneRefs = PatchProxy.applyOneRefs(sheetParams, this, ToastBridge.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Toast) applyOneRefs;
        }
        return new Toast(sheetParams);
    }

    @Override
    public int getMethodType(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, ToastBridge.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        // A null name throws NullPointerException here instead of reaching the default case.
        Objects.requireNonNull(str);
        // The three script methods report type 1; every other name reports 0.
        switch (str) {
            case "custom":
            case "hide":
            case "show":
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public Object invokeMethod(Object obj, String str, Object[] objArr) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(obj, str, objArr, this, ToastBridge.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return applyThreeRefs;
        }
        Toast toast = (Toast) obj;
        Objects.requireNonNull(str);
        // 65535 marks no match, so an unknown name falls to the default branch and is reported.
        char methodIndex = 65535;
        // The cases are the String.hashCode of each literal; equals then rules out other names
        // with the same hash.
        switch (str.hashCode()) {
            case -1349088399:
                if (str.equals("custom")) {
                    methodIndex = 0;
                    break;
                }
                break;
            case 3202370:
                if (str.equals("hide")) {
                    methodIndex = 1;
                    break;
                }
                break;
            case 3529469:
                if (str.equals("show")) {
                    methodIndex = 2;
                    break;
                }
                break;
        }
        switch (methodIndex) {
            case 0:
                // Arguments 0 to 2 are required; argument 3 is optional and is unboxed from a
                // Number.
                toast.custom((V8Object) ArgUtils.getArg(objArr, 0), (String) ArgUtils.getArg(objArr, 1), (String) ArgUtils.getArg(objArr, 2), ComponentHelper.unboxNumber((Number) ArgUtils.getOptionalArg(objArr, 3)));
                return null;
            case 1:
                toast.hide();
                return null;
            case 2:
                toast.show((String) ArgUtils.getArg(objArr, 0), (String) ArgUtils.getArg(objArr, 1));
                return null;
            default:
                ErrorReporter.reportUnknownMethod();
                return null;
        }
    }

    @Override
    public boolean hasSetter(String str) {
        return ComponentHelper.hasSetter(this, str);
    }

    @Override
    public boolean trySetProperty(Object obj, String str, Object obj2) {
        return ComponentHelper.trySetProperty(this, obj, str, obj2);
    }

    @Override
    public boolean hasGetter(String str) {
        return ComponentHelper.hasGetter(this, str);
    }

    @Override
    public Object getProperty(Object obj, String str) {
        return ComponentHelper.getProperty(this, obj, str);
    }

    @Override
    public void setProperty(Object obj, String str, Object obj2) {
        ComponentHelper.setProperty(this, obj, str, obj2);
    }

    @Override
    public String getMethodNames() {
        // Must list the same three names the switches accept.
        return "hide,custom,show";
    }

    @Override
    public void setProperties(Object obj, Map map) {
        ComponentHelper.setProperties(this, obj, map);
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
