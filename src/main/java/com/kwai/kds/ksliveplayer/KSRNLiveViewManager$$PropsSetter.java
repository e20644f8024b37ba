/*
 * Routes React Native prop updates for the live player view to typed setters on
 * KSRNLiveViewManager. getProperties advertises each supported prop name with its type, and
 * setProperty switches on the name, unboxes the raw value and calls the matching setter. Numbers
 * arrive as Double and are narrowed, and booleans arrive as Boolean. Strings, maps and arrays are
 * cast and passed on as they are. A null value for a numeric or boolean prop becomes a fixed
 * default, while for the other types the null itself is passed on.
 */
package com.kwai.kds.ksliveplayer;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import com.kwai.robust.PatchProxy;

import java.util.Map;
import java.util.Objects;

import app.live.player2.KsLivePlayerView;

public class KSRNLiveViewManager$$PropsSetter implements ViewManagerPropertyUpdater.ViewManagerSetter {
    @Override
    public void getProperties(Map map) {
        // When PatchProxy reports it handled the call, nothing is added to the map.
        if (PatchProxy.applyVoidOneRefs(map, this, KSRNLiveViewManager$$PropsSetter.class, "2")) {
            return;
        }
        // Keys are prop names and values are type names; the set mixes standard view props with
        // the player's own muted, paused, resizeMode and src. This list and the switch in
        // setProperty must stay in step, since a name listed here but missing there would be
        // accepted and then ignored.
        map.put("accessibilityActions", "Array");
        map.put("accessibilityHint", "String");
        map.put("accessibilityLabel", "String");
        map.put("accessibilityLiveRegion", "String");
        map.put("accessibilityRole", "String");
        map.put("accessibilityState", "Map");
        map.put("accessibilityValue", "Map");
        map.put("backgroundColor", "Color");
        map.put("elevation", "number");
        map.put("importantForAccessibility", "String");
        map.put("muted", "boolean");
        map.put("nativeID", "String");
        map.put("opacity", "number");
        map.put("paused", "boolean");
        map.put("renderToHardwareTextureAndroid", "boolean");
        map.put("resizeMode", "String");
        map.put("rotation", "number");
        map.put("scaleX", "number");
        map.put("scaleY", "number");
        map.put("src", "Map");
        map.put("testID", "String");
        map.put("transform", "Array");
        map.put("translateX", "number");
        map.put("translateY", "number");
        map.put("zIndex", "number");
    }

    @Override
    public void setProperty(ViewManager viewManager, View view, String propName, Object value) {
        // The casts throw ClassCastException if this setter is paired with any other manager or
        // view type.
        KSRNLiveViewManager kSRNLiveViewManager = (KSRNLiveViewManager) viewManager;
        KsLivePlayerView ksLivePlayerView = (KsLivePlayerView) view;
        // A true result means PatchProxy took the update, so the switch is skipped.
        if (PatchProxy.applyVoidFourRefs(kSRNLiveViewManager, ksLivePlayerView, propName, value, this, KSRNLiveViewManager$$PropsSetter.class, "1")) {
            return;
        }
        // A null prop name fails here with a NullPointerException before the string switch is
        // reached.
        Objects.requireNonNull(propName);
        // Defaults used when a property is reset to null.
        int defaultInt = 0;
        // Opacity and scale reset to 1 (fully opaque, unscaled), while translation, rotation,
        // elevation and zIndex reset to 0.
        float defaultOne = 1.0F;
        float defaultZero = 0.0F;
        switch (propName) {
            case "translateX":
                // The bridge delivers numbers as Double, so for example 12.5 becomes 12.5f and
                // null becomes 0.0f.
                kSRNLiveViewManager.setTranslateX(ksLivePlayerView, value != null ? ((Double) value).floatValue() : defaultZero);
                break;
            case "translateY":
                kSRNLiveViewManager.setTranslateY(ksLivePlayerView, value != null ? ((Double) value).floatValue() : defaultZero);
                break;
            case "opacity":
                kSRNLiveViewManager.setOpacity(ksLivePlayerView, value != null ? ((Double) value).floatValue() : defaultOne);
                break;
            case "paused":
                // defaultInt != 0 is false, so a null paused, muted or
                // renderToHardwareTextureAndroid value resets to false.
                kSRNLiveViewManager.setPaused(ksLivePlayerView, value != null ? ((Boolean) value).booleanValue() : defaultInt != 0);
                break;
            case "scaleX":
                kSRNLiveViewManager.setScaleX(ksLivePlayerView, value != null ? ((Double) value).floatValue() : defaultOne);
                break;
            case "scaleY":
                kSRNLiveViewManager.setScaleY(ksLivePlayerView, value != null ? ((Double) value).floatValue() : defaultOne);
                break;
            case "testID":
                // Strings are passed through with null included, which leaves the meaning of a
                // reset to the setter.
                kSRNLiveViewManager.setTestId(ksLivePlayerView, (String) value);
                break;
            case "zIndex":
                kSRNLiveViewManager.setZIndex(ksLivePlayerView, value != null ? ((Double) value).floatValue() : defaultZero);
                break;
            case "accessibilityHint":
                kSRNLiveViewManager.setAccessibilityHint(ksLivePlayerView, (String) value);
                break;
            case "accessibilityRole":
                kSRNLiveViewManager.setAccessibilityRole(ksLivePlayerView, (String) value);
                break;
            case "renderToHardwareTextureAndroid":
                kSRNLiveViewManager.setRenderToHardwareTexture(ksLivePlayerView, value != null ? ((Boolean) value).booleanValue() : defaultInt != 0);
                break;
            case "rotation":
                kSRNLiveViewManager.setRotation(ksLivePlayerView, value != null ? ((Double) value).floatValue() : defaultZero);
                break;
            case "elevation":
                kSRNLiveViewManager.setElevation(ksLivePlayerView, value != null ? ((Double) value).floatValue() : defaultZero);
                break;
            case "src":
                // setSrc returns early on null, so clearing src keeps the current source on the
                // view.
                kSRNLiveViewManager.setSrc(ksLivePlayerView, (ReadableMap) value);
                break;
            case "accessibilityLiveRegion":
                kSRNLiveViewManager.setAccessibilityLiveRegion(ksLivePlayerView, (String) value);
                break;
            case "muted":
                kSRNLiveViewManager.setMuted(ksLivePlayerView, value != null ? ((Boolean) value).booleanValue() : defaultInt != 0);
                break;
            case "importantForAccessibility":
                kSRNLiveViewManager.setImportantForAccessibility(ksLivePlayerView, (String) value);
                break;
            case "transform":
                kSRNLiveViewManager.setTransform(ksLivePlayerView, (ReadableArray) value);
                break;
            case "accessibilityLabel":
                kSRNLiveViewManager.setAccessibilityLabel(ksLivePlayerView, (String) value);
                break;
            case "accessibilityState":
                // accessibilityState goes to setViewState, not to a setter named after the prop.
                kSRNLiveViewManager.setViewState(ksLivePlayerView, (ReadableMap) value);
                break;
            case "accessibilityValue":
                kSRNLiveViewManager.setAccessibilityValue(ksLivePlayerView, (ReadableMap) value);
                break;
            case "backgroundColor":
                // intValue truncates the Double toward zero, and a null color becomes 0.
                kSRNLiveViewManager.setBackgroundColor(ksLivePlayerView, value != null ? ((Double) value).intValue() : defaultInt);
                break;
            case "accessibilityActions":
                kSRNLiveViewManager.setAccessibilityActions(ksLivePlayerView, (ReadableArray) value);
                break;
            case "nativeID":
                kSRNLiveViewManager.setNativeId(ksLivePlayerView, (String) value);
                break;
            case "resizeMode":
                kSRNLiveViewManager.setResizeMode(ksLivePlayerView, (String) value);
                break;
            // Unknown names are ignored without error.
            default:
                break;
        }
    }
}
