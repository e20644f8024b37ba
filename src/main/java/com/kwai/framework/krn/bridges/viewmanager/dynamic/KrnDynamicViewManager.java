/*
 * Manages the React Native host component KrnDynamicHostView, which is backed by KrnDynamicView
 * and uses a custom shadow node for layout. @ReactProp setters forward margin, type, visibility
 * and layout to the view. After each prop batch the view is asked to schedule its attach, and when
 * the instance is dropped it is released. updateProperties first scans the raw props for height,
 * backgroundColor and nativeID, then runs the normal setter dispatch. updateState passes the
 * display size to the view for its safe insets.
 */
package com.kwai.framework.krn.bridges.viewmanager.dynamic;

import android.graphics.Point;
import android.text.TextUtils;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ViewGroupManager;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.StateWrapper;
import com.facebook.react.uimanager.ThemedReactContext;

import app.viewmanager.display.DisplayUtils;

import com.facebook.react.uimanager.annotations.ReactProp;

import com.facebook.react.module.annotations.ReactModule;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.util.ReactFindViewUtil;

import logging.KdsLog;

import util.ViewUtils;

import java.util.Iterator;
import java.util.Map;

/**
 * This name must equal the value returned by getName so that JavaScript and the module registry
 * refer to the same component.
 */
@ReactModule(name = "KrnDynamicHostView")
public class KrnDynamicViewManager extends ViewGroupManager<KrnDynamicView> {

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        Object r = PatchProxy.apply(this, KrnDynamicViewManager.class, "2");
        if (r != PatchProxyResult.class) {
            return (LayoutShadowNode) r;
        }

        // Layout for this component is measured by KrnDynamicHostShadowNode instead of a default
        // shadow node.
        return new KrnDynamicHostShadowNode();
    }

    @NonNull
    @Override
    public KrnDynamicView createViewInstance(@NonNull ThemedReactContext reactContext) {
        Object r = PatchProxy.applyOneRefs(reactContext, this, KrnDynamicViewManager.class, "1");
        if (r != PatchProxyResult.class) {
            return (KrnDynamicView) r;
        }

        return new KrnDynamicView(reactContext);
    }

    @Override
    public void onAfterUpdateTransaction(KrnDynamicView view) {
        if (PatchProxy.applyVoidOneRefs(view, this, KrnDynamicViewManager.class, "4")) {
            return;
        }

        super.onAfterUpdateTransaction(view);
        // This runs once all props in a batch have been applied, so scheduleAttach sees the final
        // type, layout and visibility together.
        view.scheduleAttach();
    }

    @Override
    public void onDropViewInstance(KrnDynamicView view) {
        if (PatchProxy.applyVoidOneRefs(view, this, KrnDynamicViewManager.class, "3")) {
            return;
        }

        super.onDropViewInstance(view);
        // The view's own release runs only after the base class has finished its drop handling.
        view.release();
    }

    @ReactProp(name = "containerMarginTop")
    public void setContainerMarginTop(KrnDynamicView view, int margin) {
        if (PatchProxy.applyVoidObjectInt(KrnDynamicViewManager.class, "5", this, view, margin)) {
            return;
        }

        view.setContainerMarginTop(margin);
    }

    @ReactProp(name = "dynamicViewType")
    public void setDynamicViewType(KrnDynamicView view, String viewType) {
        if (PatchProxy.applyVoidTwoRefs(view, viewType, this, KrnDynamicViewManager.class, "6")) {
            return;
        }

        view.setType(viewType);
    }

    /**
     * With defaultBoolean true, a visible prop that is unset or removed shows the view.
     */
    @ReactProp(name = "visible", defaultBoolean = true)
    public void setVisible(KrnDynamicView view, boolean visible) {
        if (PatchProxy.applyVoidObjectBoolean(KrnDynamicViewManager.class, "7", this, view, visible)) {
            return;
        }

        view.setVisible(visible);
    }

    @ReactProp(name = "layout")
    public void setLayout(KrnDynamicView view, ReadableMap layout) {
        if (PatchProxy.applyVoidTwoRefs(view, layout, this, KrnDynamicViewManager.class, "8")) {
            return;
        }

        // A null layout leaves the current layout as it is; otherwise the four doubles are passed
        // on exactly as received, with no unit conversion in this class.
        if (layout == null) {
            return;
        }

        double x = layout.getDouble("x");
        double y = layout.getDouble("y");
        double width = layout.getDouble("width");
        double height = layout.getDouble("height");
        view.setLayout(x, y, width, height);
    }

    @Override
    public Object updateState(KrnDynamicView view, ReactStylesDiffMap props, StateWrapper stateWrapper) {
        Object r = PatchProxy.applyThreeRefs(view, props, stateWrapper, this, KrnDynamicViewManager.class, "9");
        if (r != PatchProxyResult.class) {
            return r;
        }

        // The display size in pixels goes to the view together with the state wrapper; returning
        // null means no extra data is produced for the view.
        Point point = DisplayUtils.getDisplaySize(view.getContext());
        view.setSafeInsets(stateWrapper, point.x, point.y);
        return null;
    }

    @Override
    public void updateProperties(@NonNull KrnDynamicView viewToUpdate, ReactStylesDiffMap props) {
        if (PatchProxy.applyVoidTwoRefs(viewToUpdate, props, this, KrnDynamicViewManager.class, "10")) {
            return;
        }

        // Custom parsing runs before super.updateProperties, so the height, backgroundColor and
        // nativeID handling happens ahead of the @ReactProp setters in the same batch.
        parseProperties(viewToUpdate, props);
        super.updateProperties(viewToUpdate, props);
    }

    public final void parseProperties(@NonNull KrnDynamicView viewToUpdate, ReactStylesDiffMap props) {
        if (PatchProxy.applyVoidTwoRefs(viewToUpdate, props, this, KrnDynamicViewManager.class, "11")) {
            return;
        }

        // Each entry is handled inside its own try block, so one bad value is logged and skipped
        // without stopping the remaining props.
        Iterator<Map.Entry<String, Object>> prop = props.toMap().entrySet().iterator();
        while (prop.hasNext()) {
            Map.Entry<String, Object> entry = prop.next();
            String key = entry.getKey();
            Object value = entry.getValue();

            try {
                if (TextUtils.equals(key, "height")) {
                    // 百分比字符串按屏幕高度换算
                    int height = 0;
                    // A value of "50%" splits to ["50"], giving a ratio of 0.5, and half the
                    // screen height is converted to dp. A value of only "%" splits to an empty
                    // array and leaves height at 0, while "12.5%" makes parseInt throw, so the
                    // entry is only logged.
                    if (value instanceof String) {
                        String valueStr = (String) value;
                        String[] strArr = valueStr.split("%");
                        if (strArr != null && strArr.length > 0) {
                            int percent = Integer.parseInt(strArr[0]);
                            float ratio = percent * 1.0f / 100;
                            height = ViewUtils.pxToDp(viewToUpdate.getContext(),
                                    ViewUtils.getScreenHeight(viewToUpdate.getContext()) * ratio);
                        }
                    } else if (value instanceof Double) {
                        // A numeric height arrives as a Double and is truncated, so 120.7 becomes
                        // 120; null or any other type sets height to 0.
                        height = ((Double) value).intValue();
                    }
                    viewToUpdate.setHeight(height);

                } else if (TextUtils.equals(key, "backgroundColor")) {
                    // Colors arrive as a Double and are truncated to an int color, and null
                    // becomes 0; a value that is not a Double throws a ClassCastException, which
                    // is logged.
                    viewToUpdate.setBgColor(value == null ? 0 : ((Double) value).intValue());

                } else if (TextUtils.equals(key, "nativeID")) {
                    // The nativeID is stored as a view tag before ReactFindViewUtil is notified,
                    // so lookups by that id can match this view once it is reported as rendered.
                    viewToUpdate.setTag(R.id.view_tag_native_id, value);
                    ReactFindViewUtil.notifyViewRendered(viewToUpdate);
                }
            } catch (Exception e) {
                KdsLog.logException("parse KrnDynamic View params error", e);
            }
        }
    }

    @NonNull
    @Override
    public String getName() {
        // This value must stay identical to the @ReactModule name above.
        return "KrnDynamicHostView";
    }
}
