/*
 * Bridges React Native property updates onto RCTSocialTextViewManager without reflection.
 * setProperty receives one property name and its raw bridge value, converts the value to the
 * setter's parameter type, substitutes a default when it is null, and calls the matching setter on
 * the manager. getProperties reports the same property names with a type label for each. The two
 * methods must list the same names: a name handled in the switch but not reported, or the other
 * way round, would leave one side out of step.
 */
package com.velbeno.gifshow.moment.krn.component.editor;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import com.kwai.robust.PatchProxy;

import java.util.Map;

/**
 * 静态编译，运行时不需要java反射
 */
public class RCTSocialTextViewManager$$PropsSetter
        implements ViewManagerPropertyUpdater.ViewManagerSetter {

    /**
     * Called once per changed property. Numeric values arrive boxed as Double and are narrowed
     * here. Strings, arrays and maps are passed through unchanged, including null.
     */
    @Override
    public void setProperty(ViewManager manager, View view, String propName, Object value) {
        // These casts run before the PatchProxy check. A manager or view of any other type throws
        // ClassCastException here rather than being skipped.
        RCTSocialTextViewManager viewManager = (RCTSocialTextViewManager) manager;
        SocialEditTextContainer v = (SocialEditTextContainer) view;
        // When PatchProxy reports that it handled the call, the normal dispatch is skipped
        // entirely.
        if (PatchProxy.applyVoidFourRefs(viewManager, v, propName, value, this, RCTSocialTextViewManager$$PropsSetter.class, "1")) {
            return;
        }
        // Matching is exact and case-sensitive, so each case label must be spelled exactly as in
        // getProperties and as sent from JavaScript.
        switch (propName) {
            /**
             *  Array
             */
            case "accessibilityActions": {
                viewManager.setAccessibilityActions(v, (ReadableArray) value);
                break;
            }

            /**
             *  String
             */
            case "accessibilityHint": {
                viewManager.setAccessibilityHint(v, (String) value);
                break;
            }
            /**
             *  String
             */
            case "accessibilityLabel": {
                viewManager.setAccessibilityLabel(v, (String) value);
                break;
            }
            /**
             *  String
             */
            case "accessibilityLiveRegion": {
                viewManager.setAccessibilityLiveRegion(v, (String) value);
                break;
            }
            /**
             *  String
             */
            case "accessibilityRole": {
                viewManager.setAccessibilityRole(v, (String) value);
                break;
            }
            /**
             *  Map
             */
            case "accessibilityState": {
                // The JavaScript name accessibilityState is routed to a setter named setViewState,
                // not to one named after the property.
                viewManager.setViewState(v, (ReadableMap) value);
                break;
            }
            /**
             *  Map
             */
            case "accessibilityValue": {
                viewManager.setAccessibilityValue(v, (ReadableMap) value);
                break;
            }
            /**
             *  Int32
             */
            case "backgroundColor": {
                // intValue truncates toward zero, so 255.9 becomes 255. A null value, such as a
                // removed prop, becomes 0 and is still passed to the setter rather than ignored.
                viewManager.setBackgroundColor(v, value != null ? ((Double) value).intValue() : 0);
                break;
            }
            /**
             *  Float
             */
            case "elevation": {
                viewManager.setElevation(v, value != null ? ((Double) value).floatValue() : 0.0f);
                break;
            }
            /**
             *  String
             */
            case "importantForAccessibility": {
                viewManager.setImportantForAccessibility(v, (String) value);
                break;
            }
            /**
             *  Int32
             */
            case "limitWords": {
                // A null limit becomes 0, which setLimitWords turns into a zero-length input
                // filter.
                viewManager.setLimitWords(v, value != null ? ((Double) value).intValue() : 0);
                break;
            }
            /**
             *  Int32
             */
            case "lineHeight": {
                viewManager.setLineHeight(v, value != null ? ((Double) value).intValue() : 0);
                break;
            }
            /**
             *  Int32
             */
            case "maxHeight": {
                viewManager.setMaxHeight(v, value != null ? ((Double) value).intValue() : 0);
                break;
            }
            /**
             *  Int32
             */
            case "maxWidth": {
                viewManager.setMaxWidth(v, value != null ? ((Double) value).intValue() : 0);
                break;
            }
            /**
             *  Int32
             */
            case "minHeight": {
                viewManager.setMinHeight(v, value != null ? ((Double) value).intValue() : 0);
                break;
            }
            /**
             *  String
             */
            case "nativeID": {
                viewManager.setNativeId(v, (String) value);
                break;
            }
            /**
             *  Float
             */
            case "opacity": {
                // Opacity defaults to 1.0 rather than 0, so clearing the prop leaves the view
                // fully opaque instead of hiding it.
                viewManager.setOpacity(v, value != null ? ((Double) value).floatValue() : 1.0f);
                break;
            }
            /**
             *  String
             */
            case "placeholder": {
                viewManager.setPlaceholder(v, (String) value);
                break;
            }
            /**
             *  String
             */
            case "placeholderColor": {
                viewManager.setPlaceholderColor(v, (String) value);
                break;
            }
            /**
             *  Boolean
             */
            case "renderToHardwareTextureAndroid": {
                // A non-null value must be a Boolean, because any other type fails the cast. Null
                // maps to false.
                viewManager
                        .setRenderToHardwareTexture(v, value != null ? (Boolean) value : false);
                break;
            }
            /**
             *  Float
             */
            case "rotation": {
                viewManager.setRotation(v, value != null ? ((Double) value).floatValue() : 0.0f);
                break;
            }
            /**
             *  Float
             */
            case "scaleX": {
                // Scale factors default to 1.0, the identity scale, so a removed scaleX or scaleY
                // restores normal size.
                viewManager.setScaleX(v, value != null ? ((Double) value).floatValue() : 1.0f);
                break;
            }
            /**
             *  Float
             */
            case "scaleY": {
                viewManager.setScaleY(v, value != null ? ((Double) value).floatValue() : 1.0f);
                break;
            }
            /**
             *  String
             */
            case "scrollbars": {
                viewManager.setScrollbars(v, (String) value);
                break;
            }
            /**
             *  String
             */
            case "testID": {
                viewManager.setTestId(v, (String) value);
                break;
            }
            /**
             *  String
             */
            case "textColor": {
                viewManager.setTextColor(v, (String) value);
                break;
            }
            /**
             *  Int32
             */
            case "textFontSize": {
                viewManager.setTextFontSize(v, value != null ? ((Double) value).intValue() : 0);
                break;
            }
            /**
             *  Array
             */
            case "transform": {
                viewManager.setTransform(v, (ReadableArray) value);
                break;
            }
            /**
             *  Float
             */
            case "translateX": {
                viewManager.setTranslateX(v, value != null ? ((Double) value).floatValue() : 0.0f);
                break;
            }
            /**
             *  Float
             */
            case "translateY": {
                viewManager.setTranslateY(v, value != null ? ((Double) value).floatValue() : 0.0f);
                break;
            }
            /**
             *  Boolean
             */
            case "useNewSizeCalculate": {
                viewManager
                        .setUseNewSizeCalculate(v, value != null ? (Boolean) value : false);
                break;
            }
            /**
             *  Float
             */
            case "zIndex": {
                viewManager.setZIndex(v, value != null ? ((Double) value).floatValue() : 0.0f);
                break;
            }
            // Names that no case matches are ignored without error, so a misspelled prop has no
            // visible effect.
            default:
                break;
        }
    }

    /**
     * Fills props with each supported property name mapped to a type label. It writes into the
     * caller's map and returns nothing.
     */
    @Override
    public void getProperties(Map props) {
        // PatchProxy may take over this call, in which case the map is left untouched.
        if (PatchProxy.applyVoidOneRefs(props, this, RCTSocialTextViewManager$$PropsSetter.class, "2")) {
            return;
        }

        // These 32 entries correspond one-for-one with the 32 case labels in setProperty.
        props.put("accessibilityActions", "Array");
        props.put("accessibilityHint", "String");
        props.put("accessibilityLabel", "String");
        props.put("accessibilityLiveRegion", "String");
        props.put("accessibilityRole", "String");
        props.put("accessibilityState", "Map");
        props.put("accessibilityValue", "Map");
        // backgroundColor is labelled Color here, while setProperty reads it as a Double and
        // truncates it to an int.
        props.put("backgroundColor", "Color");
        props.put("elevation", "number");
        props.put("importantForAccessibility", "String");
        props.put("limitWords", "number");
        props.put("lineHeight", "number");
        props.put("maxHeight", "number");
        props.put("maxWidth", "number");
        props.put("minHeight", "number");
        props.put("nativeID", "String");
        props.put("opacity", "number");
        props.put("placeholder", "String");
        props.put("placeholderColor", "String");
        props.put("renderToHardwareTextureAndroid", "boolean");
        props.put("rotation", "number");
        props.put("scaleX", "number");
        props.put("scaleY", "number");
        props.put("scrollbars", "String");
        props.put("testID", "String");
        props.put("textColor", "String");
        props.put("textFontSize", "number");
        props.put("transform", "Array");
        props.put("translateX", "number");
        props.put("translateY", "number");
        props.put("useNewSizeCalculate", "boolean");
        props.put("zIndex", "number");
    }
}
