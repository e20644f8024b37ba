/*
 * Lets a script runtime drive a native TKButton by name. Nearly every entry point first hands its
 * arguments to PatchProxy with a distinct string id; if the result is anything other than the
 * PatchProxyResult.class sentinel, or true for the void variants, that result is used and the body
 * is skipped. Otherwise a switch on the name reads a field, calls a setter or runs a view method,
 * and unknown names go to ErrorReporter.report. The prop names in hasProp, getProp and setProp,
 * the method names in getMethodArgCount and invokeMethod, and the list in getSupportedNames must
 * be kept in step when adding a name.
 */
package app.tk.button;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.component.button.TKButton;
import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.V8Object;
import com.tkruntime.v8.utils.V8ObjectUtilsQuick;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import component.Component;
import component.ComponentHelper;

import runtime.SheetParams;

import bridgeutil.ArgUtils;
import bridgeutil.ErrorReporter;

// Maps script-side property, style and method names onto TKButton.
public class TKButtonViewManager implements Component {
    /**
     * Returns a fixed string without consulting PatchProxy, unlike the other entry points.
     */
    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public Object createViewInstance(SheetParams sheetParams) {
        // PatchProxyResult.class marks "not handled"; any other value is taken as the button and
        // cast, so a patch must return a TKButton.
        Object result = PatchProxy.applyOneRefs(sheetParams, this, TKButtonViewManager.class, "1");
        return result != PatchProxyResult.class ? (TKButton) result : new TKButton(sheetParams);
    }

    @Override
    public boolean supportsMethod(String name) {
        // Delegates entirely to ComponentHelper with no PatchProxy check first.
        return ComponentHelper.supportsMethod(this, name);
    }

    @Override
    public int getMethodArgCount(String name) {
        // Returns the count listed per method name, for example 1 for setText, 2 for getSize and 0
        // for any name not listed, including pauseAnimations' neighbours only where shown in the
        // switch; a patch result must be a Number.
        Object result = PatchProxy.applyOneRefs(name, this, TKButtonViewManager.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Every method handled by invokeMethod has a case here except those falling to the default
        // 0.
        switch (name) {
            case "setVisibility":
            case "pauseAnimations":
            case "setTranslateX":
            case "setTranslateY":
            case "layout":
            case "removeAnimation":
            case "setGradientBgColor":
            case "addEventListener":
            case "removeEventListener":
            case "resumeAnimations":
            case "startViewAnimation":
            case "setRotateX":
            case "setRotateY":
            case "removeAllAnimation":
            case "setRotate":
            case "setScaleX":
            case "setScaleY":
            case "addAnimation":
            case "removeSelf":
            case "_setVNode":
            case "setBackgroundColor":
            case "observeNextLayout":
            case "setText":
                return 1;
            case "getSize":
            case "getLocationOnScreen":
            case "getOrigin":
            case "invokeNativeFunctionWithJSONString":
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public boolean hasProp(String name) {
        // A patch result here is unboxed to boolean, so a patch must return a non-null Boolean.
        Object result = PatchProxy.applyOneRefs(name, this, TKButtonViewManager.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The twelve names here are exactly the ones getProp and setProp handle and the first
        // twelve entries of getSupportedNames; style keys such as fontSize are not props and
        // return false.
        switch (name) {
            case "enabled":
            case "onPress":
            case "disallowParentInterceptTouchEvent":
            case "pressed":
            case "text":
            case "onLongPress":
            case "style":
            case "disabled":
            case "fontFace":
            case "pivotPoint":
            case "disable":
            case "nativeID":
                return true;
            default:
                return false;
        }
    }

    @Override
    public Object getProp(Object view, String name) {
        // Any patch result, null included, is returned as is, since only the sentinel falls
        // through.
        Object result = PatchProxy.applyTwoRefs(view, name, this, TKButtonViewManager.class, "5");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // The view must be a TKButton or the cast throws ClassCastException.
        TKButton button = (TKButton) view;
        // Reads public fields straight off the button, so values come back in whatever form the
        // button stores them, not necessarily what setProp was given.
        switch (name) {
            case "enabled":
                return button.enabled;
            case "onPress":
                // The two press props return the stored listener objects rather than booleans.
                return button.mOnPressListener;
            case "disallowParentInterceptTouchEvent":
                return button.disallowParentInterceptTouchEvent;
            case "pressed":
                return button.pressed;
            case "text":
                return button.text;
            case "onLongPress":
                return button.mOnLongPressListener;
            case "style":
                return button.style;
            case "disabled":
                return button.disabled;
            case "fontFace":
                return button.fontFace;
            case "pivotPoint":
                return button.mPivotPoint;
            case "disable":
                return button.disable;
            case "nativeID":
                return button.nativeID;
            default:
                // An unknown name is reported and yields null, which a caller cannot tell apart
                // from a field that is itself null.
                ErrorReporter.report();
                return null;
        }
    }

    @Override
    public void setStyleProp(Object view, String name, Object value) {
        // The void variant returns true when a patch handled the call, so the body runs only on
        // false.
        if (PatchProxy.applyVoidThreeRefs(view, name, value, this, TKButtonViewManager.class, "7")) {
            return;
        }
        TKButton button = (TKButton) view;
        // String-valued styles are cast to String, numeric ones go through ComponentHelper
        // conversions of a Number; passing the wrong type throws ClassCastException before any
        // setter runs. For example opacity with 0.5 becomes
        // setOpacity(ComponentHelper.toFloat(0.5)).
        switch (name) {
            case "borderRightColor":
                button.setBorderRightColor((String) value);
                return;
            case "borderRightStyle":
                button.setBorderRightStyle((String) value);
                return;
            case "borderRightWidth":
                button.setBorderRightWidth(ComponentHelper.toFloat((Number) value));
                return;
            case "lineClamp":
                button.setLineClamp(ComponentHelper.toInt((Number) value));
                return;
            case "fontStyle":
                button.setFontStyle((String) value);
                return;
            case "textLineClamp":
                button.setTextLineClamp(ComponentHelper.toInt((Number) value));
                return;
            case "borderTopColor":
                button.setBorderTopColor((String) value);
                return;
            case "borderTopStyle":
                button.setBorderTopStyle((String) value);
                return;
            case "borderTopWidth":
                button.setBorderTopWidth(ComponentHelper.toFloat((Number) value));
                return;
            case "gradientBgColor":
                button.setGradientBgColor((String) value);
                return;
            case "background":
                button.setBackground((String) value);
                return;
            case "borderBottomColor":
                button.setBorderBottomColor((String) value);
                return;
            case "borderBottomStyle":
                button.setBorderBottomStyle((String) value);
                return;
            case "borderBottomWidth":
                button.setBorderBottomWidth(ComponentHelper.toFloat((Number) value));
                return;
            case "opacity":
                button.setOpacity(ComponentHelper.toFloat((Number) value));
                return;
            case "borderTopLeftRadius":
                button.setBorderTopLeftRadius(ComponentHelper.toInt((Number) value));
                return;
            case "fontFamily":
                button.setFontFamily((String) value);
                return;
            case "bottomRightRadius":
                button.setBottomRightRadius(ComponentHelper.toInt((Number) value));
                return;
            case "textAlign":
                button.setTextAlign((String) value);
                return;
            case "shadow":
                button.setShadow((String) value);
                return;
            case "fontWeight":
                button.setFontWeight((String) value);
                return;
            case "zIndex":
                // zIndex goes through toFloatValue while the width and opacity styles use toFloat;
                // keep the converter matched to what each setter accepts.
                button.setZIndex(ComponentHelper.toFloatValue((Number) value));
                return;
            case "borderLeftColor":
                button.setBorderLeftColor((String) value);
                return;
            case "borderLeftStyle":
                button.setBorderLeftStyle((String) value);
                return;
            case "borderLeftWidth":
                button.setBorderLeftWidth(ComponentHelper.toFloat((Number) value));
                return;
            case "color":
                button.setColor((String) value);
                return;
            case "textOverflow":
                button.setTextOverflow((String) value);
                return;
            case "borderTopRightRadius":
                button.setBorderTopRightRadius(ComponentHelper.toInt((Number) value));
                return;
            case "fontSize":
                // Font size and all radius styles are converted with toInt, so fractional values
                // are handed to the integer converter.
                button.setFontSize(ComponentHelper.toInt((Number) value));
                return;
            case "borderBottomLeftRadius":
                button.setBorderBottomLeftRadius(ComponentHelper.toInt((Number) value));
                return;
            case "borderBottomRightRadius":
                button.setBorderBottomRightRadius(ComponentHelper.toInt((Number) value));
                return;
            case "borderColor":
                button.setBorderColor((String) value);
                return;
            case "borderStyle":
                button.setBorderStyle((String) value);
                return;
            case "borderWidth":
                button.setBorderWidth(ComponentHelper.toFloat((Number) value));
                return;
            case "boxShadow":
                button.setBoxShadow((String) value);
                return;
            case "backgroundColor":
                // The value is passed without a cast, so backgroundColor accepts whatever type the
                // button's setter takes; the invokeMethod setBackgroundColor does the same.
                button.setBackgroundColor(value);
                return;
            case "backgroundImage":
                button.setBackgroundImage((String) value);
                return;
            case "borderRadius":
                button.setBorderRadius(ComponentHelper.toInt((Number) value));
                return;
            case "backgroundSize":
                button.setBackgroundSize((String) value);
                return;
            case "topRightRadius":
                button.setTopRightRadius(ComponentHelper.toInt((Number) value));
                return;
            case "bottomLeftRadius":
                button.setBottomLeftRadius(ComponentHelper.toInt((Number) value));
                return;
            case "visibility":
                button.setVisibility((String) value);
                return;
            case "topLeftRadius":
                button.setTopLeftRadius(ComponentHelper.toInt((Number) value));
                return;
            default:
                // Unknown style keys are reported and otherwise ignored, leaving the button
                // unchanged.
                ErrorReporter.report();
                return;
        }
    }

    @Override
    public boolean setProp(Object view, String name, Object value) {
        // A patch result is unboxed, so a patch for setProp must return a non-null Boolean.
        Object result = PatchProxy.applyThreeRefs(view, name, value, this, TKButtonViewManager.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        TKButton button = (TKButton) view;
        switch (name) {
            // Boolean props unbox the value directly, so it must be a non-null Boolean or the call
            // throws.
            case "enabled":
                button.setEnabled(((Boolean) value).booleanValue());
                return true;
            case "onPress":
                // Object-valued props are first unwrapped by V8ObjectUtilsQuick.getValue and then
                // cast to V8Function, HashMap or Map as each setter needs.
                button.setOnPressListener((V8Function) V8ObjectUtilsQuick.getValue(value));
                return true;
            case "disallowParentInterceptTouchEvent":
                button.setDisallowParentInterceptTouchEvent(((Boolean) value).booleanValue());
                return true;
            case "pressed":
                button.setPressed((HashMap) V8ObjectUtilsQuick.getValue(value));
                return true;
            case "text":
                button.setText((String) value);
                return true;
            case "onLongPress":
                button.setOnLongPressListener((V8Function) V8ObjectUtilsQuick.getValue(value));
                return true;
            case "style":
                button.setStyle((HashMap) V8ObjectUtilsQuick.getValue(value));
                return true;
            case "disabled":
                button.setDisabled((HashMap) V8ObjectUtilsQuick.getValue(value));
                return true;
            case "fontFace":
                button.setFontFace((Map) V8ObjectUtilsQuick.getValue(value));
                return true;
            case "pivotPoint":
                button.setPivotPoint((HashMap) V8ObjectUtilsQuick.getValue(value));
                return true;
            case "disable":
                button.setDisable(((Boolean) value).booleanValue());
                return true;
            case "nativeID":
                // The nativeID prop is stored through setViewID, a setter whose name differs from
                // the prop.
                button.setViewID((String) value);
                return true;
            default:
                ErrorReporter.report();
                // Returns true for every handled name and false only after reporting an unknown
                // one.
                return false;
        }
    }

    @Override
    public void setProps(Object view, Map map) {
        if (PatchProxy.applyVoidTwoRefs(view, map, this, TKButtonViewManager.class, "6")) {
            return;
        }
        // Every entry is routed to setStyleProp, not setProp, so map keys must be style names; a
        // prop name such as text falls to the default branch and is reported. Keys must be Strings
        // or the cast throws.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            setStyleProp(view, (String) entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Object invokeMethod(Object view, String name, Object[] args) {
        Object result = PatchProxy.applyThreeRefs(view, name, args, this, TKButtonViewManager.class, "8");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // Arguments are read by position through ArgUtils; numeric ones are converted with
        // ComponentHelper after a Number cast, so a non-numeric value throws ClassCastException.
        TKButton button = (TKButton) view;
        switch (name) {
            case "setVisibility":
                button.setVisibility((String) ArgUtils.getArg(args, 0));
                return null;
            case "pauseAnimations":
                button.pauseAnimations();
                return null;
            case "setTranslateX":
                button.setTranslateX(ComponentHelper.toFloatValue((Number) ArgUtils.getNumberArg(args, 0)));
                return null;
            case "setTranslateY":
                button.setTranslateY(ComponentHelper.toFloatValue((Number) ArgUtils.getNumberArg(args, 0)));
                return null;
            case "layout":
                button.layout();
                return null;
            case "removeAnimation":
                button.removeAnimation((String) ArgUtils.getArg(args, 0));
                return null;
            case "setGradientBgColor":
                button.setGradientBgColor((String) ArgUtils.getArg(args, 0));
                return null;
            case "addEventListener":
                // Reads three arguments: an event name, a V8Function handler and a Boolean from
                // getBooleanArg.
                button.addEventListener((String) ArgUtils.getArg(args, 0), (V8Function) ArgUtils.getArg(args, 1),
                        (Boolean) ArgUtils.getBooleanArg(args, 2));
                return null;
            case "removeEventListener":
                button.removeEventListener((String) ArgUtils.getArg(args, 0), (V8Function) ArgUtils.getArg(args, 1));
                return null;
            case "resumeAnimations":
                button.resumeAnimations();
                return null;
            // The query methods getSize, getLocationOnScreen, getOrigin and
            // invokeNativeFunctionWithJSONString return the button's result; every other handled
            // method returns null.
            case "getSize":
                return button.getSize();
            case "startViewAnimation":
                // Takes a name, an int and two floats, read from positions 0 to 3 in that order.
                button.startViewAnimation((String) ArgUtils.getArg(args, 0),
                        ComponentHelper.toInt((Number) ArgUtils.getNumberArg(args, 1)),
                        ComponentHelper.toFloatValue((Number) ArgUtils.getNumberArg(args, 2)),
                        ComponentHelper.toFloatValue((Number) ArgUtils.getNumberArg(args, 3)));
                return null;
            case "setRotateX":
                button.setRotateX(ComponentHelper.toFloatValue((Number) ArgUtils.getNumberArg(args, 0)));
                return null;
            case "setRotateY":
                button.setRotateY(ComponentHelper.toFloatValue((Number) ArgUtils.getNumberArg(args, 0)));
                return null;
            case "getLocationOnScreen":
                return button.getLocationOnScreen();
            case "removeAllAnimation":
                button.removeAllAnimation();
                return null;
            case "setRotate":
                button.setRotate(ComponentHelper.toFloatValue((Number) ArgUtils.getNumberArg(args, 0)));
                return null;
            case "setScaleX":
                button.setScaleX(ComponentHelper.toFloatValue((Number) ArgUtils.getNumberArg(args, 0)));
                return null;
            case "setScaleY":
                button.setScaleY(ComponentHelper.toFloatValue((Number) ArgUtils.getNumberArg(args, 0)));
                return null;
            case "getOrigin":
                return button.getOrigin();
            case "addAnimation":
                button.addAnimation((V8Object) ArgUtils.getArg(args, 0), (String) ArgUtils.getArg(args, 1));
                return null;
            case "removeSelf":
                button.removeSelf();
                return null;
            case "invokeNativeFunctionWithJSONString":
                // Passes two strings and a V8Function callback through and returns whatever the
                // button produces.
                return button.onJSInvokeNativeFunctionWithJSONString((String) ArgUtils.getArg(args, 0),
                        (String) ArgUtils.getArg(args, 1), (V8Function) ArgUtils.getArg(args, 2));
            case "_setVNode":
                button.setVNode((V8Object) ArgUtils.getArg(args, 0));
                return null;
            case "setBackgroundColor":
                button.setBackgroundColor(ArgUtils.getArg(args, 0));
                return null;
            case "observeNextLayout":
                button.observeNextLayout((V8Function) ArgUtils.getArg(args, 0), (Boolean) ArgUtils.getBooleanArg(args, 1),
                        (Boolean) ArgUtils.getBooleanArg(args, 2));
                return null;
            case "setText":
                button.setText((String) ArgUtils.getArg(args, 0));
                return null;
            default:
                // An unknown method is reported and returns null, the same value that successful
                // void methods return.
                ErrorReporter.report();
                return null;
        }
    }

    @Override
    public String getSupportedNames() {
        // Comma-separated list of the twelve props followed by the twenty-seven methods that
        // invokeMethod handles; style keys are not listed.
        return "style,onLongPress,onPress,text,pressed,enabled,disable,pivotPoint,disabled,disallowParentInterceptTouchEvent,fontFace,nativeID,addAnimation,getOrigin,setRotate,setTranslateY,getSize,setBackgroundColor,removeAllAnimation,setScaleX,observeNextLayout,setText,setRotateX,resumeAnimations,setGradientBgColor,setTranslateX,getLocationOnScreen,setScaleY,pauseAnimations,removeSelf,addEventListener,setRotateY,_setVNode,removeEventListener,invokeNativeFunctionWithJSONString,removeAnimation,layout,startViewAnimation,setVisibility";
    }
}
