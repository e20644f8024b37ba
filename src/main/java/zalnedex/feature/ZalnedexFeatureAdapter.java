/*
 * Property bridge exposing one boolean property, lineHeightFactor, on KDSFeature objects. It
 * creates features from SheetParams, answers whether a property name is supported, and reads or
 * writes that property by name. It hands the generic fill, declaration, index, value and
 * invocation calls to Component, passing itself as the bridge. Each of the first four methods asks
 * PatchProxy first and uses its answer whenever that answer is not the PatchProxyResult class
 * marker.
 */
package zalnedex.feature;

import runtime.SheetParams;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.feature.KDSFeature;

import component.Component;
import bridge.PropertyBridge;

import java.util.Map;

import bridgeutil.ErrorReporter;

public class ZalnedexFeatureAdapter implements PropertyBridge {

    @Override
    public Object createFeature(SheetParams params) {
        Object result = PatchProxy.applyOneRefs(params, this, ZalnedexFeatureAdapter.class, "1");
        // Without an override, each call builds a fresh KDSFeature from the given params.
        return result != PatchProxyResult.class ? (KDSFeature) result : new KDSFeature(params);
    }

    @Override
    public boolean isSupportedProperty(String property) {
        Object result = PatchProxy.applyOneRefs(property, this, ZalnedexFeatureAdapter.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // A null property name throws NullPointerException in the string switch.
        switch (property) {
            case "lineHeightFactor":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setProperty(Object target, String property, Object value) {
        Object result = PatchProxy.applyThreeRefs(target, property, value, this, ZalnedexFeatureAdapter.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        boolean isSuccess = true;
        // The target must be a KDSFeature, or this cast throws ClassCastException.
        KDSFeature feature = (KDSFeature) target;
        switch (property) {
            case "lineHeightFactor":
                // The value is unboxed as a Boolean: any other type throws ClassCastException, and
                // null throws NullPointerException, before the field changes.
                feature.lineHeightFactor = (boolean) value;
                break;
            default:
                // An unknown name is reported and signalled by false, and nothing is written.
                isSuccess = false;
                ErrorReporter.reportUnsupported();
                break;
        }
        return isSuccess;
    }

    @Override
    public Object getProperty(Object target, String property) {
        Object result = PatchProxy.applyTwoRefs(target, property, this, ZalnedexFeatureAdapter.class, "4");
        if (result != PatchProxyResult.class) {
            return result;
        }
        KDSFeature feature = (KDSFeature) target;
        switch (property) {
            case "lineHeightFactor":
                return feature.lineHeightFactor;
            default:
                // An unknown name is reported and yields null.
                ErrorReporter.reportUnsupported();
                return null;
        }
    }

    @Override
    public void fillProperties(Object object, Map props) {
        Component.fillProperties(this, object, props);
    }

    @Override
    public String getPropertyNames() {
        // Comma-terminated list of the names handled in the switches above; keep it in step with
        // their cases.
        return "lineHeightFactor,";
    }

    @Override
    public String getVersion() {
        return "0";
    }

    @Override
    public boolean isPropertyDeclared(String property) {
        return Component.isPropertyDeclared(this, property);
    }

    @Override
    public int getPropertyIndex(String property) {
        return Component.getPropertyIndex(this, property);
    }

    @Override
    public void setValue(Object target, String property, Object value) {
        Component.setValue(this, target, property, value);
    }

    @Override
    public Object invokeMethod(Object target, String methodName, Object[] objects) {
        return Component.invokeMethod(this, target, methodName, objects);
    }
}
