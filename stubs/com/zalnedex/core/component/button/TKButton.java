package com.zalnedex.core.component.button;

import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.V8Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import runtime.SheetParams;

// Stands in for the Tachikoma engine's button component. With no engine to lay out and draw it, it keeps what scripts
// set on it (props, style values, listeners, animations) and, never laid out, reports a size and position of 0.
public class TKButton {
    public final SheetParams params;
    public boolean enabled = true;
    public V8Function mOnPressListener;
    public boolean disallowParentInterceptTouchEvent;
    public HashMap pressed;
    public String text;
    public V8Function mOnLongPressListener;
    public HashMap style;
    public HashMap disabled;
    public Map fontFace;
    public HashMap mPivotPoint;
    public boolean disable;
    public String nativeID;
    public V8Object vNode;

    /** Each style value by its script name, such as "borderRadius" or "color". */
    public final Map<String, Object> styleValues = new LinkedHashMap<>();
    public final Map<String, List<V8Function>> eventListeners = new HashMap<>();
    public final Map<String, V8Object> animations = new LinkedHashMap<>();
    public boolean animationsPaused;
    public boolean removed;
    public V8Function nextLayoutObserver;

    public TKButton(SheetParams params) {
        this.params = params;
    }

    public void setBackground(String value) {
        styleValues.put("background", value);
    }

    public void setBackgroundColor(Object value) {
        styleValues.put("backgroundColor", value);
    }

    public void setBackgroundImage(String value) {
        styleValues.put("backgroundImage", value);
    }

    public void setBackgroundSize(String value) {
        styleValues.put("backgroundSize", value);
    }

    public void setBorderBottomColor(String value) {
        styleValues.put("borderBottomColor", value);
    }

    public void setBorderBottomLeftRadius(int value) {
        styleValues.put("borderBottomLeftRadius", value);
    }

    public void setBorderBottomRightRadius(int value) {
        styleValues.put("borderBottomRightRadius", value);
    }

    public void setBorderBottomStyle(String value) {
        styleValues.put("borderBottomStyle", value);
    }

    public void setBorderBottomWidth(float value) {
        styleValues.put("borderBottomWidth", value);
    }

    public void setBorderColor(String value) {
        styleValues.put("borderColor", value);
    }

    public void setBorderLeftColor(String value) {
        styleValues.put("borderLeftColor", value);
    }

    public void setBorderLeftStyle(String value) {
        styleValues.put("borderLeftStyle", value);
    }

    public void setBorderLeftWidth(float value) {
        styleValues.put("borderLeftWidth", value);
    }

    public void setBorderRadius(int value) {
        styleValues.put("borderRadius", value);
    }

    public void setBorderRightColor(String value) {
        styleValues.put("borderRightColor", value);
    }

    public void setBorderRightStyle(String value) {
        styleValues.put("borderRightStyle", value);
    }

    public void setBorderRightWidth(float value) {
        styleValues.put("borderRightWidth", value);
    }

    public void setBorderStyle(String value) {
        styleValues.put("borderStyle", value);
    }

    public void setBorderTopColor(String value) {
        styleValues.put("borderTopColor", value);
    }

    public void setBorderTopLeftRadius(int value) {
        styleValues.put("borderTopLeftRadius", value);
    }

    public void setBorderTopRightRadius(int value) {
        styleValues.put("borderTopRightRadius", value);
    }

    public void setBorderTopStyle(String value) {
        styleValues.put("borderTopStyle", value);
    }

    public void setBorderTopWidth(float value) {
        styleValues.put("borderTopWidth", value);
    }

    public void setBorderWidth(float value) {
        styleValues.put("borderWidth", value);
    }

    public void setBottomLeftRadius(int value) {
        styleValues.put("bottomLeftRadius", value);
    }

    public void setBottomRightRadius(int value) {
        styleValues.put("bottomRightRadius", value);
    }

    public void setBoxShadow(String value) {
        styleValues.put("boxShadow", value);
    }

    public void setColor(String value) {
        styleValues.put("color", value);
    }

    public void setDisable(boolean value) {
        disable = value;
    }

    public void setDisabled(HashMap value) {
        disabled = value;
    }

    public void setDisallowParentInterceptTouchEvent(boolean value) {
        disallowParentInterceptTouchEvent = value;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public void setFontFace(Map value) {
        fontFace = value;
    }

    public void setFontFamily(String value) {
        styleValues.put("fontFamily", value);
    }

    public void setFontSize(int value) {
        styleValues.put("fontSize", value);
    }

    public void setFontStyle(String value) {
        styleValues.put("fontStyle", value);
    }

    public void setFontWeight(String value) {
        styleValues.put("fontWeight", value);
    }

    public void setGradientBgColor(String value) {
        styleValues.put("gradientBgColor", value);
    }

    public void setLineClamp(int value) {
        styleValues.put("lineClamp", value);
    }

    public void setOnLongPressListener(V8Function value) {
        mOnLongPressListener = value;
    }

    public void setOnPressListener(V8Function value) {
        mOnPressListener = value;
    }

    public void setOpacity(float value) {
        styleValues.put("opacity", value);
    }

    public void setPivotPoint(HashMap value) {
        mPivotPoint = value;
    }

    public void setPressed(HashMap value) {
        pressed = value;
    }

    public void setRotate(float value) {
        styleValues.put("rotate", value);
    }

    public void setRotateX(float value) {
        styleValues.put("rotateX", value);
    }

    public void setRotateY(float value) {
        styleValues.put("rotateY", value);
    }

    public void setScaleX(float value) {
        styleValues.put("scaleX", value);
    }

    public void setScaleY(float value) {
        styleValues.put("scaleY", value);
    }

    public void setShadow(String value) {
        styleValues.put("shadow", value);
    }

    public void setStyle(HashMap value) {
        style = value;
    }

    public void setText(String value) {
        text = value;
    }

    public void setTextAlign(String value) {
        styleValues.put("textAlign", value);
    }

    public void setTextLineClamp(int value) {
        styleValues.put("textLineClamp", value);
    }

    public void setTextOverflow(String value) {
        styleValues.put("textOverflow", value);
    }

    public void setTopLeftRadius(int value) {
        styleValues.put("topLeftRadius", value);
    }

    public void setTopRightRadius(int value) {
        styleValues.put("topRightRadius", value);
    }

    public void setTranslateX(float value) {
        styleValues.put("translateX", value);
    }

    public void setTranslateY(float value) {
        styleValues.put("translateY", value);
    }

    public void setVNode(V8Object value) {
        vNode = value;
    }

    public void setViewID(String value) {
        nativeID = value;
    }

    public void setVisibility(String value) {
        styleValues.put("visibility", value);
    }

    public void setZIndex(float value) {
        styleValues.put("zIndex", value);
    }

    public void addEventListener(String event, V8Function listener, Boolean capture) {
        eventListeners.computeIfAbsent(event, k -> new ArrayList<>()).add(listener);
    }

    public void removeEventListener(String event, V8Function listener) {
        List<V8Function> listeners = eventListeners.get(event);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void addAnimation(V8Object animation, String key) {
        animations.put(key, animation);
    }

    public void removeAnimation(String key) {
        animations.remove(key);
    }

    public void removeAllAnimation() {
        animations.clear();
    }

    public void pauseAnimations() {
        animationsPaused = true;
    }

    public void resumeAnimations() {
        animationsPaused = false;
    }

    /** With no engine to draw it, there is nothing to animate. */
    public void startViewAnimation(String property, int duration, float from, float to) {
    }

    public void layout() {
    }

    public void removeSelf() {
        removed = true;
    }

    public void observeNextLayout(V8Function observer, Boolean once, Boolean immediately) {
        nextLayoutObserver = observer;
    }

    public HashMap<String, Object> getSize() {
        HashMap<String, Object> size = new HashMap<>();
        size.put("width", 0);
        size.put("height", 0);
        return size;
    }

    public HashMap<String, Object> getOrigin() {
        HashMap<String, Object> origin = new HashMap<>();
        origin.put("x", 0);
        origin.put("y", 0);
        return origin;
    }

    public HashMap<String, Object> getLocationOnScreen() {
        return getOrigin();
    }

    /** The button offers scripts no native functions: every call answers null. */
    public Object onJSInvokeNativeFunctionWithJSONString(String function, String json, V8Function callback) {
        return null;
    }
}
